/*
 * MembersInjector for UvWidgetWorker; injectMembers sets no fields and leaves the instance
 * unchanged.
 */
package au.com.alnelin.features.widget.uv;

import dagger.MembersInjector;

public final class UvWidgetWorker_MembersInjector implements MembersInjector<UvWidgetWorker> {
  @Override
  public void injectMembers(UvWidgetWorker instance) {
  }
}
