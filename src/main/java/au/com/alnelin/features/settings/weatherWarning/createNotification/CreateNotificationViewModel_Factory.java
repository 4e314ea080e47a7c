/*
 * Implements Dagger's Factory interface for CreateNotificationViewModel through a single get
 * method.
 */
package au.com.alnelin.features.settings.weatherWarning.createNotification;

import dagger.internal.Factory;

public final class CreateNotificationViewModel_Factory implements Factory<CreateNotificationViewModel> {
  @Override
  public CreateNotificationViewModel get() {
    throw null;
  }
}
