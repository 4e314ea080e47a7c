/*
 * Declares a subcomponent that injects an InlineMapsFragment, and the factory that creates one for
 * a given fragment; DaggerInlineMapsComponent implements both.
 */
package au.com.alnelin.inlinemaps.di;

import au.com.alnelin.inlinemaps.ui.InlineMapsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityBuilder_ProvideInlineMapsFragment$inlinemaps_release {
  @Subcomponent
  public interface InlineMapsFragmentSubcomponent extends AndroidInjector<InlineMapsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InlineMapsFragment> {}
  }
}
