/*
 * Holds one int constant, LAZY_MAP_KEY, fixed at zero.
 */
package au.com.alnelin.features.settings.voice;

public final class VoiceNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int LAZY_MAP_KEY = 0;
}
