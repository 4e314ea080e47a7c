/*
 * Implements Dagger's MembersInjector for WidgetLocationConfigurationFragment, whose injectMembers
 * Dagger calls once the fragment instance already exists.
 */
package au.com.alnelin.features.widget.configuration;

import dagger.MembersInjector;

public final class WidgetLocationConfigurationFragment_MembersInjector implements MembersInjector<WidgetLocationConfigurationFragment> {
  @Override
  public void injectMembers(WidgetLocationConfigurationFragment instance) {
    throw null;
  }
}
