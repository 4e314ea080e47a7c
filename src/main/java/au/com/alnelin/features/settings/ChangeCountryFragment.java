/*
 * Lets the user pick a country from a list, asks for confirmation, and then applies the change.
 * When applied, it stores the chosen index in preferences, clears the cached locations and the
 * time-zone override, starts a country sync and notifies the listener. The presenter, settings and
 * location provider are injected in onViewCreated. The presenter gets this fragment as its view
 * there and is detached in onDestroyView. A tracker request id is taken when the dialog is
 * confirmed and reported when onCountryChanged runs.
 */
package au.com.alnelin.features.settings;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;
import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.base.AbstractFragment;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.services.DataFacade;
import au.com.alnelin.common.utils.CommonUtils;
import au.com.alnelin.features.settings.country.ChangeCountryPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnelin.api.models.Device;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import unnamed.ChangeCountryView;
import unnamed.CountryAdapter;
import unnamed.CountrySync;
import unnamed.DeviceManager;
import unnamed.Tracker;

public class ChangeCountryFragment extends AbstractFragment<ChangeCountryView> implements CountryAdapter.OnCountrySelectedListener, ChangeCountryView {
    private static final String TAG = ChangeCountryFragment.class.getSimpleName();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    Unbinder unbinder;
    public ChangeCountryPresenter presenter;
    public PreferenceService settings;
    public LocationProvider locationProvider;

    /**
     * Taken from DataFacade when the fragment is constructed; both the adapter and the index
     * lookup in onCountryChanged use this list.
     */
    private List<String> countries = DataFacade.getInstance().countryNames;
    private List<Integer> flagResIds = new ArrayList<>();

    /**
     * Position in countries of the current country; it is read from and written to settings under
     * "selectedCountry".
     */
    private int selectedIndex;

    private Tracker tracker;

    /**
     * Set when the change is confirmed and reported by the tracker in onCountryChanged.
     */
    private int requestId;

    private ProgressDialog progressDialog;

    public ChangeCountryFragment() {
        // Required empty public constructor
    }

    public static ChangeCountryFragment newInstance() {
        Bundle args = new Bundle();
        ChangeCountryFragment fragment = new ChangeCountryFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_change_country, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Get reference to Activity and set up ActionBar
        SettingsActivity activity = (SettingsActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        // The cast requires the host to be a SettingsActivity.
        actionBar.setTitle("Change Country");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come first, since the next lines use presenter and settings.
        AlneLinApplication.getInstance().getComponent().inject(this);

        presenter.view = this;

        flagResIds.add(R.drawable.ic_flag_australia);
        flagResIds.add(R.drawable.ic_flag_england);
        flagResIds.add(R.drawable.ic_flag_america);

        // Uses the same key that onCountryChanged writes, so a stored choice is restored when the
        // view is recreated.
        selectedIndex = settings.getInt(0, "selectedCountry");

        CountryAdapter adapter = new CountryAdapter(countries, flagResIds,
                selectedIndex, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The tracker needs a context, so it is created here rather than at construction.
        tracker = new Tracker(getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        unbinder.unbind();
    }

    /**
     * The current name is looked up from the stored index, so the dialog can show the old and new
     * countries together.
     */
    @Override
    public void onCountrySelected(final String country) {
        // The user has selected a new country.
        showConfirmDialog(countries.get(selectedIndex), country);
    }

    private void showConfirmDialog(final String currentCountry, final String newCountry) {
        final Context context = getContext();
        AlertDialog.Builder builder =
                new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.MyDialog));
        // The message format gets the current country first and the new country second.
        String format = String.format(context.getString(R.string.settings_change_country_message), currentCountry, newCountry);
        builder.setTitle(context.getString(R.string.settings_change_country_title)).
                setMessage(format).
                setPositiveButton(context.getString(R.string.btn_change), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request id is taken before the presenter is told, so it is set when
                        // tracking happens in onCountryChanged.
                        requestId = tracker.nextRequestId();
                        presenter.onCountryChanged(newCountry);
                    }
                }).
                setNegativeButton(context.getString(R.string.btn_cancel), null).
                create().show();
    }

    @Override
    public void onCountryChanged(String country) {
        int index = 0;
        for (String item : countries) {
            if (item.equalsIgnoreCase(country)) {
                break;
            }
            index++;
        }
        selectedIndex = index;

        settings.putInt(selectedIndex, "selectedCountry");

        // All three cached locations are cleared, so no location from the previous country is
        // reused.
        locationProvider.setCurrentLocation(null);
        locationProvider.setLastLocation(null);
        locationProvider.setLocation(null);

        // The int request id is sent as a decimal string; for example, 7 becomes "7".
        tracker.track("" + requestId);

        // The time-zone override is cleared before the sync starts, then the listener is told of
        // the new country.
        DataFacade.getInstance().overrideTimeZone = (TimeZone) null;
        CountrySync.create(getContext(), settings).sync();
        listener.onCountryChanged(country);
    }

    @Override
    protected void loadData(boolean withAnimation, boolean isRefresh) {
    }

    @Override
    public void onStartLoading() {
    }

    @Override
    public void onStopLoading() {
    }

    @Override
    public Observable<Device> registerDevice() {
        // The request id is the current time in milliseconds as a decimal string.
        String requestId = "" + new Date().getTime();
        return Observable.wrap(DeviceManager.getInstance().createDevice(requestId));
    }

    @Override
    public void showLoading(boolean loading) {
        if (loading)
            showProgress();
        else
            hideProgress();
    }

    void showProgress() {
        // Any dialog still showing is cancelled first, so the reference is not lost while it is on
        // screen.
        hideProgress();
        progressDialog = CommonUtils.showLoadingDialog(getContext());
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.cancel();
    }
}
