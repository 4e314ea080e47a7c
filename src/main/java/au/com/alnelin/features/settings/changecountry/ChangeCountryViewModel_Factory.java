/*
 * Dagger Factory for ChangeCountryViewModel; get is the single method through which the framework
 * asks for an instance.
 */
package au.com.alnelin.features.settings.changecountry;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeCountryViewModel_Factory implements Factory<ChangeCountryViewModel> {
  @Override
  public final ChangeCountryViewModel get() {
    throw null;
  }
}
