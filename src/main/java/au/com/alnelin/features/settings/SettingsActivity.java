/*
 * Hosts the settings screens in R.id.container, starting with SettingsFragment and swapping in
 * other fragments through tagged replace transactions on the back stack. Each show*Fragment method
 * reuses a fragment already added under its tag, or otherwise creates a new one. The activity also
 * starts outside intents for sharing, e-mailing logs, opening the store page and password
 * recovery, with an InfoDialog shown when no app can take them. It passes the picked location to
 * CreateNewNotificationFragment and restarts the app at SplashActivity when the country changes.
 */
package au.com.alnelin.features.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import au.com.alnelin.R;
import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.base.AbstractActivity;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.dialogs.InfoDialog;
import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.services.DataFacade;
import au.com.alnelin.features.location.LocationsActivity;
import au.com.alnelin.features.splash.SplashActivity;

import com.alnelin.api.client.Units;
import com.alnelin.api.models.Device;
import com.alnelin.api.models.Legal;
import com.alnelin.api.models.weather.Weather;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import io.reactivex.Observable;

import java.io.IOException;

import javax.inject.Inject;

import unnamed.CountryChangeHelper;
import unnamed.SettingsAdapter;
import unnamed.SettingsView;

public class SettingsActivity extends AbstractActivity implements SettingsAdapter.Listener, SettingsView, CreateAccountFragment.DismissListener, CountryChangeHelper.Listener {

    /**
     * shareApp, sendLogsByEmail and openPlayStore all look up and show their error dialog under
     * this one tag.
     */
    protected final String errorDialogTag = "errorDialog";

    /**
     * Injected in onCreate. It backs the unit getter and setter and the country-change steps.
     */
    @Inject
    public PreferenceService preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs on every creation, so preferences is set even after the activity is
        // recreated.
        AlneLinApplication.getInstance().getComponent().inject(this);

