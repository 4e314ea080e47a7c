/*
 * Holds one public static int constant, bindsKey, readable without an instance.
 */
package au.com.alnelin.billing.subscription;

public final class SubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKey = 0;
}
