/*
 * Sets the voice notification fragment's two injected fields, the rain alert exclusion list
 * manager and the view model factory, through static methods that assign each field directly.
 * injectMembers always throws UnsupportedOperationException.
 */
package au.com.alnelin.features.settings.voice_notification;

import au.com.alnelin.common.dagger.viewmodel.ViewModelFactory;
import au.com.alnelin.common.utils.RainAlertExclusionListManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VoiceNotificationFragment_MembersInjector implements MembersInjector<VoiceNotificationFragment> {
  @Override
  public void injectMembers(VoiceNotificationFragment instance) {
    // No providers are held here; fields are set through the static inject methods.
    throw new UnsupportedOperationException();
  }

  public static void injectRainAlertExclusionListManager(VoiceNotificationFragment instance,
      RainAlertExclusionListManager rainAlertExclusionListManager) {
    // Independent of the view model factory assignment below, so the two calls may come in either
    // order.
    instance.rainAlertExclusionListManager = rainAlertExclusionListManager;
  }

  public static void injectViewModelFactory(VoiceNotificationFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
