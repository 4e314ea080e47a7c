/*
 * Empty final class named for DeleteCacheWorker, with no members at all.
 */
package au.com.alnelin.common.background;

public final class DeleteCacheWorker_Factory {
}
