package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.common.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.Triple;

/**
 * Presenter of the older location list: favourites and recents from the database, search by
 * name through the API, and the same stores the favourites screen writes when a location is
 * chosen, added or removed.
 */
public class LocationsPresenter {

  private final Scheduler scheduler;
  private final IDatabaseRepository databaseRepository;
  private final IRemoteRepository remoteRepository;
  private final CompositeDisposable disposables = new CompositeDisposable();
  private LocationsView view;

  public LocationsPresenter(Scheduler scheduler, IDatabaseRepository databaseRepository,
      IRemoteRepository remoteRepository) {
    this.scheduler = scheduler;
    this.databaseRepository = databaseRepository;
    this.remoteRepository = remoteRepository;
  }

  public void attachView(LocationsView view) {
    this.view = view;
  }

  public void detachView() {
    view = null;
    disposables.clear();
  }

  @SuppressWarnings("unchecked")
  public void loadLocations() {
    if (view != null) view.showLoading();
    disposables.add(Utils.INSTANCE.getUnits(databaseRepository)
        .map(units -> new Triple<>(databaseRepository.getStoredFavouriteLocations(),
            (List<Location>) databaseRepository.observeRecentLocations().blockingFirst(), units))
        .subscribeOn(Schedulers.io())
        .observeOn(scheduler)
        .subscribe(result -> {
          if (view == null) return;
          view.hideLoading();
          view.showLocations(result.getFirst(), result.getSecond(), result.getThird());
        }, this::onError));
  }

  /** Hits are flagged when they are favourites already. */
  public void search(String query) {
    disposables.add(Utils.INSTANCE.getUnits(databaseRepository)
        .flatMap(units -> remoteRepository.fetchByToken(query).map(found -> {
          Set<Integer> favouriteIds = new HashSet<>();
          for (Location favourite : databaseRepository.getStoredFavouriteLocations()) {
            favouriteIds.add(favourite.getId());
          }
          List<Location> results = new ArrayList<>();
          for (com.alnelin.api.models.Location item : found) {
            Location location = Location.clone(item);
            location.setFavourite(favouriteIds.contains(item.getId()));
            results.add(location);
          }
          return new Pair<>(results, units);
        }))
        .subscribeOn(Schedulers.io())
        .observeOn(scheduler)
        .subscribe(result -> {
          if (view != null) view.showSearchResults(result.getFirst(), result.getSecond());
        }, this::onError));
  }

  /** A location that is no favourite goes to the top of the recent locations. */
  public void selectLocation(Location location) {
    run(Completable.fromAction(() -> {
      if (!location.isFavourite()) databaseRepository.updateLocationTime(location, new Date());
    }), () -> view.onLocationSelected(location));
  }

  public void returnLocation(Location location) {
    if (view != null) view.onLocationLongPressed(location);
  }

  /** Stored as a favourite, then dropped from the recent locations. */
  public void addFavourite(Location location) {
    location.setFavourite(true);
    run(Completable.fromAction(() -> databaseRepository.addFavouriteLocation(location))
        .andThen(databaseRepository.removeRecentLocation(location).ignoreElements()), () -> {
      view.clearSearch();
      loadLocations();
    });
  }

  public void removeLocation(Location location) {
    List<Location> removed = Collections.singletonList(location);
    List<Location> none = Collections.emptyList();
    deleteLocations(location.isFavourite() ? removed : none,
        location.isFavourite() ? none : removed);
  }

  /** The favourites left are stored again in their order; recents are removed one by one. */
  public void deleteLocations(List<Location> favourites, List<Location> recents) {
    run(Completable.fromAction(() -> {
      Set<Integer> removedIds = new HashSet<>();
      for (Location favourite : favourites) {
        removedIds.add(favourite.getId());
      }
      ArrayList<Location> kept = new ArrayList<>();
      for (Location stored : databaseRepository.getStoredFavouriteLocations()) {
        if (!removedIds.contains(stored.getId())) kept.add(stored);
      }
      if (!removedIds.isEmpty()) databaseRepository.replaceFavouriteLocations(kept).blockingSubscribe();
      for (Location recent : recents) {
        databaseRepository.clearLocation(recent);
      }
    }), this::loadLocations);
  }

  private void run(Completable work, Action onDone) {
    disposables.add(work.subscribeOn(Schedulers.io())
        .observeOn(scheduler)
        .subscribe(() -> {
          if (view != null) onDone.run();
        }, this::onError));
  }

  private void onError(Throwable throwable) {
    if (view != null) view.onError(throwable);
  }
}
