/*
 * Implements Dagger's MembersInjector for BaseWidgetWorker, the callback Dagger uses on
 * already-constructed workers.
 */
package au.com.alnelin.features.widget;

import dagger.MembersInjector;

public final class BaseWidgetWorker_MembersInjector implements MembersInjector<BaseWidgetWorker> {
  @Override
  public void injectMembers(BaseWidgetWorker instance) {
    throw null;
  }
}
