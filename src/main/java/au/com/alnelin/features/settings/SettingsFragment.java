/*
 * Runs the settings screen: a RecyclerView list whose row actions are either sent to the presenter
 * (country change, legal text, weather for feedback) or passed to the inherited listener for
 * navigation. It also runs a Play Billing check for one in-app product that removes ads, and it
 * builds a plain-text diagnostics report for feedback. The preference "removeAdsItemPurchased"
 * caches ownership, so once it is true no billing connection is made again. The fields
 * purchasePending, pendingProductId, pendingProductDetails and pendingCountry are filled only
 * after product details arrive, and onRemoveAdsClicked does nothing until then. Injection in
 * onViewCreated must run before the adapter is built and before any billing callback touches it.
 */
package au.com.alnelin.features.settings;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;
import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.base.AbstractFragment;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.model.Defaults;
import au.com.alnelin.common.services.DataFacade;
import au.com.alnelin.common.utils.DeviceUtils;
import au.com.alnelin.common.utils.FormatUtils;
import au.com.alnelin.common.utils.NetworkUtils;
import au.com.alnelin.features.graphs.GraphsPlotData;
import au.com.alnelin.features.mapping.MapLayer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnelin.api.client.Units;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import au.com.alnelin.common.model.Account;
import com.alnelin.api.models.Legal;
import com.alnelin.api.models.Location;
import com.alnelin.api.models.weather.Weather;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import unnamed.SettingsAdapter;
import unnamed.SettingsNavigator;
import unnamed.SettingsPresenter;
import unnamed.SettingsView;

/**
 * Settings list screen. It is the adapter's row listener and the presenter's view, and it is
 * attached to the presenter between onStart and onStop.
 */
public class SettingsFragment extends AbstractFragment<SettingsNavigator> implements SettingsAdapter.Listener, SettingsView {

    private static final String TAG = "SettingsFragment";

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them after
     * process death.
     */
    public SettingsFragment() {

    }

