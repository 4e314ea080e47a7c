/*
 * Holds one public static int constant, provideKey, readable without an instance.
 */
package au.com.alnelin.billing.subscription;

public final class SubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
