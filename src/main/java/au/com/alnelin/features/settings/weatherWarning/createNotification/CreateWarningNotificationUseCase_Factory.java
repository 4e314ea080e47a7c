/*
 * Implements Dagger's Factory interface for CreateWarningNotificationUseCase through its single
 * get method, with no constructor arguments.
 */
package au.com.alnelin.features.settings.weatherWarning.createNotification;

import dagger.internal.Factory;

public final class CreateWarningNotificationUseCase_Factory implements Factory<CreateWarningNotificationUseCase> {
  @Override
  public CreateWarningNotificationUseCase get() {
    throw null;
  }
}