    /**
     * Sets an empty Bundle so getArguments() returns a non-null value even though no arguments are
     * passed.
     */
    public static SettingsFragment newInstance() {
        Bundle args = new Bundle();

        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Null until onViewCreated runs the component inject call. Any method that reads preferences
     * before then would fail.
     */
    @Inject
    public PreferenceService preferences;

    @Inject
    public LocationProvider locationProvider;

    /**
     * Gets this fragment as its view in onStart, loses it in onStop and is detached for good in
     * onDestroyView.
     */
    @Inject
    public SettingsPresenter presenter;

    /**
     * Assigned by ButterKnife.bind in onCreateView and set back to null by unbinder.unbind in
     * onDestroyView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @BindView(R.id.parent_layout)
    ConstraintLayout mParentLayout;

    /**
     * Holds the binding from onCreateView so onDestroyView can clear the bound views.
     */
    Unbinder unbinder;

    /**
     * Created in onViewCreated. refreshContent and every billing callback write to it, so they
     * rely on the view having been created.
     */
    private SettingsAdapter adapter;

    // ─── Billing ────────────────────────────────────────────────────────────────────────────────

    private BillingClient billingClient;

    private final String testProductId = "android.test.purchased";
    /**
     * Set to true once a price has been applied from product details, and set to false by
     * updateAdsRemovalState. onRemoveAdsClicked starts a purchase only while it is true.
     */
    private boolean purchasePending = false;

    /**
     * Product id taken from the queried product details. It must be non-null for the purchase flow
     * to start.
     */
    private String pendingProductId = null;
    /**
     * Details of the first queried product. They are passed as-is to BillingFlowParams when the
     * user taps remove ads.
     */
    private ProductDetails pendingProductDetails = null;
    /**
     * Despite the name, it holds the formatted price string from the product's one-time offer. It
     * is passed to the adapter for display.
     */
    private String pendingCountry = null;

    /**
     * Attaches the view here and detaches it in onStop, so presenter callbacks reach the fragment
     * only while it is visible.
     */
    @Override
    public void onStart() {
        super.onStart();

        presenter.setView(this);
    }

    /**
     * Assumes the host is SettingsActivity and has a support action bar. Any other host fails on
     * the cast or on the title call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        unbinder = ButterKnife.bind(this, view);
        SettingsActivity activity = (SettingsActivity) getActivity();
        activity.getSupportActionBar().setTitle("Settings");
        return view;
    }

    /**
     * Does nothing. The list content comes from the adapter and from preferences, not from a data
     * load.
     */
    @Override
    protected void loadData(boolean withAnimation, boolean isRefresh) {
    }

    /**
     * Asks the adapter to rebind its rows after settings change, for example after the presenter
     * has applied a new country.
     */
    @Override
    public void refreshContent() {
        adapter.notifySettingsChanged();
    }

    /**
     * Order matters here: inject first because the adapter reads the selectedCountry preference,
     * then attach the adapter, and only then start the billing check, whose callbacks update that
     * adapter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AlneLinApplication.getInstance().getComponent().inject(this);

        // Setup
        adapter = new SettingsAdapter(this, preferences.getInt(0, "selectedCountry"));
        // Vertical list layout for the settings rows.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        checkPurchaseStatus();

    }

    /**
     * Clears the presenter's view so that late results are not delivered to a stopped fragment.
     */
    @Override
    public void onStop() {
        super.onStop();

        presenter.setView(null);
    }

    /**
     * Tears down the presenter link, then the view bindings, and then the billing connection.
     * Exceptions from endConnection are swallowed so teardown always completes.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
        unbinder.unbind();

        if (billingClient != null) {
            try {
                billingClient.endConnection();
            } catch (Exception ex) {
            }
        }
    }


    /**
     * Gets the ownership state. A cached true flag skips billing entirely. Otherwise it connects
     * and, when the connection is ready, queries existing purchases and product details as two
     * independent async calls, so their callbacks may arrive in either order.
     */
    private void checkPurchaseStatus() {

        if (preferences.getBoolean("removeAdsItemPurchased", false)) {
            updateAdsRemovalState();
            return;
        }

        // Purchase results from launchBillingFlow come back through this listener. Pending
        // purchases are enabled for one-time products.
        billingClient = BillingClient.newBuilder(getActivity())
                .setListener((billingResult, purchases) -> onPurchasesUpdated(billingResult.getResponseCode(), purchases))
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                int responseCode = billingResult.getResponseCode();
                // Billing response code 0 is BillingResponseCode.OK in the Play Billing library.
                if (responseCode == 0) {
                    queryInappPurchases();
                    queryProductDetails();
                } else if (responseCode == 7) {
                    // Code 7 is ITEM_ALREADY_OWNED, so ownership is cached in preferences and the
                    // row is reset.
                    preferences.putBoolean("removeAdsItemPurchased", true);
                    updateAdsRemovalState();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }

    /**
     * Handles results of the purchase flow. On OK, any non-empty purchase list marks ads as
     * removed. An empty list is only logged. Code 1 is user cancellation, and every other code is
     * only logged.
     */
    private void onPurchasesUpdated(int responseCode, List arrayList) {
        if (responseCode == 0 && arrayList != null) {

            Log.i(TAG, "onPurchasesUpdated : " + arrayList.size());

            if (!arrayList.isEmpty()) {
                preferences.putBoolean("removeAdsItemPurchased", true);
                updateAdsRemovalState();
            }


        } else if (responseCode == 1) {

            Log.i(TAG, "onPurchasesUpdated : user cancelled");


        } else {

            Log.i(TAG, "onPurchasesUpdated : other error");

        }
    }

    /**
     * Lists owned in-app purchases. The result is not filtered by product id, so any owned in-app
     * item sets the removal flag. A result of ITEM_ALREADY_OWNED sets it as well.
     */
    @SuppressWarnings("unchecked")
    private void queryInappPurchases() {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), (result, purchases) -> {
            if (result.getResponseCode() == 0) {
                if (purchases != null && !purchases.isEmpty()) {
                    preferences.putBoolean("removeAdsItemPurchased", true);
                    updateAdsRemovalState();
                }
            } else if (result.getResponseCode() == 7) {
                preferences.putBoolean("removeAdsItemPurchased", true);
                updateAdsRemovalState();
            }
        });
    }

    /**
     * Requests details for the single in-app product "alnelin_inapp_0". The response goes to
     * handlePurchaseResult on the billing callback.
     */
    private void queryProductDetails() {

        List<QueryProductDetailsParams.Product> skuList = new ArrayList<QueryProductDetailsParams.Product>();
        skuList.add(QueryProductDetailsParams.Product.newBuilder().setProductId("alnelin_inapp_0").setProductType("inapp").build());

        QueryProductDetailsParams.Builder skuDetailsParamsBuilder = QueryProductDetailsParams.newBuilder();
        skuDetailsParamsBuilder.setProductList(skuList);
        // The second lambda parameter is the details result object. Its getProductDetailsList()
        // supplies the list handed on.
        billingClient.queryProductDetailsAsync(skuDetailsParamsBuilder.build(), (billingResult, skuDetailsList) -> handlePurchaseResult(billingResult.getResponseCode(), skuDetailsList.getProductDetailsList()));
    }

