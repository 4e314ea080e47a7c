/*
 * Empty final class named for LocationUploadWorker, with no members at all.
 */
package au.com.alnelin.common.background;

public final class LocationUploadWorker_Factory {
}
