/*
 * Single-method interface that receives a SubscriptionActivity instance for member injection.
 */
package au.com.alnelin.billing.subscription;

public interface SubscriptionActivity_GeneratedInjector {
  void injectSubscriptionActivity(SubscriptionActivity subscriptionActivity);
}
