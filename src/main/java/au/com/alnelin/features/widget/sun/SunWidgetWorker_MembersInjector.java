/*
 * Implements Dagger's MembersInjector for SunWidgetWorker, whose injectMembers Dagger calls on an
 * existing worker.
 */
package au.com.alnelin.features.widget.sun;

import dagger.MembersInjector;

public final class SunWidgetWorker_MembersInjector implements MembersInjector<SunWidgetWorker> {
  @Override
  public void injectMembers(SunWidgetWorker instance) {
    throw null;
  }
}
