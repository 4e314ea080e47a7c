/*
 * Applies one of five view-model actions chosen by kind: closing, filtering the favourites lists
 * for display, a plain reset, toggling edit mode, or dismissing the dialog. Each action writes to
 * the view model's state holders for actions, closed, edit mode, filtered or dialog, and returns
 * Unit. The filtering action reads the first cached FavouritesInfo. It takes type-based snapshots
 * of pendingItems before changing anything, and then rebuilds pendingItems and favouriteItems in
 * place from those snapshots.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import au.com.alnelin.common.model.GraphConfiguration;
import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.model.MapConfiguration;
import au.com.alnelin.features.favourites.FavoritesCommonKt;
import au.com.alnelin.features.favourites.FavoritesViewModel;
import au.com.alnelin.features.favourites.FavouritesInfo;
import au.com.alnelin.features.favourites.ItemType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class FavoritesViewModelAction implements Function0 {

    public final FavoritesViewModel viewModel;

    public final int kind;

    public FavoritesViewModelAction(FavoritesViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reset comes first, so the visibility and closed flags set next are not
                // overwritten by it.
                this.viewModel.resetState();
                this.viewModel.getShowActionsState().setValue(Boolean.FALSE);
                this.viewModel.getClosedState().setValue(Boolean.TRUE);
                break;
            case 1:
                // The filtered flag set here is copied to the filtered state at the end of this
                // branch.
                this.viewModel.setFiltered(true);
                this.viewModel.setEditMode(false);
                this.viewModel.getEditModeState().setValue(Boolean.FALSE);
                // firstOrNull gives null when nothing has been emitted yet, and the getClass call
                // below then throws NullPointerException, so filtering needs a cached
                // FavouritesInfo.
                final FavouritesInfo favouritesInfo = (FavouritesInfo)CollectionsKt.firstOrNull(this.viewModel.getFavouritesInfoState().getReplayCache());
                final List favouriteItemTypes = FavoritesCommonKt.getFavouriteItemTypes();
                favouritesInfo.getClass();
                final SnapshotStateList favouriteItems = this.viewModel.getFavouriteItems();
                final SnapshotStateList pendingItems = this.viewModel.getPendingItems();
                final Collection recentSearchLocations = favouritesInfo.getRecentSearchLocations();
                final Location physicalLocation = favouritesInfo.getPhysicalLocation();
                // These lists are built before any removal, so the header decisions further down
                // reflect pendingItems as it was on entry; only their emptiness is used.
                final Collection graphItems = new ArrayList();
                for (final Object item : pendingItems) {
                    if (item instanceof GraphConfiguration) {
                        graphItems.add(item);
                    }
                }
                final Collection allLocations = new ArrayList();
                for (final Object item : pendingItems) {
                    if (item instanceof Location) {
                        allLocations.add(item);
                    }
                }
                // A location counts as a favourite only with a nonzero id and isFavourite true,
                // the same rule the removal below applies. For example, pending [Location id 0,
                // Location id 5 favourite] gives one entry here, so the favourites header is kept.
                final Collection favouriteLocations = new ArrayList();
                for (final Object item : allLocations) {
                    final Location location = (Location)item;
                    if (location.getId() != 0) {
                        if (location.isFavourite()) {
                            favouriteLocations.add(item);
                        }
                    }
                }
                final Collection mapItems = new ArrayList();
                for (final Object item : pendingItems) {
                    if (item instanceof MapConfiguration) {
                        mapItems.add(item);
                    }
                }
                // Removes every pending Location whose id equals that of the first recent search
                // location. The emptiness check keeps first from throwing on an empty collection.
                if (!recentSearchLocations.isEmpty()) {
                    pendingItems.removeIf(item -> item instanceof Location && ((Location) item).getId() == ((Location) CollectionsKt.first((List) recentSearchLocations)).getId());
                }
                // Drops locations with id 0 and locations not marked favourite, leaving the same
                // set that favouriteLocations counted.
                pendingItems.removeIf(item -> item instanceof Location && (((Location) item).getId() == 0 || !((Location) item).isFavourite()));
                // Drop empty placeholders and the headers of sections that have no items
                final Collection remainingItems = new ArrayList();
                for (final Object item : pendingItems) {
                    if (!(item instanceof ItemType.GraphConfigurationEmpty)) {
                        if (!(item instanceof ItemType.MapConfigurationEmpty)) {
                            if (!(item instanceof ItemType.FavouriteHeader) || !favouriteLocations.isEmpty()) {
                                if (!(item instanceof ItemType.FavouriteEmpty)) {
                                    if (!(item instanceof ItemType.GraphConfigurationHeader) || !graphItems.isEmpty()) {
                                        if (!(item instanceof ItemType.MapConfigurationHeader) || !mapItems.isEmpty()) {
                                            remainingItems.add(item);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The rebuilt list always starts with the physical location, or a new empty
                // Location when none is known, followed by the kept items in their original order.
                pendingItems.clear();
                pendingItems.add((physicalLocation != null) ? physicalLocation : new Location());
                pendingItems.addAll(remainingItems);
                final Collection favouriteSearchItems = new ArrayList();
                // Each element is cast to ItemType, so a non-ItemType entry in favouriteItems
                // throws ClassCastException. Recent entries are dropped here in addition to the
                // pending-list rules.
                for (final Object item : favouriteItems) {
                    final ItemType itemType = (ItemType)item;
                    if (!(itemType instanceof ItemType.Recent)) {
                        if (!(itemType instanceof ItemType.GraphConfigurationEmpty)) {
                            if (!(itemType instanceof ItemType.MapConfigurationEmpty)) {
                                // Header checks use the counts taken from pendingItems, not from
                                // favouriteItems.
                                if (!(itemType instanceof ItemType.FavouriteHeader) || !favouriteLocations.isEmpty()) {
                                    if (!(itemType instanceof ItemType.FavouriteEmpty)) {
                                        if (!(itemType instanceof ItemType.GraphConfigurationHeader) || !graphItems.isEmpty()) {
                                            if (!(itemType instanceof ItemType.MapConfigurationHeader) || !mapItems.isEmpty()) {
                                                favouriteSearchItems.add(item);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The list is cleared and refilled in place rather than replaced, so holders of
                // this list see the change.
                favouriteItems.clear();
                favouriteItems.addAll(favouriteSearchItems);
                this.viewModel.getShowActionsState().setValue(true);
                this.viewModel.getFilteredState().setValue(this.viewModel.isFiltered());
                break;

            case 2:
                // Kind 2 only resets and leaves every state holder as it is.
                this.viewModel.resetState();
                break;
            case 3:
                this.viewModel.resetState();
                // XOR with true flips the flag, so false becomes true and true becomes false. The
                // reset above runs before the toggle.
                this.viewModel.setEditMode(this.viewModel.isEditMode() ^ true);
                this.viewModel.getEditModeState().setValue(this.viewModel.isEditMode());
                this.viewModel.getShowActionsState().setValue(true);
                break;
            default:
                // Kind 4 and any other value hide the dialog and clear its content.
                this.viewModel.getDialogVisibleState().setValue(Boolean.valueOf(false));
                this.viewModel.getDialogContentState().setValue(null);
        }
        return Unit.INSTANCE;
    }
}
