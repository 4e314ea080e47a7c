/*
 * Groups two empty Dagger modules, BindsModule and KeyModule, for MediaUploadViewModel.
 */
package au.com.alnelin.mediaupload;

public final class MediaUploadViewModel_HiltModules {
  @dagger.Module
  public static abstract class BindsModule {
  }

  @dagger.Module
  public static final class KeyModule {
  }
}
