package au.com.alnelin.features.wind.tablet;

import dagger.MembersInjector;

/**
 * Dagger member injector type for WindFragmentTablet; its body declares no methods.
 */
public final class WindFragmentTablet_MembersInjector implements MembersInjector<WindFragmentTablet> {
}
