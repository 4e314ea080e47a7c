package au.com.alnelin.inlinemaps.ui;

import dagger.internal.Factory;

/**
 * Dagger Factory binding through which the graph obtains InlineMapsViewModel instances.
 */
public final class InlineMapsViewModel_Factory implements Factory<InlineMapsViewModel> {
  @Override
  public InlineMapsViewModel get() {
    throw null;
  }
}
