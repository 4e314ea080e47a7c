/*
 * Implements Dagger's Factory contract for WarningsViewModel, with a public no-argument
 * constructor and a single get() method.
 */
package au.com.alnelin.features.warning.compose;

import dagger.internal.Factory;

public final class WarningsViewModel_Factory implements Factory<WarningsViewModel> {
  public WarningsViewModel_Factory() {
  }

  @Override
  public WarningsViewModel get() {
    throw null;
  }
}
