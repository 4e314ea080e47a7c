/*
 * Implements Dagger's Factory for WidgetManager, where get is the provider entry point.
 */
package au.com.alnelin.features.widget;

import dagger.internal.Factory;

public final class WidgetManager_Factory implements Factory<WidgetManager> {
  @Override
  public final WidgetManager get() {
    throw null;
  }
}
