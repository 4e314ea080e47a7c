/*
 * One callback object serves CustomWeatherAlertListViewModel streams, and its mode picks the
 * reaction. Modes 0, 1, 4, 7 and 8 post Loading. Modes 2, 9 and 10 log an error and post Failed.
 * Mode 3 reloads matching alert history, and mode 5 stores and re-emits a notification response.
 * Mode 6 publishes an alert list, and any other mode publishes to deleteLiveData. All state lives
 * in the view model, which every mode reaches through viewModel.
 */
package unnamed;

import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse;
import au.com.alnelin.common.services.DataFacade;
import au.com.alnelin.customweatheralert.ViewStates;
import au.com.alnelin.customweatheralert.ui.list.CustomWeatherAlertListViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class AlertListViewModelHandler implements Function1 {
    /**
     * Fixed at construction, it decides how invoke casts its argument, so an argument of the wrong
     * type for the mode throws ClassCastException.
     */
    public final int mode;
    public final CustomWeatherAlertListViewModel viewModel;

    public AlertListViewModelHandler(CustomWeatherAlertListViewModel viewModel, int mode) {
       this.mode = mode;
       this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
       int i = this.mode;
       ViewStates.Loading loading = ViewStates.Loading.INSTANCE;
       Unit unit = Unit.INSTANCE;
       CustomWeatherAlertListViewModel customWeatherAlertListViewModel = this.viewModel;
       switch (i) {
          case 0: {
             Disposable disposable = (Disposable) obj;
             // postValue hands the state to LiveData for the main thread, so this works from a
             // background thread; if several values are posted before delivery, observers get only
             // the last.
             customWeatherAlertListViewModel.stateLiveData.postValue(loading);
             return unit;
          }
          case 1: {
             Disposable disposable = (Disposable) obj;
             customWeatherAlertListViewModel.stateLiveData.postValue(loading);
             return unit;
          }
          case 2: {
             Throwable error = (Throwable) obj;
             Timber.Forest forest = Timber.Forest;
             forest.tag("CustomWeatherAlertListViewModel");
             forest.e("deleteMatchingAlertHistory() fail " + error);
             // requireNonNull throws NullPointerException on a null error instead of posting
             // Failed; the log line above still runs first.
             customWeatherAlertListViewModel.stateLiveData.postValue(new ViewStates.Failed(Objects.requireNonNull(error)));
             return unit;
          }
          case 3: {
             Boolean result = (Boolean) obj;
             // A true or false result alike leads to a fresh loadMatchingAlertHistory call.
             customWeatherAlertListViewModel.loadMatchingAlertHistory();
             return unit;
          }
          case 4: {
             Disposable disposable = (Disposable) obj;
             customWeatherAlertListViewModel.stateLiveData.postValue(loading);
             return unit;
          }
          case 5: {
             CustomWeatherAlertNotificationResponse customWeatherAlertNotificationResponse = (CustomWeatherAlertNotificationResponse) obj;
             // The store call uses the country code from DataFacade defaults and the view model's
             // Gson, and it finishes before anything is emitted. An exception here therefore
             // propagates out of invoke.
             customWeatherAlertListViewModel.databaseRepository.storeAlertNotificationResponse(customWeatherAlertNotificationResponse, DataFacade.instance.defaults.getCountryCode(), customWeatherAlertListViewModel.gson);
             // Re-emits the same response as a one-item Observable, so a stream can continue with
             // it after storage.
             return Observable.just(customWeatherAlertNotificationResponse);
          }
          case 6: {
             List items = (List) obj;
             Timber.Forest forest = Timber.Forest;
             forest.tag("CustomWeatherAlertListViewModel");
             forest.d("Custom Alert Notification List Added successfully");
             // Copying first means CollectionsKt.T with SwitchFunction13(7) acts on this local
             // list rather than on the emitted items.
             ArrayList arrayList = new ArrayList(items);
             CollectionsKt.T(arrayList, new SwitchFunction13(7));
             // A second copy is handed on, so later changes to arrayList cannot reach the
             // published list; Success is posted only afterwards.
             customWeatherAlertListViewModel.alertListLiveData.k(new ArrayList(arrayList));
             customWeatherAlertListViewModel.stateLiveData.postValue(ViewStates.Success.INSTANCE);
             return unit;
          }
          case 7: {
             Disposable disposable = (Disposable) obj;
             customWeatherAlertListViewModel.stateLiveData.postValue(loading);
             return unit;
          }
          case 8: {
             Disposable disposable = (Disposable) obj;
             customWeatherAlertListViewModel.stateLiveData.postValue(loading);
             return unit;
          }
          case 9: {
             Throwable error = (Throwable) obj;
             Timber.Forest forest = Timber.Forest;
             forest.tag("CustomWeatherAlertListViewModel");
             forest.e("getSelectedMatchingAlert() fail " + error);
             customWeatherAlertListViewModel.stateLiveData.postValue(new ViewStates.Failed(Objects.requireNonNull(error)));
             return unit;
          }
          case 10: {
             Throwable error = (Throwable) obj;
             Timber.Forest forest = Timber.Forest;
             forest.tag("CustomWeatherAlertListViewModel");
             forest.e("Custom Alert Notification List failed " + error);
             customWeatherAlertListViewModel.stateLiveData.postValue(new ViewStates.Failed(Objects.requireNonNull(error)));
             return unit;
          }
          // Reached by any mode outside 0 to 10, not just 11, and the argument must then be a
          // List.
          default: {
             List itAlert = (List) obj;
             Timber.Forest forest = Timber.Forest;
             forest.tag("CustomWeatherAlertListViewModel");
             forest.i(MiscHelpers.concatIntString(itAlert.size(), "getMatchingAlertHistory() size "));
             customWeatherAlertListViewModel.deleteLiveData.k(itAlert);
             return unit;
          }
       }
    }
}
