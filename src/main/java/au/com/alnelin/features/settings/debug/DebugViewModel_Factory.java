/*
 * Dagger Factory for DebugViewModel; get is the single method through which the framework asks for
 * an instance.
 */
package au.com.alnelin.features.settings.debug;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebugViewModel_Factory implements Factory<DebugViewModel> {
  @Override
  public final DebugViewModel get() {
    throw null;
  }
}
