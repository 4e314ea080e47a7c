/*
 * Implements Dagger's MembersInjector for RainfallWidgetWorker, whose injectMembers Dagger calls
 * on an existing worker instance.
 */
package au.com.alnelin.features.widget.rainfall;

import dagger.MembersInjector;

public final class RainfallWidgetWorker_MembersInjector implements MembersInjector<RainfallWidgetWorker> {
  @Override
  public void injectMembers(RainfallWidgetWorker instance) {
    throw null;
  }
}
