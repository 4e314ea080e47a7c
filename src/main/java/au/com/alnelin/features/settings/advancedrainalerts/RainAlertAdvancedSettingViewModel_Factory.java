/*
 * Dagger Factory for RainAlertAdvancedSettingViewModel; get is the single method through which the
 * framework asks for an instance.
 */
package au.com.alnelin.features.settings.advancedrainalerts;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RainAlertAdvancedSettingViewModel_Factory implements Factory<RainAlertAdvancedSettingViewModel> {
  @Override
  public final RainAlertAdvancedSettingViewModel get() {
    throw null;
  }
}