    /**
     * Reads only the first product in the list. With details present, it stores them and applies
     * the one-time offer's formatted price, which enables the purchase button. With an empty list
     * on OK, it clears the pending flag instead.
     */
    @SuppressWarnings("unchecked")
    private void handlePurchaseResult(int responseCode, List arrayList) {
        if (responseCode == 0) {
            if (arrayList != null && !arrayList.isEmpty()) {

                ProductDetails purchase = ((ProductDetails) arrayList.get(0));
                pendingProductDetails = purchase;
                // Passes the formatted price, for example a string like "$2.99", as the first
                // argument, and the product id as the second.
                applyPurchase(purchase.getOneTimePurchaseOfferDetails().getFormattedPrice(), purchase.getProductId());
            } else {
                // Reset ad removal
                updateAdsRemovalState();
            }
        } else if (responseCode == 7) {
            // ITEM_ALREADY_OWNED here also caches ownership.
            preferences.putBoolean("removeAdsItemPurchased", true);
            updateAdsRemovalState();
        }

    }

    /**
     * Puts the fragment into the ready-to-buy state and pushes the price, the pending flag and the
     * saved country index to the adapter row.
     */
    private void applyPurchase(String purchaseToken, String productId) {
        purchasePending = true;
        pendingProductId = productId;
        pendingCountry = purchaseToken;

        adapter.updateRemoveAds(pendingCountry, purchasePending, preferences.getInt(0, "selectedCountry"));

    }

    /**
     * Clears only the pending flag. pendingCountry keeps any price already received, so the
     * adapter still gets it together with false.
     */
    private void updateAdsRemovalState() {
        // Reset ad removal state
        purchasePending = false;
        adapter.updateRemoveAds(pendingCountry, purchasePending, preferences.getInt(0, "selectedCountry"));

    }

