package au.com.alnelin.features.settings.taborder;

import dagger.MembersInjector;

/**
 * Dagger members injector for TabOrderActivity.
 */
public final class TabOrderActivity_MembersInjector implements MembersInjector<TabOrderActivity> {
}
