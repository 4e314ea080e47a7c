/*
 * Acts on one weather warning in the list view model, in one of two ways chosen by kind. Kind 0
 * takes a string and either calls deleteRecord for the warning or returns a Single of Unit. Any
 * other kind removes the warning from the view model's notification state.
 */
package unnamed;

import au.com.alnelin.common.model.warningnotification.Notification;
import au.com.alnelin.features.settings.weatherWarning.warningList.WeatherWarningListViewModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class WarningListLambda implements Function1 {
    public final int kind;
    public final WeatherWarningListViewModel viewModel;
    public final Notification warning;

    public WarningListLambda(WeatherWarningListViewModel viewModel, Notification warning, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.warning = warning;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                String accountUid = (String) argument;
                // Only an empty string takes this path, which skips the repository; a null
                // argument would throw here instead.
                if (accountUid.length() <= 0) {
                    return Single.just(Unit.INSTANCE);
                }
                // The string argument and the warning's uid are passed to deleteRecord, and
                // its result is returned unchanged.
                return this.viewModel.remoteRepository.deleteRecord(accountUid, this.warning.getUid());
            }
            default: {
                MutableStateFlow warnings = this.viewModel.mutableNotifications;
                Object value;
                ArrayList list;
                // Remove the notification from the current list, retrying until the state is swapped atomically
                do {
                    value = warnings.getValue();
                    list = (ArrayList) CollectionsKt.toMutableList((Collection) value);
                    // ArrayList.remove drops only the first element equal to the warning. If none
                    // matches, the copy is unchanged but is still written back.
                    list.remove(this.warning);
                } while (!warnings.compareAndSet(value, CollectionsKt.toList(list)));
                return Unit.INSTANCE;
            }
        }
    }
}
