/*
 * Implements Dagger's Factory interface for TabOrderViewModel through a single get method.
 */
package au.com.alnelin.features.settings.taborder;

import dagger.internal.Factory;

public final class TabOrderViewModel_Factory implements Factory<TabOrderViewModel> {
  @Override
  public TabOrderViewModel get() {
    throw null;
  }
}