    /**
     * Disables the parent layout while the progress bar shows. hideLoading reverses both.
     */
    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        mParentLayout.setEnabled(false);
    }

    public void hideLoading() {
        mProgressBar.setVisibility(ProgressBar.GONE);
        mParentLayout.setEnabled(true);
    }

    /**
     * Hides the spinner before the base class reports the error, so the screen is not left
     * disabled.
     */
    @Override
    public void showError(Throwable throwable) {
        hideLoading();

        super.showError(throwable);
    }

    /**
     * Passes the row position, not a country code, and the presenter maps it.
     */
    @Override
    public void onCountrySelected(int selectedPosition) {
        presenter.changeCountry(selectedPosition);
    }

    /**
     * Navigation is delegated to the inherited listener (the SettingsNavigator), as in the other
     * open* methods below.
     */
    @Override
    public void openUnits() {
        listener.openUnits();
    }

    @Override
    public void openTabOrder() {
        listener.openTabOrder();
    }

    @Override
    public void openNotifications() {
        listener.openNotifications();
    }

    @Override
    public void openAccount() {
        listener.openAccount();
    }

    /**
     * Starts the Play purchase sheet only after product details have been loaded. Otherwise the
     * tap is ignored. The outcome arrives in onPurchasesUpdated through the client's listener, not
     * here.
     */
    @Override
    public void onRemoveAdsClicked() {

        if (!purchasePending || pendingProductId == null)
            return;

        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(pendingProductDetails).build()))
                .build();

        billingClient.launchBillingFlow(getActivity(), params);

        // Now we wait for the result of the purchase,
    }

    @Override
    public void openAbout() {
        listener.openAbout();
    }

    @Override
    public void openHelp() {
        listener.openHelp();
    }

    /**
     * The string argument is not used. It starts a weather load for the current location, and
     * showDiagnostics is the entry point that turns weather and units into the feedback report.
     */
    @Override
    public void onSendFeedbackClicked(String string) {
        presenter.loadWeather(locationProvider.getCurrentLocation());
    }

    @Override
    public void rateApp() {
        listener.rateApp();
    }

    /**
     * The presenter fetches the legal text and replies through showLegal or showError.
     */
    @Override
    public void onLegalClicked() {
        presenter.loadLegal();
    }

    /**
     * Besides hiding at once, it posts a second hide to the progress bar's message queue, so the
     * bar ends up gone even if a visibility change is queued after this call.
     */
    @Override
    public void showLegal(Legal legal) {
        hideLoading();

        mProgressBar.post(() -> hideProgressBar());
        listener.showLegal(legal);
    }

    private void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    // ─── Actions ─────────────────────────────────────────────────────────────────────────────────

    @Override
    public void showDiagnostics(Weather weather, Units units) {
        // Builds the report and hands it to the listener, which sends the feedback.
        String diagnosticString = buildDiagnostics(weather, units);
        listener.sendFeedback(diagnosticString);
    }

    /**
     * Builds the report section by section: LOCATION, DEVICE, INSTALL, an optional WEATHER DATA
     * section, ACCOUNT, then SETTINGS, each closed by a dashed divider. A missing location or
     * package info falls back to placeholders, but units and the defaults object are dereferenced
     * directly and must be non-null.
     */
    private String buildDiagnostics(Weather weather, Units units) {

        Location location = locationProvider.getCurrentLocation();

        StringBuilder report = new StringBuilder();

        // Package info for this app, used for the version and install times. May be null, which
        // the INSTALL lines handle.
        PackageInfo packageInfo = DeviceUtils.INSTANCE.getPackageInfo(getContext(), getActivity().getPackageName());

        Defaults defaults = DataFacade.getInstance().defaults;

        boolean isRemoveAdsPurchased = preferences.getBoolean("removeAdsItemPurchased", false);

        Account account = presenter.getAccount();

        report.append("ALNELIN Android DIAGNOSTICS");
        report.append("\n------------\n\n");
        report.append("LOCATION:");
        // With no current location, every location line reads "Unknown".
        report.append("\nName:" + (location != null ? location.getName() : "Unknown"));
        report.append("\nRegion: " + (location != null ? location.getRegion() : "Unknown"));
        report.append("\nState: " + (location != null ? location.getState() : "Unknown"));
        report.append("\nCoordinates: " + (location != null ? location.getLatitude() + ", " + location.getLongitude() : "Unknown"));
        // Only the time zone's display name is printed, not its id.
        report.append("\nTime Zone: " + (location != null ? location.getTimeZone().getDisplayName() : "Unknown"));
        report.append("\n------------\n\n");

        report.append("DEVICE:");
        report.append("\nDevice: " + Build.MANUFACTURER + " " + Build.DEVICE);
        report.append("\nAndroid Version: " + Build.VERSION.RELEASE);
        // Each network line creates its own NetworkUtils and checks connectivity separately.
        report.append("\nNetwork connected: " + (new NetworkUtils(getContext()).isConnected() ? "true" : "false"));
        report.append("\nNetwork WiFI: " + (new NetworkUtils(getContext()).isConnectedWifi() ? "true" : "false"));
        report.append("\nNetwork Mobile: " + (new NetworkUtils(getContext()).isConnectedMobile() ? "true" : "false"));
        report.append("\n------------\n\n");

        report.append("INSTALL:");
        // Without package info, the version is an empty string and the version code is -1.
        report.append("\nVersion: " + (packageInfo != null ? packageInfo.versionName : ""));
        report.append("\nVersion code: " + (packageInfo != null ? packageInfo.versionCode : -1));
        report.append("\nAPI: " + defaults.getCountryCode());
        report.append("\nPurchased Ad Removal: " + (isRemoveAdsPurchased ? "Yes" : "No"));
        // firstInstallTime and lastUpdateTime are epoch milliseconds, wrapped in Date for the
        // minute-precision formatter.
        report.append("\nInstall Date: " + (packageInfo != null ? FormatUtils.INSTANCE.getDateTimeMinuteFormat().format(new Date(packageInfo.firstInstallTime)) : "Unknown"));
        report.append("\nLast Update Date: " + (packageInfo != null ? FormatUtils.INSTANCE.getDateTimeMinuteFormat().format(new Date(packageInfo.lastUpdateTime)) : "Unknown"));

        // The weather section is written only when weather was loaded. Inside it, only the swell
        // forecast is checked for null and prints "none" when absent.
        if (weather != null) {
            report.append("\n------------\n\n");

            report.append("WEATHER DATA:");
            report.append("\nWeather Issued: " + weather.getForecasts().getWeatherForecast().getIssueDateTime());
            report.append("\nRainfall Issued: " + weather.getForecasts().getRainfallForecast().getIssueDateTime());
            report.append("\nWind Issued: " + weather.getForecasts().getWeatherForecast().getIssueDateTime());
            report.append("\nObservational Issued: " + weather.getObservational().getIssueDateTime());
            report.append("\nSwell Issued: " + (weather.getForecasts().getSwellForecast() != null ? weather.getForecasts().getSwellForecast().getIssueDateTime() : "none"));
        }

        // Both branches print the stored push notification token. Only the logged-in branch prints
        // the email and uid, each with a "none" fallback.
        if (account != null) {
            report.append("\n------------\n\n");
            report.append("ACCOUNT:");
            report.append("\nEmail: " + (account.getEmail() != null ? account.getEmail() : "none"));
            report.append("\nUUID: " + (account.getUid() != null ? account.getUid() : "none"));
            report.append("\nFCM token: " + preferences.getString("push_notification_token"));
        } else {
            report.append("\n------------\n\n");
            report.append("ACCOUNT:");
            report.append("\nUser not logged in.");
            report.append("\nFCM token: " + preferences.getString("push_notification_token"));
        }

        // Checks only the fine location permission, separately from whether location services are
        // switched on for the device.
        boolean isLocationEnabledFromSystem = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean isShowAutoAlerts = preferences.getBoolean("locationAlerts", true);

        // The default 4 matches no branch and so reports MAP_TYPE_HYBRID. A stored 2 reports
        // MAP_TYPE_SATELLITE. Any value outside 1 to 3 also reports HYBRID.
        int mapType = preferences.getInt(4, "mapType");
        String mapTypeString = "MAP_TYPE_HYBRID";
        if (mapType == 1) {
            mapTypeString = "MAP_TYPE_NORMAL";
        } else if (mapType == 2) {
            mapTypeString = "MAP_TYPE_SATELLITE";
        } else if (mapType == 3) {
            mapTypeString = "MAP_TYPE_TERRAIN";
        }

        boolean preferenceSatelliteFavorites = preferences.getBoolean("mapSatelliteFavourites", false);

        boolean preferenceScale = preferences.getBoolean("mapScale", false);
        boolean preferenceReducedOpacity = preferences.getBoolean("mapOpacity", false);

        // Radar layer flags, both false when never set.
        boolean showStations = preferences.getBoolean("MAP_LAYER_SHOW_STATIONS", false);
        boolean showRange = preferences.getBoolean("MAP_LAYER_SHOW_RANGE", false);

        report.append("\n------------\n\n");

        report.append("SETTINGS:");
        report.append("\nLocation Services: ");
        // Asks DeviceUtils whether the system location service is on, independent of the app's
        // permission.
        report.append("\nEnabled on Device: ").append(DeviceUtils.INSTANCE.isLocationServiceEnabled(getContext()) ?
            "True" : "False");
        report.append("\nPermission granted by user: ").append(isLocationEnabledFromSystem ? "Authorized" : "Unauthorized");
        report.append("\nUnit Preferences:");
        // Each unit line prints the enum constant's name, for example the name of the selected
        // temperature unit.
        report.append("\ntemperature:" + units.getTemperature().name());
        report.append("\namount:" + units.getAmount().name());
        report.append("\nspeed:" + units.getSpeed().name());
        report.append("\ndistance:" + units.getDistance().name());
        report.append("\nSwellHeight:" + units.getSwellHeight().name());
        report.append("\nTideHeight:" + units.getTideHeight().name());
        report.append("\nPurchased Ad Removal:" + (isRemoveAdsPurchased ? "Yes" : "No"));
        report.append("\nMarine Location Change Alerts:").append(isShowAutoAlerts ? "Yes" : "No");
        // Reads the active map overlay key through MapLayer's own preference service, falling back
        // to "none" when it is unset.
        report.append("\nMap Overlays:").append(MapLayer.Companion.getInstance(getContext(), preferences).getPreferenceService().getStringOrDefault("MAP_LAYER", "none"));
        report.append("\nMap Type:").append(mapTypeString);
        report.append("\nMap Shows Favourites:").append(preferenceSatelliteFavorites ? "Yes" : "No");
        report.append("\nMap Shows Scale:").append(preferenceScale ? "Yes" : "No");
        report.append("\nMap Reduced Overlay Opacity:").append(preferenceReducedOpacity ? "Yes" : "No");
        report.append("\nRadar - Shows Stations:").append(showStations ? "Yes" : "No");
        report.append("\nRadar - Shows Overlays:").append(showRange ? "Yes" : "No");
        // Graph plot setup, as described by GraphsPlotData for these preferences.
        report.append("\nGraph Plots:").append(GraphsPlotData.getInstance(getContext(), preferences).describePlots());
        report.append("\n------------\n\n");

        return report.toString();
    }

    /**
     * Does nothing. The settings list has no content to clear.
     */
    @Override
    public void clearContent() {
    }

    /**
     * Does nothing. Loading is ended through showLegal or showError.
     */
    @Override
    public void onLoadingComplete() {
    }

}
