/*
 * Lets the user build a warning notification from a name, a location, a set of warning types and a
 * follow-me switch, then asks a CreateNotificationPresenter to create it. The presenter is
 * attached in onStart and detached in onStop, and each onResume reloads the warning types, which
 * arrive in showWarningTypes and replace warningTypes. The selection dialog reports checks through
 * onCheckChanged, which keeps selectedWarningIndexes as positions into warningTypes and rewrites
 * the summary text. On create, those positions become classification strings sent with the
 * location id. Success shows a dialog whose dismissal pops the back stack, and a follow-me
 * notification also starts location work.
 */
package au.com.alnelin.features.settings;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;

import au.com.alnelin.R;
import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.base.AbstractActivity;
import au.com.alnelin.common.base.AbstractFragment;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.utils.CommonUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.alnelin.api.models.Location;
import com.alnelin.api.models.warnings.WarningType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import io.reactivex.Observable;

import unnamed.AlertDialogFragment;
import unnamed.CreateNotificationPresenter;
import unnamed.CreateNotificationView;
import unnamed.DeviceManager;
import unnamed.LocationUtils;
import unnamed.WarningSelectionDialog;

/**
 * CreateNewNotificationFragment.
 * Screen for creating a new weather warning notification.
 */
public class CreateNewNotificationFragment extends AbstractFragment<CreateNotificationView> implements CreateNotificationView,
        ViewHolderWarningType.OnCheckChangeListener, AlertDialogFragment.Listener {
    public static final String TAG = "CreateNewNotificationFragment";

    private static final String LOG_TAG = TAG;
    /**
     * The Presenter.
     */
    @Inject
    public CreateNotificationPresenter presenter;

    @Inject
    public LocationProvider locationProvider;

    @BindView(R.id.input_name)
    TextInputEditText inputName;

    @BindView(R.id.input_location)
    TextInputEditText inputLocation;

    @BindView(R.id.switch_widget)
    Switch switchWidget;

    @BindView(R.id.editText)
    EditText editText;

    @BindView(R.id.clickableView)
    View clickableView;

    @BindView(R.id.clickableViewForLocationSelection)
    View clickableViewForLocationSelection;

    @BindView(R.id.button_create_notification)
    AppCompatButton buttonCreateNotification;

    @BindView(R.id.group_for_follow_me)
    Group groupForFollowMe;

    Unbinder unbinder;
    /**
     * Replaced as a whole by showWarningTypes; selectedWarningIndexes holds positions into this
     * list, so each stored index must be valid for the list in place.
     */
    List<WarningType> warningTypes = new ArrayList<>();
    /**
     * Positions of the checked warning types; as a set it keeps one entry even if the same item is
     * checked twice.
     */
    Set<Integer> selectedWarningIndexes = new HashSet<>();
    /**
     * Rebuilt on each create tap, with one classification per selected index.
     */
    String[] classifications;

    /**
     * Mirrors the switch; it is false until the user toggles it and is sent with the notification.
     */
    boolean followMe;

    /**
     * Starts as the provider's current location when there is one and changes through
     * setSelectedLocation; null means nothing is chosen yet.
     */
    private Location selectedLocation;
    private ProgressDialog progressDialog;

    /**
     * New instance create new notification fragment.
     *
     * @return the create new notification fragment
     */
    public static CreateNewNotificationFragment newInstance() {
        Bundle args = new Bundle();

        CreateNewNotificationFragment fragment = new CreateNewNotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Attaching here comes after onViewCreated has injected presenter, and it pairs with the
        // detach in onStop.
        presenter.attachView(this);
        // Visibility is rechecked on every start, so a permission or location setting changed
        // elsewhere shows up when the user returns.
        updateFollowMeVisibility();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_notification_settings, container, false);
        unbinder = ButterKnife.bind(this, view);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle("Create New Notification");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AlneLinApplication.getInstance().getComponent().inject(this);

        // The field is prefilled as "name, region" from the provider's current location, which
        // also becomes the default selection.
        if (locationProvider.getCurrentLocation() != null) {
            String location = locationProvider.getCurrentLocation().getName() + ", " + locationProvider.getCurrentLocation().getRegion();
            inputLocation.setText(location);
            selectedLocation = locationProvider.getCurrentLocation();
        }

        clickableViewForLocationSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker only opens when the host is SettingsActivity; under any other host
                // the tap does nothing.
                if (getActivity() instanceof SettingsActivity)
                    ((SettingsActivity) getActivity()).openLocationPicker();
            }
        });

        clickableView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the live selection set, with this fragment as its check
                // listener.
                showWarningSelectionDialog(warningTypes, selectedWarningIndexes);
            }
        });

        switchWidget.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                followMe = isChecked;
            }
        });

        buttonCreateNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent while no warning type is selected; validateWarningSelection
                // marks the field instead.
                if (validateWarningSelection()) {
                    Iterator<Integer> iterator = selectedWarningIndexes.iterator();
                    // The array is sized to the set and filled in the set's iteration order, so
                    // selected positions {0, 2} give two classifications, taken from
                    // warningTypes.get(0) and warningTypes.get(2).
                    classifications = new String[selectedWarningIndexes.size()];
                    int index = 0;
                    while (iterator.hasNext()) {
                        WarningType warningType = warningTypes.get(iterator.next());
                        classifications[index] = warningType.getClassification().toString();
                        index = index + 1;
                    }

                    // Falls back to the provider's location at tap time; if that is also null, the
                    // location field shows an error and nothing is sent.
                    if (selectedLocation == null) {
                        selectedLocation = locationProvider.getCurrentLocation();
                    }
                    if (selectedLocation == null) {
                        inputLocation.setError("Please select location");
                        return;
                    }
                    // Only the warning selection and the location are checked before this call;
                    // the name is sent exactly as typed.
                    presenter.createNotification(inputName.getText().toString(), classifications, selectedLocation.getId(), followMe);


                }
            }
        });
    }

    @Override
    protected void loadData(boolean withAnimation, boolean isRefresh) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the warning types, and showWarningTypes replaces warningTypes when
        // they arrive.
        refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void refresh() {
        presenter.loadWarningTypes();
    }

    @Override
    public void showLoading() {
        hideProgress();
        // Cancels any dialog still showing first, so progressDialog always refers to the newest
        // one.
        progressDialog = CommonUtils.showLoadingDialog(getContext());
    }

    /**
     * Hides the progress dialog if it is showing.
     */
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
        }
    }

    @Override
    public void showError(Throwable error) {
        hideProgress();
        super.showError(error);
    }

    @Override
    public void onNotificationCreated(boolean followMe) {

        Log.i(LOG_TAG, "Notification created successfully with followMe: " + followMe);
        hideProgress();

        showSuccessDialog();
        // Location work starts only for follow-me notifications: a periodic job plus one immediate
        // run, both requested after the success dialog.
        if (followMe) {
            AlneLinApplication.getInstance().getWorkerManager().schedulePeriodicLocationWork();
            AlneLinApplication.getInstance().getWorkerManager().enqueueOneTimeLocationWork();
        }
    }

    @Override
    public void showWarningTypes(List<WarningType> weatherWarningTypes) {
        hideProgress();
        // Only the list reference changes; the summary text and the stored indexes are not rebuilt
        // here.
        warningTypes = weatherWarningTypes;
    }

    @Override
    public Observable<Boolean> updateFollowMe(boolean followMe) {
        // Returns DeviceManager's Observable unchanged; nothing in this method subscribes to it.
        return DeviceManager.getInstance().setFollowMe(followMe);
    }


    @Override
    public void showEmptyView() {

    }

    @Override
    public void hideLoading() {

    }

    private void showWarningSelectionDialog(List<WarningType> warningTypes, Set<Integer> selectedNames) {
        // An IllegalStateException thrown while finding or showing the dialog is swallowed, so the
        // tap then does nothing.
        try {
            WarningSelectionDialog selectionDialogFragment = (WarningSelectionDialog) getFragmentManager().findFragmentByTag("selectionDialog");
            // A new dialog is shown only when none exists under the tag or the activity reports it
            // is not showing, so repeated taps do not stack dialogs.
            if (selectionDialogFragment == null || !((AbstractActivity) getActivity()).isDialogShowing(selectionDialogFragment)) {

                selectionDialogFragment = WarningSelectionDialog.newInstance();
                selectionDialogFragment.setItems(warningTypes,
                        selectedNames, this);

                selectionDialogFragment.show(getFragmentManager(), "selectionDialog");
                // Running pending transactions adds the dialog at once, so a quick second tap
                // already finds it by tag.
                getFragmentManager().executePendingTransactions();
            }
        } catch (IllegalStateException exp) {
            //no-op
        }
    }

    @Override
    public void onCheckChanged(boolean isChecked, int position) {
        if (!isChecked) {
            // Because this is a Set<Integer>, remove(position) removes that value, not the element
            // at an index; removing a position that is not stored changes nothing.
            selectedWarningIndexes.remove(position);
        } else {
            selectedWarningIndexes.add(position);
        }
        updateWarningText();
    }

    private void updateWarningText() {
        // Any error set by validateWarningSelection is cleared as soon as the selection changes.
        editText.setError(null);
        Iterator<Integer> iterator = selectedWarningIndexes.iterator();
        // isFirst stays false only until the first name is appended, so ", " comes before each
        // later name; names A and C give "A, C", and an empty selection gives an empty string.
        boolean isFirst = false;
        StringBuilder builder = new StringBuilder();
        while (iterator.hasNext()) {
            if (isFirst) {
                builder.append(", ");
            }
            builder.append(warningTypes.get(iterator.next()).getName());
            isFirst = true;
        }

        editText.setText(builder.toString());
    }


    private boolean validateWarningSelection() {
        if (selectedWarningIndexes.isEmpty()) {
            editText.setError("Please select Weather warning");
            return false;
        }
        return true;
    }


    private void showSuccessDialog() {
        AlertDialogFragment alertDialogFragment = (AlertDialogFragment) getFragmentManager().findFragmentByTag("successDialog");
        // Uses the same tag guard as the selection dialog, so a repeated success callback opens no
        // second dialog while one is showing.
        if (alertDialogFragment == null || !((AbstractActivity) getActivity()).isDialogShowing(alertDialogFragment)) {

            alertDialogFragment = AlertDialogFragment.newInstance(getString(R.string.notification_success),
                    getString(R.string.notification_success_dialog_message));
            // Registers this fragment so the dialog can reach its onDialogDismissed.
            alertDialogFragment.setListener(this);

            alertDialogFragment.show(getFragmentManager(), "successDialog");
            getFragmentManager().executePendingTransactions();
        }
    }

    @Override
    public void onDialogDismissed() {
        try {
            // getFragmentManager returns null once the fragment is detached; the
            // NullPointerException that follows is only logged.
            getFragmentManager().popBackStack();
        } catch (NullPointerException npe) {
            Log.e(LOG_TAG, npe.getLocalizedMessage());
        }
    }

    public void setSelectedLocation(au.com.alnelin.common.model.Location selectedLocation) {
        // Uses the same "name, region" format as the prefill in onViewCreated.
        String location = selectedLocation.getName() + ", " + selectedLocation.getRegion();
        inputLocation.setText(location);
        this.selectedLocation = selectedLocation;

    }

    private void updateFollowMeVisibility() {
        // The follow-me controls appear only when location permission is granted and location is
        // enabled; otherwise GONE removes them from the layout.
        if (LocationUtils.hasLocationPermission(getContext()) && LocationUtils.isLocationEnabled(getContext())) {
            groupForFollowMe.setVisibility(View.VISIBLE);
        } else {
            groupForFollowMe.setVisibility(View.GONE);
        }
    }

}
