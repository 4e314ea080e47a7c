package au.com.alnelin.features.wind;

import dagger.MembersInjector;

/**
 * Dagger member injector type for WindActivity; its injectMembers assigns no field (the Hilt component sets them).
 */
public final class WindActivity_MembersInjector implements MembersInjector<WindActivity> {
  @Override
  public void injectMembers(WindActivity instance) {
  }
}
