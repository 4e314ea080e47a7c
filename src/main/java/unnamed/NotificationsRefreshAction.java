/*
 * Builds or rebuilds a notifications list from the given items, then shows one view group and
 * hides the other.
 */
package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.Group;

import au.com.alnelin.common.extensions.ViewExtensionsKt;
import au.com.alnelin.features.notificationsview.NotificationsListViewBuilder;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationsRefreshAction implements Function0 {
    public final int variant;
    public final Context context;
    public final ArrayList items;
    public final Group shownGroup;
    public final Group hiddenGroup;

    public NotificationsRefreshAction(Context context, ArrayList items, Group shownGroup, Group hiddenGroup, int variant) {
        this.variant = variant;
        this.context = context;
        this.items = items;
        this.shownGroup = shownGroup;
        this.hiddenGroup = hiddenGroup;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        // Variant 0 builds the list and every other value rebuilds it. In both cases the groups
        // change only after the list call returns, so an exception from the builder leaves both
        // groups as they were.
        switch (variant) {
            case 0:
                NotificationsListViewBuilder.buildList(context, items);
                ViewExtensionsKt.show(shownGroup);
                ViewExtensionsKt.hide(hiddenGroup);
                return result;
            default:
                NotificationsListViewBuilder.rebuildList(context, items);
                ViewExtensionsKt.show(shownGroup);
                ViewExtensionsKt.hide(hiddenGroup);
                return result;
        }
    }
}
