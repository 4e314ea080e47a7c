/*
 * Implements Dagger's MembersInjector for MoonWidgetWorker, whose injectMembers Dagger calls on an
 * existing worker.
 */
package au.com.alnelin.features.widget.moon;

import dagger.MembersInjector;

public final class MoonWidgetWorker_MembersInjector implements MembersInjector<MoonWidgetWorker> {
  @Override
  public void injectMembers(MoonWidgetWorker instance) {
    throw null;
  }
}
