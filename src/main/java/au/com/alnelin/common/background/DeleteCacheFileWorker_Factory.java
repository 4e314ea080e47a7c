/*
 * Contains nothing but an empty static nested class named InstanceHolder.
 */
package au.com.alnelin.common.background;

public final class DeleteCacheFileWorker_Factory {
  public static final class InstanceHolder {}
}
