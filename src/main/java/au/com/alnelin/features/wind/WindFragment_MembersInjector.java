package au.com.alnelin.features.wind;

import dagger.MembersInjector;

/**
 * Dagger member injector type for WindFragment; its body declares no methods.
 */
public final class WindFragment_MembersInjector implements MembersInjector<WindFragment> {
}
