/*
 * An empty class with no members, body or behaviour.
 */
package au.com.alnelin.common.utils

class CustomInAppMessageManager
