/*
 * Acts as one of two Kotlin functions over a view model and a held list of locations, chosen by
 * the order of constructor arguments. Variant 0, from the (view model, list) constructor, turns an
 * incoming list into an Observable of a Pair whose first element is always the held list. Variant
 * 1, from the (list, view model) constructor, adds one lazy item per held location to a
 * LazyListScope.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import au.com.alnelin.features.favourites.FavoritesViewModel;

import com.alnelin.api.models.Location;

import io.reactivex.Observable;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class FavoritesLocationMapper implements Function1 {
    public final int variant;
    public final FavoritesViewModel viewModel;
    public final List locations;

    public FavoritesLocationMapper(FavoritesViewModel favoritesViewModel, List list) {
        this.variant = 0;
        this.viewModel = favoritesViewModel;
        this.locations = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        FavoritesViewModel favoritesViewModel = this.viewModel;
        List list = this.locations;
        switch (i) {
            case 0:
                List list2 = (List) obj;
                list2.getClass();
                // A non-empty incoming list is passed through as the second element; only an empty
                // one leads to the lookup below.
                if (!list2.isEmpty()) {
                    return Observable.just(new Pair(list, list2));
                }
                // When the location provider holds no parcelableLocationDetail, the empty incoming
                // list is emitted as is.
                Location parcelableLocationDetail = favoritesViewModel.locationProvider.parcelableLocationDetail;
                if (parcelableLocationDetail == null) {
                    return Observable.just(new Pair(list, list2));
                }
                list.getClass();
                // Linear search by id; obj is reused as the loop variable and ends as the first
                // match or null.
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((au.com.alnelin.common.model.Location) obj).getId() == parcelableLocationDetail.getId()) {
                        break;
                    }
                }
                // When no held location has that id, a copy stamped with the current time as last
                // visited becomes the only element of the second list; for example, held ids 3 and
                // 7 with detail id 5 give (held list, [copy of 5]).
                if (((au.com.alnelin.common.model.Location) obj) == null) {
                    au.com.alnelin.common.model.Location clone = au.com.alnelin.common.model.Location.clone(parcelableLocationDetail);
                    clone.setLastVisited(new Date());
                    return Observable.just(new Pair(list, CollectionsKt.listOf(clone)));
                }
                // If the id is already in the held list, an empty second list is emitted, so the
                // location is not listed twice.
                return Observable.just(new Pair(list, EmptyList.INSTANCE));
            default:
                LazyListScope lazyListScope = (LazyListScope) obj;
                lazyListScope.getClass();
                // The item count is list.size(), and each item's content comes from a
                // ComposeListLambda built with the same list and view model.
                LazyListScope.a(lazyListScope, list.size(), null, new ComposableLambdaImpl(1519272626, new ComposeListLambda(2, list, favoritesViewModel), true), 6);
                return Unit.INSTANCE;
        }
    }

    public FavoritesLocationMapper(List list, FavoritesViewModel favoritesViewModel) {
        this.variant = 1;
        this.locations = list;
        this.viewModel = favoritesViewModel;
    }
}
