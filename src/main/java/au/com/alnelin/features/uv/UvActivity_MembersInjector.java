/*
 * Dagger MembersInjector for UvActivity; injectMembers receives the instance and sets nothing on
 * it.
 */
package au.com.alnelin.features.uv;

import dagger.MembersInjector;

public final class UvActivity_MembersInjector implements MembersInjector<UvActivity> {
  public UvActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(UvActivity instance) {
  }
}
