package au.com.alnelin.features.widget.wind;

import dagger.MembersInjector;

/**
 * Dagger member injector type for WindWidgetWorker; its body declares no methods.
 */
public final class WindWidgetWorker_MembersInjector implements MembersInjector<WindWidgetWorker> {
}
