package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.common.base.BasePresenter;
import au.com.alnelin.common.model.GraphConfiguration;
import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.model.MapConfiguration;
import au.com.alnelin.features.location.LocationListClickListener;
import au.com.alnelin.features.location.ViewHolderLocationCurrentItem;
import au.com.alnelin.features.location.ViewHolderLocationFavouriteItem;
import au.com.alnelin.features.location.ViewHolderLocationRecentItem;
import au.com.alnelin.features.location.ViewHolderLocationSearchResultItem;

import com.au.alnelin.enums.ViewType;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the older location list, drawn by the location row holders: the current location
 * (when known), then favourites and recents, or search results alone. In selection mode the
 * rows offer no add-favourite button.
 */
public class LocationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements LocationListClickListener {

  public interface Listener {
    void onLocationClicked(Location location);

    void onAddFavouriteClicked(Location location);

    void onLocationRemoved(Location location);
  }

  private static final int TYPE_CURRENT = 0;
  private static final int TYPE_FAVOURITE = 1;
  private static final int TYPE_RECENT = 2;
  private static final int TYPE_SEARCH = 3;

  private final Context context;
  private final Listener listener;
  private final boolean selectionMode;
  public List<Location> favourites;
  public List<Location> recents;
  private List<Location> locations = new ArrayList<>();
  private String distanceUnit;
  private boolean searchResults;
  private boolean hasCurrentLocation;

  public LocationsAdapter(Context context, Listener listener, List<Location> favourites,
      List<Location> recents, boolean selectionMode) {
    this.context = context;
    this.listener = listener;
    this.favourites = favourites;
    this.recents = recents;
    this.selectionMode = selectionMode;
  }

  public void setLocations(List<Location> locations, String distanceUnit, boolean searchResults,
      boolean hasCurrentLocation) {
    this.locations = locations;
    this.distanceUnit = distanceUnit;
    this.searchResults = searchResults;
    this.hasCurrentLocation = hasCurrentLocation;
    notifyDataSetChanged();
  }

  public boolean isShowingSearchResults() {
    return searchResults;
  }

  boolean isRemovable(int position) {
    int type = position < 0 ? TYPE_SEARCH : getItemViewType(position);
    return type == TYPE_FAVOURITE || type == TYPE_RECENT;
  }

  void removeLocation(int position) {
    Location location = locations.remove(position);
    notifyItemRemoved(position);
    listener.onLocationRemoved(location);
  }

  @Override public int getItemCount() {
    return locations.size();
  }

  @Override public int getItemViewType(int position) {
    if (searchResults) return TYPE_SEARCH;
    if (position == 0 && hasCurrentLocation) return TYPE_CURRENT;
    return isFavouriteRow(position) ? TYPE_FAVOURITE : TYPE_RECENT;
  }

  private boolean isFavouriteRow(int position) {
    return position >= (hasCurrentLocation ? 1 : 0) && position < locations.size()
        && locations.get(position).isFavourite();
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case TYPE_CURRENT:
        return ViewHolderLocationCurrentItem.Companion.createViewHolder(parent);
      case TYPE_FAVOURITE:
        return ViewHolderLocationFavouriteItem.Companion.createViewHolder(parent);
      case TYPE_SEARCH:
        return ViewHolderLocationSearchResultItem.Companion.createViewHolder(parent);
      default:
        return ViewHolderLocationRecentItem.Companion.createViewHolder(parent);
    }
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Location location = locations.get(position);
    if (holder instanceof ViewHolderLocationCurrentItem) {
      ((ViewHolderLocationCurrentItem) holder).setData(context, location, location.getDistance(),
          distanceUnit != null ? distanceUnit : "", BasePresenter.hasLocationPermission(), true,
          false, this);
    } else if (holder instanceof ViewHolderLocationFavouriteItem) {
      boolean top = !isFavouriteRow(position - 1);
      boolean bottom = !isFavouriteRow(position + 1);
      ((ViewHolderLocationFavouriteItem) holder).setData(context, location, null, this, top, bottom,
          top && bottom, false);
    } else if (holder instanceof ViewHolderLocationSearchResultItem) {
      ((ViewHolderLocationSearchResultItem) holder).setData(location, this, !selectionMode);
    } else {
      ((ViewHolderLocationRecentItem) holder).setData(context, location, this, !selectionMode);
    }
  }

  @Override public void onLocationClicked(Location location, ViewType viewType, boolean isFavourite) {
    listener.onLocationClicked(location);
  }

  @Override
  public void onCurrentLocationClicked(Location location, ViewType viewType, boolean isFavourite) {
    listener.onLocationClicked(location);
  }

  @Override public void onAddFavouriteClicked(Location location, ViewType viewType) {
    listener.onAddFavouriteClicked(location);
  }

  @Override public void onMapConfigurationClicked(MapConfiguration mapConfiguration) {
  }

  @Override public void onAddMapConfigurationClicked() {
  }

  @Override public void onAddGraphConfigurationClicked() {
  }

  @Override public void onGraphConfigurationClicked(GraphConfiguration graphConfiguration) {
  }

  @Override public void onSearchClicked() {
  }

  @Override public void updateDataForEditMode(List<? extends Location> favouriteLocations, List<MapConfiguration> mapConfigurations,
      List<GraphConfiguration> graphConfigurations) {
  }

  @Override public void showDefaultGraphSelection(GraphConfiguration graphConfiguration) {
  }

  @Override public void removeDefaultGraphForScreenName(String screenName) {
  }

  @Override public void onFollowMeSwitchCheckedChanges(boolean isChecked) {
  }

  @Override public void showSubscription() {
  }
}
