/*
 * A Kotlin Function1 that applies one outcome of a custom weather alert operation to a
 * CustomWeatherAlertListViewModel; the outcome is chosen by type and tied to a list position.
 * Types 0 and 1 handle successful deletions, type 2 handles a failed deletion, and any other value
 * handles an updated alert. Each branch logs under the view model's tag, changes or signals the
 * view model's LiveData, and returns Unit. The two constructors set the same three fields and
 * differ only in parameter order.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse;
import au.com.alnelin.customweatheralert.ViewStates;
import au.com.alnelin.customweatheralert.ui.list.CustomWeatherAlertListViewModel;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

// CustomWeatherAlertListViewModel result callbacks
public final class CustomAlertResultHandler implements Function1 {

    public final int type;
    public final int position;
    public final CustomWeatherAlertListViewModel viewModel;

    public CustomAlertResultHandler(int position, CustomWeatherAlertListViewModel viewModel, int type) {
        this.type = type;
        this.position = position;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.type) {
            case 0: {
                // deleteMatchingAlertHistory
                Boolean success = (Boolean) result;
                Timber.Forest forest = Timber.Forest;
                forest.tag("CustomWeatherAlertListViewModel");
                forest.i("deleteMatchingAlertHistory() success");
                // setValue delivers the position to errorLiveData at once on the calling thread,
                // while the success state is queued with postValue and arrives later.
                this.viewModel.getErrorLiveData().setValue(this.position);
                this.viewModel.getStateLiveData().postValue(ViewStates.Success.INSTANCE);
                return Unit.INSTANCE;
            }

            case 1: {
                // item deleted
                Boolean success = (Boolean) result;
                Timber.Forest forest = Timber.Forest;
                forest.tag("CustomWeatherAlertListViewModel");
                forest.i("Item Deleted at " + this.position);
                // The list is changed in place inside the LiveData rather than replaced, so
                // observers are not notified by this step itself.
                List alerts = (List) this.viewModel.getAlertListLiveData().getValue();
                if (alerts != null) {
                    // position is an int, so List.remove(int) removes by index. A position outside
                    // the list throws IndexOutOfBoundsException, and a null list skips the removal
                    // but still signals below.
                    alerts.remove(this.position);
                }
                // loadingLiveData receives the removed position, not a loading flag.
                this.viewModel.getLoadingLiveData().setValue(this.position);
                this.viewModel.getStateLiveData().postValue(ViewStates.Success.INSTANCE);
                return Unit.INSTANCE;
            }

            case 2: {
                // delete failed
                Throwable error = (Throwable) result;
                Timber.Forest forest = Timber.Forest;
                forest.tag("CustomWeatherAlertListViewModel");
                forest.e("Item could not be deleted at " + this.position + " " + error);
                // requireNonNull makes a null error throw here instead of being wrapped in a
                // Failed state.
                this.viewModel.getStateLiveData().postValue(new ViewStates.Failed(Objects.requireNonNull(error)));
                return Unit.INSTANCE;
            }

            default: {
                // alert updated: replace the item at the position
                CustomWeatherAlertNotificationResponse updated = (CustomWeatherAlertNotificationResponse) result;
                Timber.Forest forest = Timber.Forest;
                forest.tag("CustomWeatherAlertListViewModel");
                forest.d("update Custom alert success !!!");
                LiveData liveData = this.viewModel.getAlertListLiveData();
                List alerts = (List) liveData.getValue();
                if (alerts != null) {
                    alerts.remove(this.position);
                }
                // Remove and insert at the same index replace the item in place. For example,
                // position 2 in [a, b, c, d] first gives [a, b, d] and then [a, b, updated, d].
                List alertsAfterRemoval = (List) liveData.getValue();
                if (alertsAfterRemoval != null) {
                    // getClass() throws for a null update before anything is inserted, by which
                    // point the old item has already been removed.
                    updated.getClass();
                    alertsAfterRemoval.add(this.position, updated);
                }
                this.viewModel.getStateLiveData().postValue(ViewStates.Success.INSTANCE);
                // The toggle LiveData gets both the position and the new alert, so observers know
                // which row changed and what it now holds.
                this.viewModel.getToggleLiveData().postValue(new Pair<Integer, CustomWeatherAlertNotificationResponse>(this.position, updated));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Same fields as the first constructor, with the view model taking the first parameter.
     */
    public CustomAlertResultHandler(CustomWeatherAlertListViewModel viewModel, int position, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.position = position;
    }
}
