/*
 * Implements Dagger's MembersInjector for LocationUploadWorker, so each instance is passed in
 * through injectMembers.
 */
package au.com.alnelin.common.background;

import dagger.MembersInjector;

public final class LocationUploadWorker_MembersInjector implements MembersInjector<LocationUploadWorker> {
  @Override
  public void injectMembers(LocationUploadWorker instance) {
    throw null;
  }
}
