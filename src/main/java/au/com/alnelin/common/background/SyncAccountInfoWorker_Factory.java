/*
 * Declares an empty, final factory class for SyncAccountInfoWorker that has no members.
 */
package au.com.alnelin.common.background;

public final class SyncAccountInfoWorker_Factory {
}
