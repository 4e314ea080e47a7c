/*
 * Implements Dagger's MembersInjector for ManageSubscriptionActivity, so each instance is passed
 * in through injectMembers.
 */
package au.com.alnelin.billing.subscription.manage;

import dagger.MembersInjector;

public final class ManageSubscriptionActivity_MembersInjector implements MembersInjector<ManageSubscriptionActivity> {
  @Override
  public void injectMembers(ManageSubscriptionActivity instance) {
    throw null;
  }
}
