/*
 * Declares an empty marker interface, with no members for implementers to provide.
 */
package au.com.alnelin.features.graphs

interface GraphDataListener
