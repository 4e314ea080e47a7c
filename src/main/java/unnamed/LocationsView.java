package unnamed;

import au.com.alnelin.common.base.BaseView;
import au.com.alnelin.common.model.Location;

import com.alnelin.api.client.Units;

import java.util.List;

/**
 * Screen contract of the older location list (LocationsFragment).
 */
public interface LocationsView extends BaseView {
  void onRetry();

  void onRefresh();

  void showLoading();

  void hideLoading();

  void onError(Throwable e);

  void onLocationSelected(Location location);

  /** Hands the location back to the screen that asked for one. */
  void onLocationLongPressed(Location location);

  void clearSearch();

  void showLocations(List<Location> favouriteLocations, List<Location> recentLocations, Units units);

  void showSearchResults(List<Location> searchResults, Units units);

  void reloadLocations();
}
