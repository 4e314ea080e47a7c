/*
 * Implements Dagger's Factory interface for VoiceNotificationViewModel through a single get
 * method.
 */
package au.com.alnelin.features.settings.voice;

import dagger.internal.Factory;

public final class VoiceNotificationViewModel_Factory implements Factory<VoiceNotificationViewModel> {
  @Override
  public VoiceNotificationViewModel get() {
    throw null;
  }
}
