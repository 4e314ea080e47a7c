package au.com.alnelin.features.location;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import au.com.alnelin.R;
import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.base.AbstractActivity;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.features.splash.SplashActivity;
import au.com.alnelin.features.weather.WeatherActivity;

import javax.inject.Inject;

import unnamed.AnalyticsTracker;
import unnamed.km;

public class LocationsActivity extends AbstractActivity implements AnalyticsTracker.Trackable {

  @Inject
  public LocationProvider locationProvider;
  public boolean locationChanged;

  private boolean locationClicked = false;

  private int splashSource = -1;

  @Override public void onCreate(Bundle savedInstanceState) {
    boolean selectionMode = getIntent().getBooleanExtra(LocationsFragment.SELECTION_MODE, false);
    // The theme must be set before super.onCreate so that it applies to the views created there.
    if (selectionMode) setTheme(2131951828);
    super.onCreate(savedInstanceState);
    AlneLinApplication.getInstance().getComponent().inject(this);

    // After recreation the fragment manager restores the fragment itself, so adding it again would
    // stack a second copy.
    if (savedInstanceState == null) {
      LocationsFragment locationsFragment =
          LocationsFragment.newInstance(getIntent().getIntExtra("location_search_bar_open", 0),
              selectionMode);
      km fragmentTransaction = getSupportFragmentManager().a();
      fragmentTransaction.b(R.id.fragment_container, locationsFragment, "LocationsFragment");
      fragmentTransaction.a(0);
      fragmentTransaction.c();
    }
    updateActionBarVisibility();
    if (getIntent().getExtras() != null) {
      // splashSource stays -1 when there are no extras at all. If extras exist without "splash",
      // getInt gives 0.
      splashSource = getIntent().getExtras().getInt("splash");
    }
  }

  // Home/up is only offered once a location has been chosen
  private void updateActionBarVisibility() {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      if (locationProvider.getSelectedLocation() == null) {
        actionBar.b(false);
        actionBar.a(false);
      } else {
        actionBar.b(true);
        actionBar.a(true);
      }
    }
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean("locationClicked", locationClicked);
  }

  @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    // This defaults to false when the saved state has no "locationClicked" entry.
    locationClicked = savedInstanceState.getBoolean("locationClicked", false);
  }

  public void closeAndOpenWeather() {
    openWeatherIfNeeded();
    finish();
  }

  /**
   * location is the JSON form of the chosen Location. The caller receives it with RESULT_OK.
   */
  public void returnSelectedLocation(String location) {
    Intent intent = new Intent();
    intent.putExtra("location", location);
    setResult(Activity.RESULT_OK, intent);
    finish();
  }

  /**
   * Starts WeatherActivity when this screen came from the splash (source 1) or is the task root,
   * so finishing it does not leave the task empty.
   */
  private void openWeatherIfNeeded() {

    if (splashSource == 1) {
      SplashActivity.finishInstance();
      Intent intent = new Intent(this, WeatherActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
    }
    if (isTaskRoot()) {
      Intent intent = new Intent(this, WeatherActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
    }
  }

  @Override public String getAnalyticsName() {
    return "location";
  }
}
