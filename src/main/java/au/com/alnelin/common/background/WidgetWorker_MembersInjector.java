package au.com.alnelin.common.background;

import dagger.MembersInjector;

/**
 * Dagger MembersInjector type for WidgetWorker; it declares no members of its own.
 */
public final class WidgetWorker_MembersInjector implements MembersInjector<WidgetWorker> {
}
