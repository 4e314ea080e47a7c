/*
 * Applies a measurement unit choice. It copies the unit's name into the items' default unit name
 * holder and sets the view model's view state to Success. It then hands a coroutine block carrying
 * the items to BuildersKt.c on the view model scope. The argument to invoke is ignored.
 */
package au.com.alnelin.features.settings.measurement;

import androidx.lifecycle.ViewModelKt;

import au.com.alnelin.features.settings.measurement.model.MeasurementItems;
import au.com.alnelin.features.settings.measurement.model.MeasurementUnits;
import au.com.alnelin.uilibrary.ViewStates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class MeasurementPreferenceChangeHandler implements Function1 {
    public final MeasurementItems items;
    public final MeasurementUnits units;
    public final MeasurementViewModel viewModel;

    public MeasurementPreferenceChangeHandler(MeasurementItems measurementitems, MeasurementUnits measurementunits, MeasurementViewModel measurementviewmodel) {
        items = measurementitems;
        units = measurementunits;
        viewModel = measurementviewmodel;

    }

    @Override
    public final Object invoke(Object isChanged) {

        // The coroutine block later receives this same items object, so the new default unit name
        // is already set on it when the block is built.
        items.getDefaultUnitName().setValue(units.getUnitName());
        MeasurementViewModel measurementviewmodel = viewModel;
        measurementviewmodel.mutableViewState.setValue(ViewStates.Success.INSTANCE);
        BuildersKt.c(ViewModelKt.getViewModelScope(measurementviewmodel), null, null, new MeasurementViewModel$measurementPreferenceChanged$2$1(measurementviewmodel, items, null), 3);
        return Unit.INSTANCE;

    }
}
