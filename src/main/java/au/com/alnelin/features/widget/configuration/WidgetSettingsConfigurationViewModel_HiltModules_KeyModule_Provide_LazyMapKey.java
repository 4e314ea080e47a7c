/*
 * Holds one public compile-time int constant, key, whose value is zero.
 */
package au.com.alnelin.features.widget.configuration;

public final class WidgetSettingsConfigurationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
