/*
 * Declares an interface with no members, so implementers get no methods from it.
 */
package au.com.alnelin.features.graphs

interface OnDragStartListener
