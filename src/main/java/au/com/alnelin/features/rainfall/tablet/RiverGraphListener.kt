/*
 * Declares an interface with no members that only marks implementing types.
 */
package au.com.alnelin.features.rainfall.tablet

interface RiverGraphListener
