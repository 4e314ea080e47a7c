/*
 * Handles one result delivered to a FavoritesViewModel by switching on an integer kind that is
 * fixed at construction. Each branch casts the result to the type it expects. Kinds 0, 1 and 2 set
 * the view model's view state to Success and then launch a coroutine in the view model's scope
 * that emits the data. Kinds 1 and 2 also build the item list first and clear the loading and
 * refreshing flags after launching. Any other kind falls to the default branch, which only
 * launches a ClosestLocationsEmitter.
 */
package au.com.alnelin.features.favourites;

import androidx.lifecycle.ViewModelKt;

import au.com.alnelin.common.base.ClosestLocationResult;
import au.com.alnelin.common.base.FavouritesClosestLocationResult;
import au.com.alnelin.uilibrary.ViewStates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// One callback class shared by several FavoritesViewModel result handlers, chosen by kind
public final class FavoritesCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 each have their own case, and any other value, such
     * as 3 or -1, takes the default.
     */
    public final int kind;

    /**
     * View model whose coroutine scope every branch launches in.
     */
    public final FavoritesViewModel viewModel;

    public FavoritesCallback(FavoritesViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object result) {
        // result must have the type cast for this kind, or the cast throws ClassCastException.
        switch (kind) {
            case 0: {
                final ClosestLocationResult closestLocations = (ClosestLocationResult)result;
                // Dereferences the result so that a null result throws NullPointerException here,
                // before the view state is changed.
                closestLocations.getClass();
                this.viewModel.getMutableViewState().setValue(ViewStates.Success.INSTANCE);
                // The emission runs inside viewModelScope, so invoke returns without waiting for
                // it, and clearing the view model cancels it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EmitClosestLocationsKt.emitClosestLocations(this.viewModel, closestLocations, continuation));
                return Unit.INSTANCE;
            }
            case 1: {
                final FavouritesInfo favouritesInfo = (FavouritesInfo)result;
                this.viewModel.getMutableViewState().setValue(ViewStates.Success.INSTANCE);
                // This null check runs after Success has been set, so a null result throws with
                // the view state already at Success.
                favouritesInfo.getClass();
                // Runs synchronously on the calling thread, before the emitting coroutine is
                // launched.
                FavoritesCommonKt.buildItemList(favouritesInfo, this.viewModel);
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EmitFavouritesInfoKt.emitFavouritesInfo(this.viewModel, favouritesInfo, continuation));
                // The flags are cleared right after launching, without waiting for the emitting
                // coroutine to finish.
                this.viewModel.isLoading().setValue(false);
                this.viewModel.isRefreshing().setValue(false);
                return Unit.INSTANCE;
            }
            // Same as kind 1 except for the emitting function that the coroutine calls.
            case 2: {
                final FavouritesInfo favouritesInfo = (FavouritesInfo)result;
                this.viewModel.getMutableViewState().setValue(ViewStates.Success.INSTANCE);
                favouritesInfo.getClass();
                FavoritesCommonKt.buildItemList(favouritesInfo, this.viewModel);
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EmitFavouritesInfoSecondKt.emitFavouritesInfoSecond(this.viewModel, favouritesInfo, continuation));
                this.viewModel.isLoading().setValue(false);
                this.viewModel.isRefreshing().setValue(false);
                return Unit.INSTANCE;
            }
            default: {
                // The view state and the loading and refreshing flags are left untouched here, and
                // the result gets no explicit null check.
                final FavouritesClosestLocationResult closestLocations = (FavouritesClosestLocationResult)result;
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ClosestLocationsEmitter(this.viewModel, closestLocations).run(continuation));
                return Unit.INSTANCE;
            }
        }
    }
}
