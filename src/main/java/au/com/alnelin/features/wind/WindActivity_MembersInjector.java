package au.com.alnelin.features.wind;

import dagger.MembersInjector;

/**
 * Dagger member injector type for WindActivity; its body declares no methods.
 */
public final class WindActivity_MembersInjector implements MembersInjector<WindActivity> {
}
