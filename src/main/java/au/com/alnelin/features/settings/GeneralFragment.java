/*
 * Shows the general settings list and connects it to a GeneralPresenter and the hosting
 * SettingsActivity. onViewCreated injects the presenter, builds the adapter and list, and asks the
 * presenter to load the stored preference, which comes back through onPreferenceLoaded and sets
 * the adapter's switch. Switch changes go to the presenter, item selections go to the listener,
 * and the units dialog reads and writes the unit value through SettingsActivity.
 */
package au.com.alnelin.features.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;
import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.base.AbstractFragment;
import au.com.alnelin.common.widget.SimpleDividerItemDecoration;
import au.com.alnelin.features.settings.general.GeneralPresenter;
import au.com.alnelin.features.settings.general.GeneralView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

import unnamed.GeneralSettingsAdapter;

/**
 * General Fragment.
 */
public class GeneralFragment extends AbstractFragment<GeneralSettingsAdapter.Listener> implements GeneralSettingsAdapter.Listener, GeneralView {

    private static final String TAG = "GeneralFragment";

    @BindView(R.id.setting_recycler_view)
    RecyclerView recyclerView;

    private GeneralSettingsAdapter adapter;
    Unbinder unbinder;

    /**
     * The Presenter.
     */
    @Inject
    public GeneralPresenter presenter;

    /**
     * New instance general fragment.
     *
     * @return the general fragment
     */
    public static GeneralFragment newInstance() {
        Bundle args = new Bundle();

        GeneralFragment fragment = new GeneralFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_general, container, false);
        unbinder = ButterKnife.bind(this, view);

        ((SettingsActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.settings));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AlneLinApplication.getInstance().getComponent().inject(this);

        // The adapter is created before loadPreference, because onPreferenceLoaded writes straight
        // to it.
        presenter.view = this;
        adapter = new GeneralSettingsAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(view.getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));

        presenter.loadPreference();
    }

    @Override
    protected void loadData(boolean withAnimation, boolean isRefresh) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is detached while the list is still bound; unbind then nulls recyclerView.
        presenter.detachView();
        unbinder.unbind();

    }

    @Override
    public void onPreferenceLoaded(boolean isChecked, boolean isLocationChangePromptEnabled) {
        // Sets the adapter's switch from the loaded isChecked value.
        adapter.setSwitchChecked(isChecked);
    }

    @Override
    public void onSwitchToggled(boolean isChecked) {
        presenter.onLocationChangeAlertChanged(isChecked);
    }

    /**
     * Shows the unit of measurement selection dialog.
     */
    @Override
    public void showOptionsDialog() {
        // options and values are parallel arrays: the label at index which is saved as
        // values[which].
        final String[] options = getResources().getStringArray(R.array.unit_displays);
        final String[] values = getResources().getStringArray(R.array.unit_values);

        // The current unit is turned into a string and matched case-insensitively against values
        // to preselect its option.
        int defaultTemperatureDisplay = this.indexOfIgnoreCase(((SettingsActivity) getActivity()).getUnitValue() + "", values);
        AlertDialog alertDialog = new AlertDialog.Builder(new ContextThemeWrapper(
                getContext(), R.style.MyDialog
        ))
                .setTitle(getString(R.string.pref_dark_theme_label))
                .setSingleChoiceItems(options, defaultTemperatureDisplay, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((SettingsActivity) getActivity()).setUnitValue(values[which]);
                        // A choice is saved at once and closes the dialog; the OK button only
                        // dismisses it.
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getString(R.string.dialog_ok), null)
                .create();

        alertDialog.show();
    }

    /**
     * Returns the position of the first case-insensitive match, or 0 when nothing matches, so an
     * unknown value preselects the first option; "B" in {"a", "b"} gives 1.
     */
    private int indexOfIgnoreCase(String search, String[] strArray) {
        int index = 0;
        for (String str : strArray) {
            if (search.equalsIgnoreCase(str))
                return index;
            index++;
        }
        return 0;
    }

    @Override
    public void onItemSelected() {
        // Passes item selections up to the fragment's listener.
        listener.onItemSelected();
    }

    public void showEmptyView() {

    }

    public void refresh() {

    }

}
