/*
 * Implements Dagger's MembersInjector for BaseStaticWidgetWorker, so injectMembers is the hook
 * Dagger calls on an existing worker instance.
 */
package au.com.alnelin.features.widget;

import dagger.MembersInjector;

public final class BaseStaticWidgetWorker_MembersInjector implements MembersInjector<BaseStaticWidgetWorker> {
  @Override
  public void injectMembers(BaseStaticWidgetWorker instance) {
    throw null;
  }
}
