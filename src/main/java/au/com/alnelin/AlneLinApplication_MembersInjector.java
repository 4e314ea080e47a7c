/*
 * Member injection for the application does nothing, because injectMembers has an empty body.
 */
package au.com.alnelin;

import dagger.MembersInjector;

public final class AlneLinApplication_MembersInjector implements MembersInjector<AlneLinApplication> {
  @Override
  public void injectMembers(AlneLinApplication instance) {
  }
}
