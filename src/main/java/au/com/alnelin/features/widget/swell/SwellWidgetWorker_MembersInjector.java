/*
 * MembersInjector for SwellWidgetWorker whose injectMembers sets no fields and leaves the instance
 * unchanged.
 */
package au.com.alnelin.features.widget.swell;

import dagger.MembersInjector;

public final class SwellWidgetWorker_MembersInjector implements MembersInjector<SwellWidgetWorker> {
  @Override
  public void injectMembers(SwellWidgetWorker instance) {
  }
}
