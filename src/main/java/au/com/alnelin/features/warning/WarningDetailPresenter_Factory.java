/*
 * Implements Dagger's Factory contract for WarningDetailPresenter, with a public no-argument
 * constructor and a single get() method.
 */
package au.com.alnelin.features.warning;

import dagger.internal.Factory;

public final class WarningDetailPresenter_Factory implements Factory<WarningDetailPresenter> {

  public WarningDetailPresenter_Factory() {
  }

  @Override
  public WarningDetailPresenter get() {
    throw null;
  }
}
