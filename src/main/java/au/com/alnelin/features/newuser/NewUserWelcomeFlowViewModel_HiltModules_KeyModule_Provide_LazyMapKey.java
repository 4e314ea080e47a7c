/*
 * Exposes a single compile-time constant, mapKeyIndex, fixed at 0.
 */
package au.com.alnelin.features.newuser;

public final class NewUserWelcomeFlowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKeyIndex = 0;
}
