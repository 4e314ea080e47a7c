/*
 * Dagger factory class bound to the Picasso type, with a single no-argument get method.
 */
package au.com.alnelin.common.dagger.module;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

public final class ApplicationModule_GetPicassoFactory implements Factory<Picasso> {
  @Override
  public final Picasso get() {
    throw null;
  }
}
