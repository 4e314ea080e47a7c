/*
 * Shows the measurement unit settings as a list and lets the user change one unit at a time
 * through single-choice dialogs. Once the view exists, the presenter is attached and asked to load
 * the stored preferences. They come back through onPreferencesLoaded, which fills the adapter and
 * keeps a copy in the preferences field. Every show*Dialog callback reads that copy to preselect
 * the current unit, and saves the picked value through the presenter. Calls rely on onViewCreated
 * having injected the presenter. onDestroyView detaches it and releases the bound views.
 */
package au.com.alnelin.features.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;
import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.base.AbstractFragment;
import au.com.alnelin.common.model.MeasurementPreferences;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import unnamed.MeasurementAdapter;
import unnamed.MeasurementPresenter;
import unnamed.MeasurementView;

public class MeasurementFragment extends AbstractFragment implements MeasurementAdapter.Listener, MeasurementView {

    private static final String TAG = "MeasurementFragment";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Handle returned by ButterKnife.bind in onCreateView; unbind in onDestroyView clears
     * recyclerView again.
     */
    Unbinder unbinder;

    /**
     * Injected in onViewCreated through the application component, so it is null before that
     * point.
     */
    @Inject
    public MeasurementPresenter presenter;

    private MeasurementAdapter adapter;

    /**
     * Latest values handed over by onPreferencesLoaded, read by every dialog. It is null until the
     * first load reaches onPreferencesLoaded, and the dialogs dereference it without a check.
     */
    private MeasurementPreferences preferences;

    /**
     * The arguments bundle is empty; the fragment needs no input to start.
     */
    public static MeasurementFragment newInstance() {
        Bundle args = new Bundle();

        MeasurementFragment fragment = new MeasurementFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_measurement_settings, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The cast assumes the host is SettingsActivity; any other host throws ClassCastException
        // here.
        SettingsActivity activity = (SettingsActivity) getActivity();
        activity.getSupportActionBar().setTitle(getString(R.string.set_measurement));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to come before attachView on the next line, or presenter is still null.
        AlneLinApplication.getInstance().getComponent().inject(this);
        presenter.attachView(this);

        // The adapter exists before loadPreferences runs, so onPreferencesLoaded always has an
        // adapter to hand the values to.
        adapter = new MeasurementAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        presenter.loadPreferences();
    }

    @Override
    protected void loadData(boolean withAnimation, boolean isRefresh) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with attachView in onViewCreated; it runs before unbind, so the presenter lets go
        // of this view while the bound views still exist.
        presenter.detachView();

