package au.com.alnelin.features.wind;

import dagger.MembersInjector;

/**
 * Dagger member injector type for WindFragmentMobile; its body declares no methods.
 */
public final class WindFragmentMobile_MembersInjector implements MembersInjector<WindFragmentMobile> {
}
