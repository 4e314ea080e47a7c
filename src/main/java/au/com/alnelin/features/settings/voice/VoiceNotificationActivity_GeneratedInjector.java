/*
 * Declares the method through which the graph injects a VoiceNotificationActivity.
 */
package au.com.alnelin.features.settings.voice;

public interface VoiceNotificationActivity_GeneratedInjector {
  void inject(VoiceNotificationActivity voiceNotificationActivity);
}
