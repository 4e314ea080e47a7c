/*
 * Implements Dagger's MembersInjector for DefaultWarningService, so each instance is passed in
 * through injectMembers.
 */
package au.com.alnelin.common.background;

import dagger.MembersInjector;

public final class DefaultWarningService_MembersInjector implements MembersInjector<DefaultWarningService> {
  @Override
  public void injectMembers(DefaultWarningService instance) {
    throw null;
  }
}
