/*
 * Holds one int constant, named after the WarningsViewModel class path and set to 0, for the binds
 * module.
 */
package au.com.alnelin.features.warning.compose;

public final class WarningsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int au_com_alnelin_features_warning_compose_WarningsViewModel = 0;

  public WarningsViewModel_HiltModules_BindsModule_Binds_LazyMapKey() {
  }
}
