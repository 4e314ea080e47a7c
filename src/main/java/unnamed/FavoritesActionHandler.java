/*
 * Serves three callbacks of the favourites screen against a shared FavoritesViewModel, chosen by
 * mode. Mode 0 builds a list key for the item at an index. Mode 1 saves a graph under a new title
 * through the graph repository. Any other mode moves an item during a drag reorder. The reorder
 * mutates the view model's items list in place, and only when the item types at both positions
 * belong to the same group. The save subscribes on the io scheduler, delivers on the main thread
 * and adds its subscription to the view model's dispose bag.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import au.com.alnelin.common.dialogs.SaveConfigurationResult;
import au.com.alnelin.common.model.GraphConfiguration;
import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.model.MapConfiguration;
import au.com.alnelin.features.favourites.FavoritesCommonKt;
import au.com.alnelin.features.favourites.FavoritesViewModel;
import au.com.alnelin.features.favourites.ItemType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.burnoutcrew.reorderable.ItemPosition;

public final class FavoritesActionHandler implements Function2 {
    public final int mode;

    public final FavoritesViewModel viewModel;

    public FavoritesActionHandler(FavoritesViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                // A key joins the item's name or title, its id, its kind and its index. For
                // example, a Location named "Home" with id 3 at index 2 gives "Home_3_location_2".
                // An item of any other kind falls back to the bare index. The getClass call on the
                // ItemType below only acts as a null check.
                int intValue = ((Number) obj).intValue();
                ((ItemType) obj2).getClass();
                Object item = this.viewModel.items.get(intValue);
                if (item instanceof Location) {
                    return ((Location) item).getName() + "_" + ((Location) item).getId() + "_location_" + intValue;
                }
                if (item instanceof GraphConfiguration) {
                    // get_id returns an Integer, so a graph with no id produces a key that starts
                    // with "null_".
                    Integer num = ((GraphConfiguration) item).get_id();
                    return num + "_" + ((GraphConfiguration) item).getTitle() + "_graph_" + intValue;
                }
                if (!(item instanceof MapConfiguration)) {
                    return String.valueOf(intValue);
                }
                Integer mapId = ((MapConfiguration) item).get_id();
                return mapId + "_" + ((MapConfiguration) item).getTitle() + "_map_" + intValue;
            case 1:
                String title = (String) obj;
                GraphConfiguration graphConfiguration = (GraphConfiguration) obj2;
                title.getClass();
                graphConfiguration.getClass();
                FavoritesViewModel favoritesViewModel = this.viewModel;
                favoritesViewModel.getClass();
                // Only the new title comes from the caller. The id, old title, plot ids, plot
                // names and position are copied from the existing graph configuration.
                Observable updateGraph = favoritesViewModel.graphRepository.updateGraph(new SaveConfigurationResult(graphConfiguration.get_id(), graphConfiguration.getTitle(), false, graphConfiguration.getGraphPlotIds(), graphConfiguration.getGraphPlotNames(), true, graphConfiguration.getPosition(), title, null, null));
                
                // Both the success and the error consumers wrap FavoritesCallbacks on the same
                // view model, with modes 19 and 20.
                Disposable disposable = updateGraph.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new GraphZipFunction(new FavoritesCallbacks(this.viewModel, 19), 16), new GraphZipFunction(new FavoritesCallbacks(this.viewModel, 20), 17));
                // Keeping the subscription in the bag lets it be disposed together with the bag's
                // other subscriptions.
                favoritesViewModel.getDisposeBag().disposables.b(disposable);
                return unit;
            default:
                ItemPosition previousItem = (ItemPosition) obj;
                ItemPosition dropTargetItem = (ItemPosition) obj2;
                previousItem.getClass();
                dropTargetItem.getClass();
                // The value read from each ItemPosition is reduced by one to index both items and
                // itemTypes. For example, positions 3 and 5 move items[2] to index 4.
                int fromIndex = previousItem.a - 1;
                int toIndex = dropTargetItem.a - 1;
                ItemType clickItem = (ItemType) this.viewModel.itemTypes.get(fromIndex);
                ItemType favoritItem = (ItemType) this.viewModel.itemTypes.get(toIndex);
                // Items may only be moved within the same group of item types
                List list = FavoritesCommonKt.favouriteItemTypes;
                if (list.contains(clickItem) && list.contains(favoritItem)) {
                    SnapshotStateList items = this.viewModel.items;
                    // Removing first and then inserting at toIndex places the item exactly at
                    // toIndex in the final list. For example, [A,B,C,D] moved from 1 to 3 becomes
                    // [A,C,D] and then [A,C,D,B].
                    items.add(toIndex, items.remove(fromIndex));
                    // The same list object is assigned back after being mutated in place.
                    this.viewModel.items = items;
                    return unit;
                }
                List list2 = FavoritesCommonKt.graphConfigurationItemTypes;
                if (list2.contains(clickItem) && list2.contains(favoritItem)) {
                    SnapshotStateList items = this.viewModel.items;
                    items.add(toIndex, items.remove(fromIndex));
                    this.viewModel.items = items;
                    return unit;
                }
                List list3 = FavoritesCommonKt.mapConfigurationItemTypes;
                if (list3.contains(clickItem) && list3.contains(favoritItem)) {
                    SnapshotStateList items = this.viewModel.items;
                    items.add(toIndex, items.remove(fromIndex));
                    this.viewModel.items = items;
                }
                // A drag between different groups fails all three checks and leaves the list
                // unchanged.
                return unit;
        }
    }
}
