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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;
import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.base.AbstractFragment;
import au.com.alnelin.common.location.LocationProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnelin.api.models.Device;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import unnamed.AccountManager;
import unnamed.ChangeCountryPresenter;
import unnamed.ChangeCountryView;
import unnamed.CountryAdapter;
import unnamed.CountryRepository;
import unnamed.CountrySync;
import unnamed.DialogUtils;
import unnamed.Preferences;
import unnamed.Tracker;
import unnamed.emr;
import unnamed.h;

/**
 * Country picker. The saved "selectedCountry" index marks the current country. A new pick only
 * takes effect after the confirm dialog, once the presenter calls onCountryChanged.
 */
public class ChangeCountryFragment extends AbstractFragment<ChangeCountryView> implements CountryAdapter.OnCountrySelectedListener, ChangeCountryView {
    private static final String TAG = ChangeCountryFragment.class.getSimpleName();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    Unbinder unbinder;
    public ChangeCountryPresenter presenter;
    public Preferences settings;
    public LocationProvider locationProvider;

    private List<String> countries = CountryRepository.getInstance().getCountries();
    private List<Integer> flagResIds = new ArrayList<>();

    private int selectedIndex;

    private Tracker tracker;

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
        View rootView = inflater.inflate(2131558448, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Get reference to Activity and set up ActionBar
        SettingsActivity activity = (SettingsActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setTitle("Change Country");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AlneLinApplication.getInstance().getComponent().inject(this);

        // Attached right after injection and detached in onDestroyView.
        presenter.attachView(this);

        flagResIds.add(2131230902);
        flagResIds.add(2131230903);
        flagResIds.add(2131230901);

        // Defaults to index 0 when nothing has been saved.
        selectedIndex = settings.getInt("selectedCountry", 0);

        CountryAdapter adapter = new CountryAdapter(countries, flagResIds,
                selectedIndex, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        tracker = new Tracker(getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        unbinder.unbind();
    }

    /**
     * selectedIndex still holds the saved choice here, so the dialog names both the old and the
     * new country.
     */
    @Override
    public void onCountrySelected(final String country) {
        // The user has selected a new country.
        showConfirmDialog(countries.get(selectedIndex), country);
    }

    /**
     * The negative button has no listener, so cancelling only closes the dialog. selectedIndex and
     * the saved setting stay unchanged.
     */
    private void showConfirmDialog(final String currentCountry, final String newCountry) {
        final Context context = getContext();
        h.a builder =
                new h.a(new ContextThemeWrapper(context, 2131951831));
        String format = String.format(context.getString(R.string.settings_change_country_message), currentCountry, newCountry);
        builder.a(context.getString(R.string.settings_change_country_title)).
                b(format).
                a(context.getString(R.string.btn_change), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The id is taken at confirm time and tracked only once onCountryChanged
                        // runs.
                        requestId = tracker.nextRequestId();
                        presenter.changeCountry(newCountry);
                    }
                }).
                b(context.getString(R.string.btn_cancel), null).
                b().show();
    }

    @Override
    public void onCountryChanged(String country) {
        // Country names are matched ignoring case.
        int index = 0;
        for (String item : countries) {
            if (item.equalsIgnoreCase(country)) {
                break;
            }
            index++;
        }
        selectedIndex = index;

        // Order: save the new index, reset the location provider, clear the stored time zone,
        // resync country data, then notify the host.
        settings.putInt("selectedCountry", selectedIndex);

        locationProvider.reset();

        tracker.track("" + requestId);

        CountryRepository.getInstance().setTimeZone((TimeZone) null);
        CountrySync.create(getContext(), settings).sync();
        getHostView().onCountryChanged(country);
    }

    @Override
    public void onStartLoading() {
    }

    @Override
    public void onStopLoading() {
    }

    @Override
    public emr<Device> registerDevice() {
        String requestId = "" + new Date().getTime();
        return emr.a(AccountManager.getInstance().createDevice(requestId));
    }

    @Override
    public void showLoading(boolean loading) {
        if (loading)
            showProgress();
        else
            hideProgress();
    }

    void showProgress() {
        // Any previous dialog is cancelled first, so only one is held at a time.
        hideProgress();
        progressDialog = DialogUtils.show(getContext());
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.cancel();
    }
}
