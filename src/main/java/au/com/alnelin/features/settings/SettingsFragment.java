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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;
import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.base.AbstractFragment;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.model.Defaults;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alnelin.api.client.Units;
import com.alnelin.api.models.Account;
import com.alnelin.api.models.Legal;
import com.alnelin.api.models.Location;
import com.alnelin.api.models.weather.Weather;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import unnamed.AppInfoUtils;
import unnamed.AppPreferences;
import unnamed.BillingConnection;
import unnamed.BillingConnectionListener;
import unnamed.DateFormatter;
import unnamed.DefaultsManager;
import unnamed.GraphPlotSettings;
import unnamed.InAppPurchase;
import unnamed.MapOverlaySettings;
import unnamed.NetworkUtils;
import unnamed.PermissionCompat;
import unnamed.ProductDetails;
import unnamed.ProductDetailsParams;
import unnamed.PurchaseFlowParams;
import unnamed.SettingsAdapter;
import unnamed.SettingsNavigator;
import unnamed.SettingsPresenter;
import unnamed.SettingsView;

public class SettingsFragment extends AbstractFragment<SettingsNavigator> implements SettingsAdapter.Listener, SettingsView {

    private static final String TAG = "SettingsFragment";

    public SettingsFragment() {

    }

    public static SettingsFragment newInstance() {
        Bundle args = new Bundle();

        SettingsFragment fragment = new SettingsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Inject
    public AppPreferences preferences;

    @Inject
    public LocationProvider locationProvider;

    @Inject
    public SettingsPresenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    @BindView(R.id.parent_layout)
    ConstraintLayout mParentLayout;

    Unbinder unbinder;

    private SettingsAdapter adapter;

    // ─── Billing ────────────────────────────────────────────────────────────────────────────────

    private BillingConnection billingClient;

    private final String testProductId = "android.test.purchased";
    private boolean purchasePending = false;

    private String pendingProductId = null;
    private String pendingCountry = null;

    @Override
    public void onStart() {
        super.onStart();

        presenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        unbinder = ButterKnife.bind(this, view);
        SettingsActivity activity = (SettingsActivity) getActivity();
        activity.getSupportActionBar().setTitle("Settings");
        return view;
    }

    @Override
    public void refreshContent() {
        adapter.notifySettingsChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AlneLinApplication.getInstance().getComponent().inject(this);

        // Setup
        adapter = new SettingsAdapter(this, preferences.getInt("selectedCountry", 0));
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        checkPurchaseStatus();

    }

    @Override
    public void onStop() {
        super.onStop();

        presenter.setView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

        if (billingClient != null) {
            try {
                billingClient.disconnect();
            } catch (Exception ex) {
            }
        }
    }


    private void checkPurchaseStatus() {

        if (preferences.getBoolean("removeAdsItemPurchased", false)) {
            updateAdsRemovalState();
            return;
        }

        billingClient = BillingConnection.newBuilder(getActivity())
                .setPurchasesListener(this::onPurchasesUpdated)
                .build();

        billingClient.connect(new BillingConnectionListener() {
            @Override
            public void onSetupFinished(int responseCode) {
                if (responseCode == 0) {
                    queryInappPurchases();
                    queryProductDetails();
                } else if (responseCode == 7) {
                    preferences.putBoolean("removeAdsItemPurchased", true);
                    updateAdsRemovalState();
                }
            }

            @Override
            public void onDisconnected() {

            }
        });
    }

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

    @SuppressWarnings("unchecked")
    private void queryInappPurchases() {
        InAppPurchase.QueryResult result = billingClient.queryPurchases("inapp");

        if (result.getResponseCode() == 0) {
            List<InAppPurchase> purchases = result.getPurchases();
            if (purchases != null && !purchases.isEmpty()) {
                preferences.putBoolean("removeAdsItemPurchased", true);
                updateAdsRemovalState();
            }
        } else if (result.getResponseCode() == 7) {
            preferences.putBoolean("removeAdsItemPurchased", true);
            updateAdsRemovalState();
        }
    }

    private void queryProductDetails() {

        List<String> skuList = new ArrayList<String>();
        skuList.add("alnelin_inapp_0");

        ProductDetailsParams.Builder skuDetailsParamsBuilder = ProductDetailsParams.newBuilder();
        skuDetailsParamsBuilder.setSkuList(skuList).setType("inapp");
        billingClient.queryProductDetails(skuDetailsParamsBuilder.build(), (responseCode, skuDetailsList) -> handlePurchaseResult(responseCode, skuDetailsList));
    }

    @SuppressWarnings("unchecked")
    private void handlePurchaseResult(int responseCode, List arrayList) {
        if (responseCode == 0) {
            if (arrayList != null && !arrayList.isEmpty()) {

                ProductDetails purchase = ((ProductDetails) arrayList.get(0));
                applyPurchase(purchase.getPrice(), purchase.getSku());
            } else {
                // Reset ad removal
                updateAdsRemovalState();
            }
        } else if (responseCode == 7) {
            preferences.putBoolean("removeAdsItemPurchased", true);
            updateAdsRemovalState();
        }

    }

    private void applyPurchase(String purchaseToken, String productId) {
        purchasePending = true;
        pendingProductId = productId;
        pendingCountry = purchaseToken;

        adapter.updateRemoveAds(pendingCountry, purchasePending, preferences.getInt("selectedCountry", 0));

    }

    private void updateAdsRemovalState() {
        // Reset ad removal state
        purchasePending = false;
        adapter.updateRemoveAds(pendingCountry, purchasePending, preferences.getInt("selectedCountry", 0));

    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        mParentLayout.setEnabled(false);
    }

    public void hideLoading() {
        mProgressBar.setVisibility(ProgressBar.GONE);
        mParentLayout.setEnabled(true);
    }

    @Override
    public void showError(Throwable throwable) {
        hideLoading();

        super.showError(throwable);
    }

    @Override
    public void onCountrySelected(int selectedPosition) {
        presenter.changeCountry(selectedPosition);
    }

    @Override
    public void openUnits() {
        getNavigator().openUnits();
    }

    @Override
    public void openTabOrder() {
        getNavigator().openTabOrder();
    }

    @Override
    public void openNotifications() {
        getNavigator().openNotifications();
    }

    @Override
    public void openAccount() {
        getNavigator().openAccount();
    }

    @Override
    public void onRemoveAdsClicked() {

        if (!purchasePending || pendingProductId == null)
            return;

        PurchaseFlowParams params = PurchaseFlowParams.newBuilder()
                .setSku(pendingProductId)
                .setType("inapp")
                .build();

        billingClient.launchPurchaseFlow(getActivity(), params);

        // Now we wait for the result of the purchase,
    }

    @Override
    public void openAbout() {
        getNavigator().openAbout();
    }

    @Override
    public void openHelp() {
        getNavigator().openHelp();
    }

    @Override
    public void onSendFeedbackClicked(String string) {
        presenter.loadWeather(locationProvider.getLocation());
    }

    @Override
    public void rateApp() {
        getNavigator().rateApp();
    }

    @Override
    public void onLegalClicked() {
        presenter.loadLegal();
    }

    @Override
    public void showLegal(Legal legal) {
        hideLoading();

        mProgressBar.post(() -> hideProgressBar());
        getNavigator().showLegal(legal);
    }

    private void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    // ─── Actions ─────────────────────────────────────────────────────────────────────────────────

    @Override
    public void showDiagnostics(Weather weather, Units units) {
        String diagnosticString = buildDiagnostics(weather, units);
        getNavigator().sendFeedback(diagnosticString);
    }

    private String buildDiagnostics(Weather weather, Units units) {

        Location location = locationProvider.getLocation();

        StringBuilder report = new StringBuilder();

        PackageInfo packageInfo = AppInfoUtils.getPackageInfo(getContext(), getActivity().getPackageName());

        Defaults defaults = DefaultsManager.getInstance().getDefaults();

        boolean isRemoveAdsPurchased = preferences.getBoolean("removeAdsItemPurchased", false);

        Account account = presenter.getAccount();

        report.append("ALNELIN Android DIAGNOSTICS");
        report.append("\n------------\n\n");
        report.append("LOCATION:");
        report.append("\nName:" + (location != null ? location.getName() : "Unknown"));
        report.append("\nRegion: " + (location != null ? location.getRegion() : "Unknown"));
        report.append("\nState: " + (location != null ? location.getState() : "Unknown"));
        report.append("\nCoordinates: " + (location != null ? location.getLatitude() + ", " + location.getLongitude() : "Unknown"));
        report.append("\nTime Zone: " + (location != null ? location.getTimeZone().getDisplayName() : "Unknown"));
        report.append("\n------------\n\n");

        report.append("DEVICE:");
        report.append("\nDevice: " + Build.MANUFACTURER + " " + Build.DEVICE);
        report.append("\nAndroid Version: " + Build.VERSION.RELEASE);
        report.append("\nNetwork connected: " + (NetworkUtils.isConnected(getContext()) ? "true" : "false"));
        report.append("\nNetwork WiFI: " + (NetworkUtils.isWifiConnected(getContext()) ? "true" : "false"));
        report.append("\nNetwork Mobile: " + (NetworkUtils.isMobileConnected(getContext()) ? "true" : "false"));
        report.append("\n------------\n\n");

        report.append("INSTALL:");
        report.append("\nVersion: " + AppInfoUtils.getVersionName(getContext()));
        report.append("\nVersion code: " + AppInfoUtils.getVersionCode(getContext()));
        report.append("\nAPI: " + defaults.getCountryCode());
        report.append("\nPurchased Ad Removal: " + (isRemoveAdsPurchased ? "Yes" : "No"));
        report.append("\nInstall Date: " + (packageInfo != null ? DateFormatter.formatDateTime(new Date(packageInfo.firstInstallTime)) : "Unknown"));
        report.append("\nLast Update Date: " + (packageInfo != null ? DateFormatter.formatDateTime(new Date(packageInfo.lastUpdateTime)) : "Unknown"));

        if (weather != null) {
            report.append("\n------------\n\n");

            report.append("WEATHER DATA:");
            report.append("\nWeather Issued: " + weather.getForecasts().getWeatherForecast().getIssueDateTime());
            report.append("\nRainfall Issued: " + weather.getForecasts().getRainfallForecast().getIssueDateTime());
            report.append("\nWind Issued: " + weather.getForecasts().getWeatherForecast().getIssueDateTime());
            report.append("\nObservational Issued: " + weather.getObservational().getIssueDateTime());
            report.append("\nSwell Issued: " + (weather.getForecasts().getSwellForecast() != null ? weather.getForecasts().getSwellForecast().getIssueDateTime() : "none"));
        }

        if (account != null) {
            report.append("\n------------\n\n");
            report.append("ACCOUNT:");
            report.append("\nEmail: " + (account.getEmail() != null ? account.getEmail() : "none"));
            report.append("\nUUID: " + (account.getUid() != null ? account.getUid() : "none"));
            report.append("\nFCM token: " + AppInfoUtils.getFcmToken());
        } else {
            report.append("\n------------\n\n");
            report.append("ACCOUNT:");
            report.append("\nUser not logged in.");
            report.append("\nFCM token: " + AppInfoUtils.getFcmToken());
        }

        boolean isLocationEnabledFromSystem = PermissionCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean isShowAutoAlerts = preferences.getBoolean("locationAlerts", true);

        int mapType = preferences.getInt("mapType", 4);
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

        boolean showStations = preferences.getBoolean("MAP_LAYER_SHOW_STATIONS", false);
        boolean showRange = preferences.getBoolean("MAP_LAYER_SHOW_RANGE", false);

        report.append("\n------------\n\n");

        report.append("SETTINGS:");
        report.append("\nLocation Services: ");
        report.append("\nEnabled on Device: ").append(AppInfoUtils.isLocationServiceEnabled(getContext()) ?
            "True" : "False");
        report.append("\nPermission granted by user: ").append(isLocationEnabledFromSystem ? "Authorized" : "Unauthorized");
        report.append("\nUnit Preferences:");
        report.append("\ntemperature:" + units.getTemperature().name());
        report.append("\namount:" + units.getAmount().name());
        report.append("\nspeed:" + units.getSpeed().name());
        report.append("\ndistance:" + units.getDistance().name());
        report.append("\nSwellHeight:" + units.getSwellHeight().name());
        report.append("\nTideHeight:" + units.getTideHeight().name());
        report.append("\nPurchased Ad Removal:" + (isRemoveAdsPurchased ? "Yes" : "No"));
        report.append("\nMarine Location Change Alerts:").append(isShowAutoAlerts ? "Yes" : "No");
        report.append("\nMap Overlays:").append(MapOverlaySettings.create(getContext(), preferences).getSummary());
        report.append("\nMap Type:").append(mapTypeString);
        report.append("\nMap Shows Favourites:").append(preferenceSatelliteFavorites ? "Yes" : "No");
        report.append("\nMap Shows Scale:").append(preferenceScale ? "Yes" : "No");
        report.append("\nMap Reduced Overlay Opacity:").append(preferenceReducedOpacity ? "Yes" : "No");
        report.append("\nRadar - Shows Stations:").append(showStations ? "Yes" : "No");
        report.append("\nRadar - Shows Overlays:").append(showRange ? "Yes" : "No");
        report.append("\nGraph Plots:").append(GraphPlotSettings.create(getContext(), preferences).getSummary());
        report.append("\n------------\n\n");

        return report.toString();
    }

    @Override
    public void clearContent() {
    }

    @Override
    public void onLoadingComplete() {
    }

}
