/*
 * Implements Dagger's Factory interface for IncomingRainAlertViewModel, exposing get as the method
 * Dagger calls.
 */
package au.com.alnelin.features.settings.incomingrainalerts;

import dagger.internal.Factory;

public final class IncomingRainAlertViewModel_Factory implements Factory<IncomingRainAlertViewModel> {
  @Override
  public final IncomingRainAlertViewModel get() {
    throw null;
  }
}
