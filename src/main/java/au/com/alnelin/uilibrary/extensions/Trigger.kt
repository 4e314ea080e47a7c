/*
 * Declares an empty class whose instances carry no data and differ only by identity.
 */
package au.com.alnelin.uilibrary.extensions

class Trigger
