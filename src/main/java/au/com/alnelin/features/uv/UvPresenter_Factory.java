/*
 * Implements Dagger's Factory contract for UvPresenter through its single get() method.
 */
package au.com.alnelin.features.uv;

import dagger.internal.Factory;

public final class UvPresenter_Factory implements Factory<UvPresenter> {

  @Override
  public UvPresenter get() {
    throw null;
  }
}
