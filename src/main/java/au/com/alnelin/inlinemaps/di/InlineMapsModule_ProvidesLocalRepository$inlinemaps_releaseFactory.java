/*
 * Declares the Dagger Factory type through which the module's LocalRepository binding is
 * requested.
 */
package au.com.alnelin.inlinemaps.di;

import au.com.alnelin.inlinemaps.data.LocalRepository;

import dagger.internal.Factory;

public final class InlineMapsModule_ProvidesLocalRepository$inlinemaps_releaseFactory implements Factory<LocalRepository> {
  @Override
  public LocalRepository get() {
    throw null;
  }
}
