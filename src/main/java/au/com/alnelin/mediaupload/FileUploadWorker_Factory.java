/*
 * Empty class whose only member is an empty nested InstanceHolder class.
 */
package au.com.alnelin.mediaupload;

public final class FileUploadWorker_Factory {
  public static final class InstanceHolder {
  }
}
