/*
 * Shows the current, favourite and recent locations in one list, runs location searches and turns
 * a tap into either the app's active location or a result for a caller. The LocationsPresenter
 * loads data and calls back through showLocations, showSearchResults and the other view methods.
 * The fragment caches the favourite and recent lists and the units so it can redraw the normal
 * list when search collapses. The presenter is attached in onViewCreated, detached in
 * onDestroyView, and asked to load on every onResume.
 */
package au.com.alnelin.features.location;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.base.AbstractActivity;
import au.com.alnelin.common.base.AbstractFragment;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.dialogs.CommonDialog;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.widget.SimpleDividerItemDecoration;
import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.utils.SystemUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.appcompat.R;
import com.google.gson.Gson;
import com.alnelin.api.client.Units;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.LocationTouchCallback;
import unnamed.LocationsAdapter;
import unnamed.LocationsPresenter;
import unnamed.LocationsView;

public class LocationsFragment extends AbstractFragment implements LocationsView {

  public static final String SELECTION_MODE = "selection_mode";
  public static final String SEARCH_BAR_OPEN = "location_search_bar_open";

  /**
   * Stores barOpen (1 expands search when the menu is built) and selectionMode (taps return a
   * location instead of selecting it) in the arguments, which survive fragment recreation.
   */
  public static LocationsFragment newInstance(int barOpen, boolean selectionMode) {
    LocationsFragment fragment = new LocationsFragment();
    Bundle args = new Bundle();
    args.putInt(SEARCH_BAR_OPEN, barOpen);
    args.putBoolean(SELECTION_MODE, selectionMode);
    fragment.setArguments(args);
    return fragment;
  }

  @Inject public LocationsPresenter locationPresenter;
  @Inject public LocationProvider locationProvider;

  @BindView(android.R.id.empty) View mEmptyView;
  @BindView(au.com.alnelin.R.id.progressBar) View mProgressBar;
  ActionMode actionMode;
  Menu menu;

  private SearchView searchView;
  private MenuItem searchMenuItem;
  private LocationsAdapter adapter;
  List<Location> locations;
  private Unbinder unbinder;
  private boolean selectionMode;
  private int searchBarOpen = 0;
  @Inject public PreferenceService preferences;
  /**
   * While true, taps on rows and on the add-favourite control are ignored; onDestroyActionMode
   * resets it.
   */
  boolean selectionLocked = false;
  private List<Location> favouriteLocations = new ArrayList<>();
  private List<Location> recentLocations = new ArrayList<>();
  private Units units = null;
  /**
   * Contextual delete bar with a single item (id 1), which hands the cached favourite and recent
   * lists to the presenter for deletion and then closes the bar.
   */
  private ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
    @Override public boolean onCreateActionMode(ActionMode mode, Menu menu) {
      menu.add(0, 1, 10, au.com.alnelin.R.string.delete)
          .setIcon(au.com.alnelin.R.drawable.ic_delete)
          .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
      LocationsFragment.this.menu = menu;
      mode.setTitle(au.com.alnelin.R.string.delete);
      return true;
    }

