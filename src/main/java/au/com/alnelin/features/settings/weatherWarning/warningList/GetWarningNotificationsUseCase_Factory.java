/*
 * Implements Dagger's Factory interface for GetWarningNotificationsUseCase through its single get
 * method, with no constructor arguments.
 */
package au.com.alnelin.features.settings.weatherWarning.warningList;

import dagger.internal.Factory;

public final class GetWarningNotificationsUseCase_Factory implements Factory<GetWarningNotificationsUseCase> {
  @Override
  public GetWarningNotificationsUseCase get() {
    throw null;
  }
}
