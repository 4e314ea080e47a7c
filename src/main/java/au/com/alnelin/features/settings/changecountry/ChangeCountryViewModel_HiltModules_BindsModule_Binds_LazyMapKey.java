package au.com.alnelin.features.settings.changecountry;

/**
 * Used to associate data with a key like a class.
 */
public final class ChangeCountryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Compile-time constant: readers inline zero, so changing it means recompiling them.
   */
  public static final int index = 0;
}
