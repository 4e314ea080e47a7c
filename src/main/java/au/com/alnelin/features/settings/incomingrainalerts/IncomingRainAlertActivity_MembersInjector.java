/*
 * Implements Dagger's MembersInjector for IncomingRainAlertActivity, and its injectMembers sets
 * nothing on the given instance.
 */
package au.com.alnelin.features.settings.incomingrainalerts;

import dagger.MembersInjector;

public final class IncomingRainAlertActivity_MembersInjector implements MembersInjector<IncomingRainAlertActivity> {

  @Override
  public void injectMembers(IncomingRainAlertActivity instance) {
  }
}
