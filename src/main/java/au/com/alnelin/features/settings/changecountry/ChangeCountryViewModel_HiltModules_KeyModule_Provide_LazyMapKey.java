package au.com.alnelin.features.settings.changecountry;

/**
 * Used to associate data with a key like a class.
 */
public final class ChangeCountryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Compile-time constant zero, inlined into every class that reads it.
   */
  public static final int index = 0;
}