        unbinder.unbind();
    }

    @Override
    public void onViewDetached() {
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onStopLoading() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onError(Throwable e) {
        super.showError(e);
    }

    @Override
    public void onMeasurementSelected(String measurement) {
        // Resets the inherited selectedPosition to -1 before the list is reloaded.
        super.selectedPosition = -1;

        // Distance units affect other screens, so they are told to refresh
        if ("d".equalsIgnoreCase(measurement)) {
            sendUnitsChangeBroadcast();
        }

        // Reloading sends fresh values through onPreferencesLoaded, updating both the adapter and
        // the field the dialogs read.
        presenter.loadPreferences();
    }

    /**
     * Case-insensitive linear scan that returns the index of the first match. With no match it
     * returns 0, so the dialog then preselects the first item. Example: "B" in {"a","b"} gives 1,
     * while "c" in {"a","b"} gives 0.
     */
    private int indexOfValue(String value, String[] stringArray){
        int index = 0;
        for (String stringValue : stringArray) {
            if (value.equalsIgnoreCase(stringValue)) {
                return index;
            }
            index++;
        }
        return 0;
    }

    @Override
    public void showTemperatureDialog() {
        // Labels and values are parallel arrays: the dialog shows labels[i] and stores values[i].
        // Both arrays need the same length and order, or the wrong unit is saved.
        final String[] itemLabels =  getResources().getStringArray(R.array.temperature_units_labels);
        final String[] itemValues =  getResources().getStringArray(R.array.temperature_units_values);
        int selectedItem = indexOfValue(preferences.get("t"), itemValues);

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.AppTheme_AlertDialogStyle))
                .setTitle(getString(R.string.temperature))
                .setSingleChoiceItems(itemLabels, selectedItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index of the tapped label, used directly as an index into
                        // the values array.
                        String value = itemValues[which];
                        // Saved under "t", the same key read above. The preselection only shows
                        // the new value after onPreferencesLoaded has replaced the preferences
                        // field.
                        presenter.savePreference("temperatureMeasurement", "t", value);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getString(R.string.cancel), null);

        // Cancel has a null listener, so it only closes the dialog and nothing is saved.
        builder.create().show();
    }

    @Override
    public void showDistanceDialog() {
        final String[] itemLabels =  getResources().getStringArray(R.array.distance_units_labels);
        final String[] itemValues =  getResources().getStringArray(R.array.distance_units_values);
        // Preselects from key "d", the key whose selection triggers the units broadcast in
        // onMeasurementSelected.
        int selectedItem = indexOfValue(preferences.get("d"), itemValues);

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.AppTheme_AlertDialogStyle))
                .setTitle(getString(R.string.distance))
                .setSingleChoiceItems(itemLabels, selectedItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String value = itemValues[which];
                        presenter.savePreference("distanceMeasurement", "d", value);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getString(R.string.cancel), null);

        builder.create().show();
    }

    @Override
    public void showRainfallDialog() {
        final String[] itemLabels =  getResources().getStringArray(R.array.rain_units_labels);
        final String[] itemValues =  getResources().getStringArray(R.array.rain_units_values);
        // The rainfall dialog reads and writes key "rpm".
        int selectedItem = indexOfValue(preferences.get("rpm"), itemValues);

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.AppTheme_AlertDialogStyle))
                .setTitle(getString(R.string.rain))
                .setSingleChoiceItems(itemLabels, selectedItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String value = itemValues[which];

                        presenter.savePreference("rainfallMeasurement", "rpm", value);

                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getString(R.string.cancel), null);

        builder.create().show();
    }

    @Override
    public void showSwellHeightDialog() {
        final String[] itemLabels =  getResources().getStringArray(R.array.height_units_labels);
        final String[] itemValues =  getResources().getStringArray(R.array.height_units_values);
        // Swell and tide share the height arrays, but each keeps its own key ("sh" here, "th"
        // below).
        int selectedItem = indexOfValue(preferences.get("sh"), itemValues);

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.AppTheme_AlertDialogStyle))
                .setTitle(getString(R.string.ocean_swell_height))
                .setSingleChoiceItems(itemLabels, selectedItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String value = itemValues[which];

                        presenter.savePreference("swellHeightMeasurement", "sh", value);

                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getString(R.string.cancel), null);

        builder.create().show();
    }

    @Override
    public void showTideHeightDialog() {
        final String[] itemLabels =  getResources().getStringArray(R.array.height_units_labels);
        final String[] itemValues =  getResources().getStringArray(R.array.height_units_values);
        // Same height arrays as the swell dialog, stored under "th".
        int selectedItem = indexOfValue(preferences.get("th"), itemValues);

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.AppTheme_AlertDialogStyle))
                .setTitle(getString(R.string.ocean_swell_height))
                .setSingleChoiceItems(itemLabels, selectedItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String value = itemValues[which];

                        presenter.savePreference("tideHeightMeasurement", "th", value);

                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getString(R.string.cancel), null);

        builder.create().show();
    }

    @Override
    public void showWindSpeedDialog() {
        final String[] itemLabels =  getResources().getStringArray(R.array.wind_units_labels);
        final String[] itemValues =  getResources().getStringArray(R.array.wind_units_values);
        // Reads and writes key "lws" with the wind unit arrays.
        int selectedItem = indexOfValue(preferences.get("lws"), itemValues);

        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.AppTheme_AlertDialogStyle))
                .setTitle(getString(R.string.inland_wind_speed))
                .setSingleChoiceItems(itemLabels, selectedItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String value = itemValues[which];
                        presenter.savePreference("inlandWindSpeedMeasurement", "lws", value);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getString(R.string.cancel), null);

        builder.create().show();
    }

    private void sendUnitsChangeBroadcast(){
        Log.i(TAG, "sendUnitsChangeBroadcast");
        // The intent carries only the action and no extras, so receivers must read the new units
        // themselves.
        Intent intent = new Intent("com.ww.units.change");
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void onPreferencesLoaded(MeasurementPreferences preferences) {
        // The adapter and the field end up holding the same object.
        adapter.setPreferences(preferences);

        this.preferences = preferences;
    }

    @Override
    public void showErrorMessage(int loadError) {
        presenter.onItemSelected(loadError);
    }
}
