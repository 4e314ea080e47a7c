/*
 * Fills a Compose LazyListScope when invoked with it as receiver. It first registers, through c,
 * one composable built from headerFlag and the view model. Then, through b, it registers
 * index-based content over the view model's favorites snapshot list. The remaining captured values
 * pass unchanged into the per-item composable, so each row uses the values held when this builder
 * was created.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.favourites.FavoritesScreenKt$FavoritesResult$lambda$1$0$$inlined$itemsIndexed$default$1;
import au.com.alnelin.features.favourites.FavoritesScreenKt$FavoritesResult$lambda$1$0$$inlined$itemsIndexed$default$2;
import au.com.alnelin.features.favourites.FavoritesScreenKt$FavoritesResult$lambda$1$0$$inlined$itemsIndexed$default$3;
import au.com.alnelin.features.favourites.FavoritesViewModel;

import com.alnelin.api.client.Units;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.burnoutcrew.reorderable.ReorderableLazyListState;

public final class FavoritesLazyListBuilder implements Function1 {
    public final FavoritesViewModel viewModel;
    public final boolean headerFlag;
    public final boolean itemFlag;
    public final boolean otherItemFlag;
    public final Location location;
    public final float dimension;
    public final Units units;
    public final ReorderableLazyListState reorderState;

    public FavoritesLazyListBuilder(FavoritesViewModel viewModel, boolean headerFlag, boolean itemFlag, boolean otherItemFlag, Location location, float dimension, Units units, ReorderableLazyListState reorderState) {
        this.viewModel = viewModel;
        this.headerFlag = headerFlag;
        this.itemFlag = itemFlag;
        this.otherItemFlag = otherItemFlag;
        this.location = location;
        this.dimension = dimension;
        this.units = units;
        this.reorderState = reorderState;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope lazyListScope = (LazyListScope) receiver;
        // getClass() serves as a null check, so a null receiver throws NullPointerException before
        // anything is registered.
        lazyListScope.getClass();
        FavoritesViewModel favoritesViewModel = this.viewModel;
        // ComposeBlockFunction3 gets headerFlag and the view model with variant 1; the wrapper's
        // key is a fixed constant, so the group keeps its identity across recompositions.
        lazyListScope.c(new ComposableLambdaImpl(-1355502235, new ComposeBlockFunction3(this.headerFlag, favoritesViewModel, 1), true));
        SnapshotStateList snapshotStateList = favoritesViewModel.favorites;
        // Built with variant 0; handed only to the first of the three index-based lambdas below.
        FavoritesActionHandler actionHandler = new FavoritesActionHandler(favoritesViewModel, 0);
        // The count is the list size read at this moment. All three lambdas read the same
        // SnapshotStateList instance, and the last one also gets the view model, both item flags,
        // location, dimension, units and the reorder state.
        lazyListScope.b(snapshotStateList.size(), new FavoritesScreenKt$FavoritesResult$lambda$1$0$$inlined$itemsIndexed$default$1(actionHandler, snapshotStateList), new FavoritesScreenKt$FavoritesResult$lambda$1$0$$inlined$itemsIndexed$default$2(snapshotStateList), new ComposableLambdaImpl(2039820996, new FavoritesScreenKt$FavoritesResult$lambda$1$0$$inlined$itemsIndexed$default$3(snapshotStateList, this.viewModel, this.itemFlag, this.otherItemFlag, this.location, this.dimension, this.units, this.reorderState), true));
        // Unit is returned because the builder only acts on the scope.
        return Unit.INSTANCE;
    }
}
