/*
 * Declares one method that injects dependencies into a given PromoLoginActivity.
 */
package au.com.alnelin.features.promoFlow;

public interface PromoLoginActivity_GeneratedInjector {
  void injectPromoLoginActivity(PromoLoginActivity promoLoginActivity);
}
