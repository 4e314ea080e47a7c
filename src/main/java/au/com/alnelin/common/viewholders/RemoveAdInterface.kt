/*
 * A marker interface with no members for implementers to provide.
 */
package au.com.alnelin.common.viewholders

interface RemoveAdInterface
