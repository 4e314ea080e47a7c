/*
 * Reacts to a reordered tab list. It reads the tab ids from the shared snapshot list in the list's
 * current order, clears the held Job state, and then pushes a copy of those ids into the view
 * model's mutable tab order. The same copy goes to the view model's change callback, and an
 * analytics event is recorded last.
 */
package au.com.alnelin.features.settings.taborder;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.au.alnelin.enums.AnalyticsEvent;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

public final class TabOrderChangeHandler implements Function2<Integer, Integer, Unit> {
    public final TabOrderViewModel viewModel;
    public final MutableState<Job> orderState;
    /**
     * For each entry, invoke reads only the first value, the tab id. The nested String and Integer
     * pair is not read here.
     */
    public final SnapshotStateList<Pair<Integer, Pair<String, Integer>>> tabOrder;

    public TabOrderChangeHandler(SnapshotStateList<Pair<Integer, Pair<String, Integer>>> tabOrder, MutableState<Job> orderState, TabOrderViewModel viewModel) {
        this.tabOrder = tabOrder;
        this.orderState = orderState;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Integer from, Integer to) {
        SnapshotStateList tabOrderList;

        // Collect the tab ids in their new order
        ArrayList newOrder = new ArrayList<Integer>(CollectionsKt.collectionSizeOrDefault(tabOrderList = this.tabOrder, 10));
        ListIterator listIterator = tabOrderList.listIterator();
        while (listIterator.hasNext()) {
            Pair item = (Pair) listIterator.next();
            newOrder.add(((Number) item.getFirst()).intValue());
        }

        // The held Job reference is cleared before the new order is published.
        this.orderState.setValue(null);
        TabOrderViewModel model = this.viewModel;
        // The state and the callback both receive this one copy, which is separate from newOrder.
        ArrayList tabOrderCopy = new ArrayList<Integer>(newOrder);
        model.getMutableTabOrder().setValue(tabOrderCopy);

        model.onTabOrderChanged(tabOrderCopy);
        // The event is logged only after the view model has been updated.
        model.trackEvent(AnalyticsEvent.TAP_CHANGE_IN_GENERAL_IN_SETTING, AnalyticsEvent.TRACK_TAB_ORDER.getParam()
        );
        return Unit.INSTANCE;
    }
}
