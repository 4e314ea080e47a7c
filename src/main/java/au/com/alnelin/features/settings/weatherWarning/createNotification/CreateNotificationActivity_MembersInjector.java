package au.com.alnelin.features.settings.weatherWarning.createNotification;

import dagger.MembersInjector;

/**
 * Dagger members injector for CreateNotificationActivity.
 */
public final class CreateNotificationActivity_MembersInjector implements MembersInjector<CreateNotificationActivity> {
}
