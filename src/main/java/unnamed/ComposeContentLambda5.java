/*
 * Two-argument Compose lambda taking (Composer, changed flags) that re-runs or renders a
 * composable for a receiver chosen by mode. Modes 1, 2, 3 and 5 restart a composable on their
 * receiver, passing the stored index OR-ed with 1 through updateChangedFlags as the changed word.
 * Mode 4 renders one page of a pager from its interval content. Mode 0 and the default forward to
 * static helpers of the maps clustering and Street View libraries and return their result.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import androidx.compose.foundation.pager.PagerIntervalContent;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerScopeImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.features.camera.MapsScreenComposeKt;
import au.com.alnelin.features.newuser.NewUserWelcomeFlowActivity;
import au.com.alnelin.features.settings.settings.SettingsActivity;
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationActivity;

import com.google.android.gms.maps.StreetViewPanoramaView;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.compose.clustering.ClusteringKt;
import com.google.maps.android.compose.streetview.StreetViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda5 implements Function2 {
    /**
     * Holds the changed-flags word for the restart modes, the global page index for mode 4, and
     * the int handed to the library helpers in mode 0 and the default.
     */
    public final int index;
    /**
     * 0 cluster manager, 1 notification screen, 2 cluster marker, 3 welcome flow, 4 pager item
     * provider, 5 settings, any other value Street View. The receiver must have the matching type,
     * or the cast throws ClassCastException.
     */
    public final int mode;
    public final Object receiver;

    /**
     * Parameter order differs from field order: the second argument is the index and the third is
     * the mode.
     */
    public ComposeContentLambda5(Object obj, int i, int mode) {
        this.mode = mode;
        this.receiver = obj;
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        int index = this.index;
        Object receiver = this.receiver;
        switch (mode) {
            case 0:
                // The boxed changed flags are passed on unconverted, together with index, and the
                // helper's return value becomes this lambda's result.
                return ClusteringKt.E((ClusterManager) receiver, index, (Composer) obj, (Integer) changed);
            case 1: {
                CreateNotificationActivity createNotificationActivity = (CreateNotificationActivity) receiver;
                Composer composer = (Composer) obj;
                ((Integer) changed).getClass();
                int stable = CreateNotificationActivity.$stable;
                // OR-ing in 1 sets bit 0 of the changed word, which Compose reads as a forced
                // call, so the restarted body runs instead of being skipped. For example, index 4
                // becomes 5 before updateChangedFlags.
                createNotificationActivity.showBackgroundPermissionRationale(composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return unit;
            }
            case 2: {
                Cluster cluster = (Cluster) receiver;
                Composer composer = (Composer) obj;
                ((Integer) changed).intValue();
                MapsScreenComposeKt.ClusterMarker(cluster, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return unit;
            }
            case 3: {
                NewUserWelcomeFlowActivity newUserWelcomeFlowActivity = (NewUserWelcomeFlowActivity) receiver;
                Composer composer = (Composer) obj;
                ((Integer) changed).getClass();
                int stable = NewUserWelcomeFlowActivity.$stable;
                newUserWelcomeFlowActivity.setUpScreen(composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return unit;
            }
            case 4: {
                PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider = (PagerLazyLayoutItemProvider) receiver;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) changed).intValue();
                // If the low two bits equal 2, the caller reports the inputs as unchanged and the
                // page may skip. shouldExecute lets the body run in every other case, or when bit
                // 0 forces it.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MutableIntervalList mutableIntervalList = (MutableIntervalList) pagerLazyLayoutItemProvider.b.e();
                    // Looks up the interval that contains the global page index. For example, if
                    // that interval starts at 5 and index is 7, the item lambda receives page 2.
                    IntervalList.Interval interval = mutableIntervalList.get(index);
                    PagerIntervalContent pagerIntervalContent = (PagerIntervalContent) interval.value;
                    // page index relative to the start of its interval
                    pagerIntervalContent.item.invoke(PagerScopeImpl.INSTANCE, Integer.valueOf(index - interval.startIndex), composer, 0);
                } else {
                    // When skipped, the group is closed without emitting, so the page content
                    // composed earlier stays as it was.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                SettingsActivity settingsActivity = (SettingsActivity) receiver;
                Composer composer = (Composer) obj;
                ((Integer) changed).getClass();
                int stable = SettingsActivity.$stable;
                settingsActivity.handleSubScreenIntent(composer, RecomposeScopeImplKt.updateChangedFlags(index | 1));
                return unit;
            }
            default:
                return StreetViewKt.a((StreetViewPanoramaView) receiver, index, (Composer) obj, (Integer) changed);
        }
    }
}
