/*
 * Declares a Dagger Factory for ConditionsViewPresenter, holding no state and offering only get.
 */
package au.com.alnelin.customweatheralert.ui.widgets.conditions;

import dagger.internal.Factory;

public final class ConditionsViewPresenter_Factory implements Factory<ConditionsViewPresenter> {
  @Override
  public ConditionsViewPresenter get() {
    throw null;
  }
}
