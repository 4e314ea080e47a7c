/*
 * Creates VoiceNotificationViewModel instances for Dagger from a single PreferenceService
 * provider. create wraps the provider, and get asks it for a value on each call and passes that
 * value to newInstance, which calls the view-model constructor.
 */
package au.com.alnelin.features.settings.voice_notification;

import au.com.alnelin.common.content.PreferenceService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoiceNotificationViewModel_Factory implements Factory<VoiceNotificationViewModel> {
  private final Provider<PreferenceService> preferenceServiceProvider;

  public VoiceNotificationViewModel_Factory(
      Provider<PreferenceService> preferenceServiceProvider) {
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public VoiceNotificationViewModel get() {
    // Builds a new view model on every call, using whatever preference service the provider
    // returns at that moment.
    return newInstance(preferenceServiceProvider.get());
  }

  public static VoiceNotificationViewModel_Factory create(
      Provider<PreferenceService> preferenceServiceProvider) {
    return new VoiceNotificationViewModel_Factory(preferenceServiceProvider);
  }

  public static VoiceNotificationViewModel newInstance(PreferenceService preferenceService) {
    return new VoiceNotificationViewModel(preferenceService);
  }
}
