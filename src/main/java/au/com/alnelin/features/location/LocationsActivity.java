/*
 * Hosts the locations list fragment and decides where the user goes once a location is picked.
 * onCreate picks a dialog theme for selection mode, injects the LocationProvider and adds
 * LocationsFragment on first creation only. The fragment then calls closeAndOpenWeather after a
 * normal pick, or returnSelectedLocation when a caller wants a result. Whether WeatherActivity
 * starts depends on the "splash" extra and on whether this activity is the root of its task.
 */
package au.com.alnelin.features.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import au.com.alnelin.R;
import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.base.AbstractActivity;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.utils.LocalBroadcastsKt;
import au.com.alnelin.features.weather.WeatherActivity;

import javax.inject.Inject;

import unnamed.AnalyticsTracker;

public class LocationsActivity extends AbstractActivity implements AnalyticsTracker.Trackable {

  @Inject
  public LocationProvider locationProvider;
  public boolean locationChanged;

  private boolean locationClicked = false;

  /**
   * Stays -1 when the intent carries no extras; when extras exist without a "splash" key,
   * Bundle.getInt gives 0.
   */
  private int splashSource = -1;

  @Override public void onCreate(Bundle savedInstanceState) {
    boolean selectionMode = getIntent().getBooleanExtra(LocationsFragment.SELECTION_MODE, false);
    // The theme has to be set before super.onCreate so the window is built with the dialog style.
    if (selectionMode) setTheme(R.style.LocationDialog);
    super.onCreate(savedInstanceState);
    AlneLinApplication.getInstance().getComponent().inject(this);

    // On recreation the fragment manager restores the existing fragment, so adding it again here
    // would stack a second copy.
    if (savedInstanceState == null) {
      LocationsFragment locationsFragment =
          LocationsFragment.newInstance(getIntent().getIntExtra("location_search_bar_open", 0),
              selectionMode);
      FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
      fragmentTransaction.replace(R.id.master_fragment_placeholder, locationsFragment, "LocationsFragment");
      fragmentTransaction.setTransition(0);
      fragmentTransaction.commit();
    }
    updateActionBarVisibility();
    if (getIntent().getExtras() != null) {
      splashSource = getIntent().getExtras().getInt("splash");
    }
  }

  // Home/up is only offered once a location has been chosen
  private void updateActionBarVisibility() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      if (locationProvider.getCurrentLocation() == null) {
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
      } else {
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
      }
    }
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("locationClicked", locationClicked);
  }

  @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    locationClicked = savedInstanceState.getBoolean("locationClicked", false);
  }

  public void closeAndOpenWeather() {
    openWeatherIfNeeded();
    finish();
  }

  public void returnSelectedLocation(String location) {
    Intent intent = new Intent();
    intent.putExtra("location", location);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  /**
   * With splashSource 1 the splash screen is told to finish and the weather screen is started.
   * Otherwise it is started only when this activity is the task root, so finishing does not leave
   * the task with nothing on screen. In any other case finish just returns to the previous screen.
   */
  private void openWeatherIfNeeded() {

    if (splashSource == 1) {
      LocalBroadcastsKt.sendLocalBroadcast(this, "splash_finish_activity");
      Intent intent = new Intent(this, WeatherActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
    } else if (isTaskRoot()) {
      Intent intent = new Intent(this, WeatherActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
    }
  }

  @Override public String getAnalyticsName() {
    return "location";
  }
}