    @Override public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      // Returning false reports that the menu was not changed after creation.
      return false;
    }

    @Override public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      switch (item.getItemId()) {
        case 1:
          locationPresenter.deleteLocations(favouriteLocations, recentLocations);
          if (actionMode != null) {
            actionMode.finish();
          }
          return true;
        default:
          return false;
      }
    }

    // Closing the bar, by the delete item or otherwise, unlocks selection. It replaces both cached
    // lists with new empty ones, which refreshAdapter then pushes into the adapter.
    @Override public void onDestroyActionMode(ActionMode mode) {
      actionMode = null;
      selectionLocked = false;
      favouriteLocations = new ArrayList<>();
      recentLocations = new ArrayList<>();
      refreshAdapter();
    }
  };

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AlneLinApplication.getInstance().getComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(au.com.alnelin.R.layout.fragment_locations, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    locationPresenter.attachView(this);
    unbinder = ButterKnife.bind(this, view);
    Bundle bundle = getArguments();

    if (bundle != null) {
      // Values missing from the arguments fall back to a closed search bar and normal mode.
      searchBarOpen = getArguments().getInt("location_search_bar_open", 0);
      selectionMode = getArguments().getBoolean("selection_mode", false);
    }

    setHasOptionsMenu(true);

    // The adapter is given the list objects held at this moment; its favourites and recents fields
    // change again only through refreshAdapter.
    adapter = new LocationsAdapter(getContext(), new LocationsAdapter.Listener() {
      @Override public void onLocationClicked(Location location) {
        if (!selectionLocked) {

          if (selectionMode) {
            // In selection mode the presenter returns the location to the caller instead of making
            // it the active one.
            locationPresenter.returnLocation(location);
          } else {
            locationPresenter.selectLocation(location);
          }
        }
      }

      @Override public void onAddFavouriteClicked(Location location) {
        if (!selectionLocked) {

          // Caps favourites at 30: with 29 stored the add goes through, and at 30 the limit dialog
          // appears instead.
          if (favouriteLocations.size() < 30) {
            locationPresenter.addFavourite(location);
          } else {
            showLimitDialog();
          }
        }
      }

      @Override public void onLocationRemoved(Location location) {
        locationPresenter.removeLocation(location);
      }
    }, favouriteLocations, recentLocations, selectionMode);

    recyclerView.setHasFixedSize(true);
    recyclerView.addItemDecoration(new SimpleDividerItemDecoration(getContext()));
    // A span count of 1 gives a single-column list.
    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
    recyclerView.setEmptyView(mEmptyView);
    recyclerView.setAdapter(adapter);
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Dismiss the keyboard once the user starts dragging through search results
        if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
          if (adapter.isShowingSearchResults()) {
            SystemUtils.INSTANCE.hideKeyboard(requireContext());
          }
        }
      }
    });

    // Row gestures are handled by LocationTouchCallback, working on the same adapter.
    ItemTouchHelper touchHelper = new ItemTouchHelper(new LocationTouchCallback(adapter));
    touchHelper.attachToRecyclerView(recyclerView);
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(au.com.alnelin.R.menu.menu_locations, menu);
    searchMenuItem = menu.findItem(au.com.alnelin.R.id.location_search);
    searchView = (SearchView) searchMenuItem.getActionView();
    searchView.setQueryHint(getString(au.com.alnelin.R.string.favorite_location_search_hint));

    // R here is the appcompat resource class imported above, giving the SearchView's internal view
    // ids; this app's own resources are always written as au.com.alnelin.R.
    ImageView closeButton = (ImageView) searchView.findViewById(R.id.search_close_btn);
    closeButton.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_ATOP);
    ImageView searchGoButton = (ImageView) searchView.findViewById(R.id.search_go_btn);
    searchGoButton.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_ATOP);
    ImageView searchButton = (ImageView) searchView.findViewById(R.id.search_button);
    searchButton.setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_ATOP);
    ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_mag_icon);
    searchIcon.setColorFilter(Color.parseColor("#123456"), PorterDuff.Mode.SRC_ATOP);

    TextView textView = (TextView) searchView.findViewById(R.id.search_src_text);
    textView.setTextColor(Color.WHITE);
    textView.setHintTextColor(Color.WHITE);

    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to SearchView's default handling; searching already
        // happens as the text changes.
        return false;
      }

      // Queries of up to two characters clear the results instead of searching
      @Override public boolean onQueryTextChange(String query) {
        // An empty query does nothing, "Me" shows an empty result list, and "Mel" goes to the
        // presenter as a search.
        if (!TextUtils.isEmpty(query) && query.length() <= 2) {
          showSearchResults(new ArrayList<Location>(), units);
        } else if (!TextUtils.isEmpty(query) && query.length() > 2) {
          locationPresenter.search(query);
        }
        return true;
      }
    });

    searchMenuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
      @Override public boolean onMenuItemActionExpand(MenuItem item) {
        return true;
      }

      // Collapsing redraws the normal list from the cached favourites, recents and units rather
      // than reloading them.
      @Override public boolean onMenuItemActionCollapse(MenuItem item) {
        showLocations(favouriteLocations, recentLocations, units);
        return true;
      }
    });

    // Only the value 1 opens the search bar on entry; the default 0 leaves it collapsed.
    if (searchBarOpen == 1) searchMenuItem.expandActionView();
  }

  @Override public void onRetry() {
  }

  @Override protected void loadData(boolean withAnimation, boolean isRefresh) {
  }

  @Override public void showLoading() {
    // The empty view is hidden so it does not show alongside the progress bar.
    mEmptyView.setVisibility(View.INVISIBLE);
    mProgressBar.setVisibility(View.VISIBLE);
  }

  @Override public void hideLoading() {
    mProgressBar.setVisibility(View.INVISIBLE);
  }

  @Override public void onError(Throwable e) {
    hideLoading();
    showError(e);
  }

  @Override public void onRefresh() {

  }

  @Override public void onLocationSelected(Location location) {
    // The location is saved as JSON under lastViewedLocation before it becomes the provider's
    // current location.
    Gson gson = jsonConverter;
    String locationString = gson.toJson(location);
    preferences.putString("lastViewedLocation", locationString);

    // The host must be a LocationsActivity for the cast that follows; it then closes and may open
    // the weather screen.
    locationProvider.setCurrentLocation(location);

    ((LocationsActivity) getActivity()).closeAndOpenWeather();
  }

  @Override public void onLocationLongPressed(Location location) {
    Gson gson = jsonConverter;
    String locationString = gson.toJson(location);
    // The JSON goes back to the caller only when the host is a LocationsActivity; in any other
    // host a long press has no effect.
    if (getActivity() instanceof LocationsActivity) {
      ((LocationsActivity) getActivity()).returnSelectedLocation(locationString);
    }
  }

  @Override public void clearSearch() {
    // A null query clears the text without submitting. Collapsing then fires the collapse
    // listener, which redraws the normal list.
    searchView.setQuery(null, false);
    searchMenuItem.collapseActionView();
    SystemUtils.INSTANCE.hideKeyboard(requireContext());
  }

  @Override
  public void showLocations(List<Location> favouriteLocations, List<Location> recentLocations, Units units) {
    // Rows go current, then favourites, then recents: a last-known location plus 2 favourites and
    // 3 recents gives 6 rows, with the current location at position 0.
    locations = new ArrayList<>();
    this.units = units;
    this.favouriteLocations = favouriteLocations;
    this.recentLocations = recentLocations;

    // The provider's last location is an API model; Location.clone builds the app's Location from
    // it.
    final com.alnelin.api.models.Location currentLocation = locationProvider.getLastLocation();
    if (currentLocation != null) {
      Location clone = Location.clone(currentLocation);
      locations.add(clone);
    }

    locations.addAll(favouriteLocations);
    locations.addAll(recentLocations);

    // The distance unit name is passed, or null when units are missing. false marks this as the
    // normal list, and the last flag tells the adapter whether row 0 is the current location.
    adapter.setLocations(locations, units != null ? units.getDistance().name() : null,  false,
        currentLocation != null);
  }

  @Override public void showSearchResults(List<Location> search_results, Units units) {
    this.units = units;
    // Search results have no current-location row. The cached favourites and recents are left
    // untouched so collapsing search can restore them.
    adapter.setLocations(search_results, units != null ? units.getDistance().name() : null,  true, false);
  }

  @Override public void onResume() {
    super.onResume();
    // Locations are reloaded every time the fragment returns to the foreground.
    reloadLocations();
  }

  @Override public void onDestroyView() {
    // The presenter is detached before the views are unbound.
    locationPresenter.detachView();
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override public void reloadLocations() {
    locationPresenter.loadLocations();
  }

  public void refreshAdapter() {
    // Pushes the cached lists into the adapter and redraws every row.
    adapter.favourites = favouriteLocations;
    adapter.recents = recentLocations;
    adapter.notifyDataSetChanged();
  }

  public void showLimitDialog() {
    DialogFragment prev = (DialogFragment) getFragmentManager().findFragmentByTag("layerDialog");
    // A new dialog is shown only when no "layerDialog" fragment exists or the existing one is not
    // showing, so repeated taps at the limit do not stack dialogs.
    if (!(prev != null && ((AbstractActivity) getActivity()).isDialogShowing(prev))) {
      DialogFragment newFragment;
      newFragment = CommonDialog.Companion.newInstance(
          getString(au.com.alnelin.R.string.favourites_limit_title),
          getString(au.com.alnelin.R.string.favourites_limit_message, 30));
      newFragment.show(getFragmentManager(), "layerDialog");
      // Running the transaction now registers the tag at once, so a second tap right after finds
      // the dialog.
      getFragmentManager().executePendingTransactions();
    }
  }
}
