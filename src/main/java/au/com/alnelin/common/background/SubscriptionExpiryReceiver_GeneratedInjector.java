/*
 * Single-method interface that receives a SubscriptionExpiryReceiver instance for member
 * injection.
 */
package au.com.alnelin.common.background;

public interface SubscriptionExpiryReceiver_GeneratedInjector {
  void injectSubscriptionExpiryReceiver(SubscriptionExpiryReceiver subscriptionExpiryReceiver);
}
