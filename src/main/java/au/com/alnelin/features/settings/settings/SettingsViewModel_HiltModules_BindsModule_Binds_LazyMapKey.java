package au.com.alnelin.features.settings.settings;

/**
 * A class to hold the key of a Hilt Injected ViewModel.
 */
public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Compile-time constant, so readers inline it and need recompiling if it changes.
   */
  public static final int key = 0;
}
