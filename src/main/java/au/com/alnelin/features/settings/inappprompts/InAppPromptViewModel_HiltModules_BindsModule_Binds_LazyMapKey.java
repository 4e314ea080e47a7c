/*
 * Holds one int constant, KEY, set to zero, and no other members.
 */
package au.com.alnelin.features.settings.inappprompts;

public final class InAppPromptViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
