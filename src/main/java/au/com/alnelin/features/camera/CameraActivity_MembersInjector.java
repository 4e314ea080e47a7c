package au.com.alnelin.features.camera;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector type used for CameraActivity field injection.
 */
public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  @Override
  public void injectMembers(CameraActivity instance) {
  }
}
