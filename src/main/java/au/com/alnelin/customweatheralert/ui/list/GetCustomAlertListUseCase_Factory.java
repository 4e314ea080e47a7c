package au.com.alnelin.customweatheralert.ui.list;

import dagger.internal.Factory;

/**
 * Dagger calls get() each time a GetCustomAlertListUseCase is needed.
 */
public final class GetCustomAlertListUseCase_Factory implements Factory<GetCustomAlertListUseCase> {
  @Override
  public GetCustomAlertListUseCase get() {
    throw null;
  }
}
