/*
 * Handles a list passed to a callback for ForecastRadarRunsViewModel. It hands the view model's
 * scope and a new coroutine block carrying the list to BuildersKt.c, then sets the view model's
 * mutable data to Success and returns Unit.
 */
package au.com.alnelin.features.settings.forecastradarruns;

import androidx.lifecycle.ViewModelKt;

import au.com.alnelin.uilibrary.ViewStates;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class ForecastRadarLogsListener implements Function1 {
    public final ForecastRadarRunsViewModel viewModel;

    public ForecastRadarLogsListener(ForecastRadarRunsViewModel forecastradarrunsviewmodel) {
        viewModel = forecastradarrunsviewmodel;
    }

    @Override
    public final Object invoke(Object requestData) {

        // A non-List argument throws ClassCastException here, while null passes the cast and
        // reaches the coroutine block as null.
        List list = (List) requestData;
        BuildersKt.c(ViewModelKt.getViewModelScope(viewModel), null, null, new ForecastRadarRunsViewModel$getForecastRadarLogs$4$1(viewModel, list, null), 3);
        viewModel.mutableData.setValue(ViewStates.Success.INSTANCE);
        return Unit.INSTANCE;
    }
}
