package au.com.alnelin.customweatheralert.ui.push_notification;

import dagger.internal.Factory;

/**
 * Dagger calls get() each time a GetAlertConditionUseCase is needed.
 */
public final class GetAlertConditionUseCase_Factory implements Factory<GetAlertConditionUseCase> {
  @Override
  public GetAlertConditionUseCase get() {
    throw null;
  }
}
