/*
 * Dagger MembersInjector for PromoLoginActivity whose injectMembers leaves the instance unchanged.
 */
package au.com.alnelin.features.promoFlow;

import dagger.MembersInjector;

public final class PromoLoginActivity_MembersInjector implements MembersInjector<PromoLoginActivity> {
  @Override
  public void injectMembers(PromoLoginActivity instance) {
  }
}
