/*
 * Declares the Dagger Factory type through which MediaUploadViewModel instances are requested.
 */
package au.com.alnelin.mediaupload;

import dagger.internal.Factory;

public final class MediaUploadViewModel_Factory implements Factory<MediaUploadViewModel> {
  @Override
  public MediaUploadViewModel get() {
    throw null;
  }
}
