/*
 * Implements Dagger's Factory interface for AlertPickerViewModel through a single get method.
 */
package au.com.alnelin.features.settings.voice;

import dagger.internal.Factory;

public final class AlertPickerViewModel_Factory implements Factory<AlertPickerViewModel> {
  @Override
  public AlertPickerViewModel get() {
    throw null;
  }
}