        // SettingsFragment is added only on first creation. After recreation the fragment manager
        // restores the fragments itself, and adding here again would create a second one.
        if (savedInstanceState == null) {
            SettingsFragment settingsFragment = SettingsFragment.newInstance();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, settingsFragment, "SettingsFragment");
            // Transition 0 means no transition animation; every show method uses the same value.
            transaction.setTransition(0);
            transaction.commit();
        }
    }

    @Override
    public void onAccountsChanged() {

    }

    @Override
    public void showGeneralFragment(){

        // An existing fragment under the tag is reused only if it is added; otherwise a fresh one
        // is created. The replace below uses the same tag, so the next lookup finds it.
        GeneralFragment generalFragment = (GeneralFragment) getSupportFragmentManager().findFragmentByTag("GeneralFragment");
        if (generalFragment == null || !generalFragment.isAdded()) {
            generalFragment = GeneralFragment.newInstance();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.container, generalFragment, "GeneralFragment");
        transaction.setTransition(0);
        // Unlike the null-named entries used elsewhere, this one is named "back_stack". The home
        // button pops one entry whatever its name.
        transaction.addToBackStack("back_stack");
        transaction.commit();
    }

    @Override
    public void showAccountsFragment(){

        AccountsFragment accountsFragment = (AccountsFragment) getSupportFragmentManager().findFragmentByTag("AccountsFragment");
        if (accountsFragment == null || !accountsFragment.isAdded()) {
            accountsFragment = AccountsFragment.newInstance();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.container, accountsFragment, "AccountsFragment");
        transaction.setTransition(0);
        transaction.addToBackStack((String) null);
        transaction.commit();
    }

    @Override
    public void showMeasurementFragment() {

        MeasurementFragment measurementFragment = (MeasurementFragment) getSupportFragmentManager().findFragmentByTag("MeasurementFragment");
        if (measurementFragment == null || !measurementFragment.isAdded()) {
            measurementFragment = MeasurementFragment.newInstance();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.container, measurementFragment, "MeasurementFragment");
        transaction.setTransition(0);
        transaction.addToBackStack((String) null);
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            // The up button pops one entry while any exists. With an empty stack, handling falls
            // to the superclass.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showChangeCountryFragment(){

        ChangeCountryFragment changeCountryFragment = (ChangeCountryFragment) getSupportFragmentManager().findFragmentByTag("ChangeCountryFragment");
        if (changeCountryFragment == null || !changeCountryFragment.isAdded()) {
            changeCountryFragment = ChangeCountryFragment.newInstance();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.container, changeCountryFragment, "ChangeCountryFragment");
        transaction.setTransition(0);
        transaction.addToBackStack((String) null);
        transaction.commit();
    }

    @Override
    public void shareApp() {
        try {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            // The shared text is the share_text string and the store URL, separated by a newline.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, String.format("%s\n%s", getString(R.string.share_text), DataFacade.getInstance().defaults.getPlayStoreURL()));
            sharingIntent.setType("text/plain");
            // The chooser throws ActivityNotFoundException when nothing can handle the intent,
            // which leads to the catch below.
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_using)));
        }
        catch(ActivityNotFoundException ex){
            DialogFragment errorDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag(errorDialogTag);
            // An existing dialog under this tag is reused only while it is showing; otherwise a
            // new InfoDialog is created.
            if (errorDialog == null || !isDialogShowing(errorDialog)) {
                errorDialog = InfoDialog.Companion.newInstance("Error", getString(R.string.unable_to_share));
            }

            // executePendingTransactions makes the dialog's show transaction run now rather than
            // later.
            errorDialog.show(getSupportFragmentManager(), errorDialogTag);
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    @Override
    public void sendLogsByEmail(String logs) {
        try {
            //Only apps that look like an e-mail app will pick up this intent
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] { getString(R.string.app_log_recipient) });
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_log_title));

            // These flags grant the receiving app read and write access to the content URI put in
            // EXTRA_STREAM.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            intent.setSelector(emailIntent);
            // The log file is written here, before the chooser opens.
            intent.putExtra(Intent.EXTRA_STREAM, saveLogAndGetUri(logs));

            startActivity(Intent.createChooser(intent, getString(R.string.share_using)));
        }
        catch (ActivityNotFoundException exception) {
            DialogFragment errorDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag(errorDialogTag);
            if (errorDialog == null || !isDialogShowing(errorDialog)) {
                errorDialog = InfoDialog.Companion.newInstance("Error", getString(R.string.unable_to_email));
            }

            errorDialog.show(getSupportFragmentManager(), errorDialogTag);
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    /**
     * Writes the logs to ww_logs.txt in the app's internal files directory, replacing earlier
     * contents because append is false. It returns a content URI from FileProvider with the
     * authority package name + ".fileprovider". An IOException is only printed, and the URI is
     * still returned for whatever the file holds. getUriForFile throws IllegalArgumentException
     * unless a provider with that authority covers the files directory.
     */
    private Uri saveLogAndGetUri(String logs) {
        File file = null;

        File baseDir = getFilesDir();
        file = new File(baseDir, "ww_logs.txt");
        if (!file.exists()) {
            try {
                file.createNewFile();
            }
            catch (IOException e){
                e.printStackTrace();
            }
        }

        // Try-with-resources closes the writer, which flushes the buffered text to the file.
        try (BufferedWriter fw = new BufferedWriter(new FileWriter(file, false))) {
            fw.append(logs);
        }
        catch (IOException e){
            e.printStackTrace();
        }

        return FileProvider.getUriForFile(this,
                getPackageName() + ".fileprovider", file);
    }

    @Override
    public void openPlayStore(){
        try {
            Uri uri = Uri.parse(DataFacade.getInstance().defaults.getPlayStoreURL());
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        catch (ActivityNotFoundException ex){
            DialogFragment errorDialog = (DialogFragment) getSupportFragmentManager().findFragmentByTag(errorDialogTag);
            if (errorDialog == null || !isDialogShowing(errorDialog)) {
                // Here the dialog message is the store URL itself, not a string resource.
                errorDialog = InfoDialog.Companion.newInstance("Error", DataFacade.getInstance().defaults.getPlayStoreURL());
            }

            errorDialog.show(getSupportFragmentManager(), errorDialogTag);
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    @Override
    public void showPrivacyPolicy(Legal legal) {
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://cdn.example/android+privacy+policy/Android+Terms+and+Privacy+Policy.html")));
    }

    @Override
    public void showNotificationsFragment() {
        // Uses NotificationsFragment.fragmentTag for both the lookup and the replace, so the two
        // always agree.
        NotificationsFragment notification = (NotificationsFragment) getSupportFragmentManager().findFragmentByTag(NotificationsFragment.fragmentTag);
        if (notification == null || !notification.isAdded()) {
            notification = NotificationsFragment.newInstance();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.container, notification, NotificationsFragment.fragmentTag);
        transaction.setTransition(0);
        transaction.addToBackStack((String) null);
        transaction.commit();
    }

    /**
     * Called by the create button in NotificationsFragment; not part of the SettingsView
     * callbacks.
     */
    public void showCreateNotificationFragment(){
        CreateNewNotificationFragment createNotificationFragment = (CreateNewNotificationFragment) getSupportFragmentManager().findFragmentByTag(CreateNewNotificationFragment.TAG);
        if (createNotificationFragment == null || !createNotificationFragment.isAdded()) {
            createNotificationFragment = CreateNewNotificationFragment.newInstance();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.container, createNotificationFragment,  CreateNewNotificationFragment.TAG );
        transaction.setTransition(0);
        transaction.addToBackStack("back_stack");
        transaction.commit();
    }

    /**
     * Request code 0 is the one onActivityResult checks for. The selection_mode extra is set to
     * true.
     */
    public void openLocationPicker() {
        Intent intent = new Intent(this, LocationsActivity.class);
        intent.putExtra("selection_mode", true);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK, data is dereferenced without a null check. The JSON in the
                // "location" extra is turned into a Location with the activity's Gson.
                String json = data.getStringExtra("location");
                Location location = getGson().fromJson(json, Location.class);

                CreateNewNotificationFragment fragment = (CreateNewNotificationFragment) getSupportFragmentManager().findFragmentByTag(CreateNewNotificationFragment.TAG);
                // If the create screen is no longer found under its tag, the picked location is
                // dropped.
                if (fragment != null) {
                    fragment.setSelectedLocation(location);
                }
            }
        }
    }

    @Override
    public Observable<Device> registerDevice() {
        return null;
    }

    @Override
    public void showCreateAccountFragment() {
        CreateAccountFragment rateUsFragment = (CreateAccountFragment) getSupportFragmentManager().findFragmentByTag("CreateAccountFragment");
        if (rateUsFragment == null || !rateUsFragment.isAdded()) {
            rateUsFragment = CreateAccountFragment.newInstance();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.container, rateUsFragment, "CreateAccountFragment");
        transaction.setTransition(0);
        transaction.addToBackStack("back_stack");
        transaction.commit();
    }

    @Override
    public void onSignOutRequested() {
    }

    public String getAnalyticsName() {
        return "settings";
    }

    /** The unit system stored under "unit", one of R.array.unit_values, or null when none is. */
    public String getUnitValue() {
        // Reads the value with a null default, so a missing entry gives null.
        return preferences.getStringOrDefault("unit", null);
    }

    public void setUnitValue(String value) {
        // Writes the same "unit" key that getUnitValue reads.
        preferences.putString("unit", value);
    }

    @Override
    public void showLoggedOut() {

    }

    @Override
    public void showOptionsDialog() {

    }

    @Override
    public boolean validateEmail() {
        return false;
    }

    @Override
    public boolean validatePassword() {
        return false;
    }

    @Override
    public void openPasswordRecovery() {
        String url = DataFacade.getInstance().defaults.getAccountPasswordRecoveryUrl();
        // The recovery URL comes from DataFacade defaults and opens in whichever app handles
        // ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onAccountLoggedIn() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading(boolean isLoading) {

    }

    @Override
    public void onSelectionChanged(boolean canRefresh) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onWeatherLoaded(Weather weather, Units units){

    }

    @Override
    public void onDismiss() {

        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry. That returns
            // to the SettingsFragment added in onCreate, which was never on the back stack.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onViewDetached() {

    }

    @Override
    public void onCountryChanged(String country) {
        // CountryChangeHelper.prepareChange receives the int stored under "selectedCountry" before
        // the app restarts.
        CountryChangeHelper.prepareChange(this,
                preferences.getInt(0, "selectedCountry"));

        preferences.putBoolean("removeAdsItemPurchasedFromWeb", false);

        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK together with CLEAR_TASK starts SplashActivity as the root of a fresh task and
        // removes the existing activities. The new country goes along as an extra, and finish ends
        // this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("com.ww.change.country", country);
        startActivity(intent);
        finish();
    }

    @Override
    public void showTabOrderFragment(){

        // The log tag is this activity's local class name.
        Log.i(getLocalClassName(), "onTabOrderClick");
        TabOrderFragment tabFragment = (TabOrderFragment) getSupportFragmentManager().findFragmentByTag("TabOrderFragment");
        if (tabFragment == null || !tabFragment.isAdded()) {
            tabFragment = TabOrderFragment.newInstance();
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // Same reuse-or-create pattern as the other show methods, added to the back stack under
        // "back_stack".
        transaction.replace(R.id.container, tabFragment, "TabOrderFragment");
        transaction.setTransition(0);
        transaction.addToBackStack("back_stack");
        transaction.commit();
    }
}
