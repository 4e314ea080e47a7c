/*
 * Single-method interface that receives a ManageSubscriptionActivity instance for member
 * injection.
 */
package au.com.alnelin.billing.subscription.manage;

public interface ManageSubscriptionActivity_GeneratedInjector {
  void injectManageSubscriptionActivity(ManageSubscriptionActivity manageSubscriptionActivity);
}
