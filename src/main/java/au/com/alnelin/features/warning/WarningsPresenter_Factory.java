/*
 * Implements Dagger's Factory contract for WarningsPresenter, with a no-argument constructor and
 * get().
 */
package au.com.alnelin.features.warning;

import dagger.internal.Factory;

public final class WarningsPresenter_Factory implements Factory<WarningsPresenter> {
  public WarningsPresenter_Factory() {
  }

  @Override
  public WarningsPresenter get() {
    throw null;
  }
}
