/*
 * Dagger members injector for VoiceNotificationActivity; its injectMembers sets no fields, so the
 * instance is left unchanged.
 */
package au.com.alnelin.features.settings.voice;

import dagger.MembersInjector;

public final class VoiceNotificationActivity_MembersInjector implements MembersInjector<VoiceNotificationActivity> {
  @Override
  public void injectMembers(VoiceNotificationActivity instance) {
  }
}
