package au.com.alnelin.features.widget.wind;

import dagger.MembersInjector;

/**
 * Dagger member injector type for WindWidgetWorker; Dagger runs injectMembers on an already built
 * worker, and this one sets no fields.
 */
public final class WindWidgetWorker_MembersInjector implements MembersInjector<WindWidgetWorker> {
  @Override
  public void injectMembers(WindWidgetWorker instance) {
  }
}
