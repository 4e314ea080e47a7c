/*
 * Implements a two-argument function that takes a Composer and calls one of four composable
 * functions with captured arguments, chosen by kind. Kind 0 calls the account content, 1 the
 * clustering helper, 2 a pinnable lazy layout item, and any other value a warning list item. The
 * fields first, second and block hold the first three arguments of that call. The ints flags and
 * changed fill its remaining int arguments, and their roles differ by kind.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import au.com.alnelin.features.settings.accounts.AccountScreenKt;
import au.com.alnelin.features.warning.compose.models.WarningDetails;
import au.com.alnelin.features.warning.compose.view.WarningListComposableKt;

import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.compose.clustering.ClusteringKt;
import com.alnelin.api.models.warnings.Warning;

import java.util.Collection;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * Set to 2 by the first constructor and chosen by the caller in the second; any value other
     * than 0, 1 or 2, such as 3, reaches the warning branch.
     */
    public final int kind;
    public final Object first;
    public final int flags;
    public final Object second;
    public final Function block;
    public final int changed;

    /**
     * Fixes kind 2. Here flags holds the item index and changed holds the caller's changed bits,
     * which is the reverse of how kinds 0 and 3 use them.
     */
    public ComposeContentLambda2(Object function, int i, LazyLayoutPinnedItemList function1, ComposableLambdaImpl function0, int i2) {
        this.kind = 2;
        this.first = function;
        this.flags = i;
        this.second = function1;
        this.block = function0;
        this.changed = i2;
    }

    /**
     * The two ints come before the kind, so a call ending in (…, 5, 0, 1) stores flags 5, changed
     * 0 and kind 1.
     */
    public ComposeContentLambda2(Object obj, Object obj2, Function function, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.block = function;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.flags;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        Object obj3 = this.first;
        Function function = this.block;
        Object obj4 = this.second;
        switch (i) {
            case 0:
                Modifier modifier = (Modifier) obj3;
                SnackbarHostState snackbarHostState = (SnackbarHostState) obj4;
                Function0 function0 = (Function0) function;
                // The stored flags get bit 0 set before updateChangedFlags, so 4 becomes 5;
                // changed is passed on unaltered as the last argument.
                AccountScreenKt.AccountContentComposable(modifier, snackbarHostState, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.changed);
                return unit;
            case 1:
                Collection collection = (Collection) obj3;
                ClusterManager clusterManager = (ClusterManager) obj4;
                Function3 function3 = (Function3) function;
                // Only this branch reads the second invoke argument, and it must be a non-null
                // Integer or unboxing throws. This branch also returns whatever the helper returns
                // rather than Unit.
                int intValue2 = (Integer) obj2;
                return ClusteringKt.w(collection, clusterManager, function3, this.flags, this.changed, composer, intValue2);
            case 2:
                Object obj5 = this.first;
                LazyLayoutPinnedItemList lazyLayoutPinnedItemList = (LazyLayoutPinnedItemList) obj4;
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) function;
                int i3 = this.changed;
                // The roles swap here: flags goes in as the item index, and changed is the value
                // that gets bit 0 set before updateChangedFlags.
                LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(obj5, i2, lazyLayoutPinnedItemList, composableLambdaImpl2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return unit;
            default:
                // Any kind other than 0, 1 or 2 lands here, with flags and changed used as in case
                // 0.
                WarningDetails warningDetails = (WarningDetails) obj3;
                Warning warning = (Warning) obj4;
                Function1 function1 = (Function1) function;
                WarningListComposableKt.WarningListItem(warningDetails, warning, function1, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.changed);
                return unit;
        }
    }
}
