package au.com.alnelin.common.listeners

/**
 * Declares no members, so any class can implement it without adding methods.
 */
interface GraphScrollListenerForJ2D
