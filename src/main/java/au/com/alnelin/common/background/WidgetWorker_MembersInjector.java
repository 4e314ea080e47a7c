package au.com.alnelin.common.background;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector type for WidgetWorker; its injectMembers sets no fields.
 */
public final class WidgetWorker_MembersInjector implements MembersInjector<WidgetWorker> {
  @Override
  public void injectMembers(WidgetWorker instance) {
  }
}
