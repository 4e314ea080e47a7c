/*
 * Captures the full argument list of a clustering map composable, so the call can run later as a
 * Function2 receiving a Composer and a boxed int. The arguments include content lambdas, click and
 * info-window callbacks, enter and exit durations and alphas, a renderer or renderer factory, and
 * three int flag words. The selector picks which of three ClusteringKt entry points gets them. The
 * renderer slot is shared: it holds a ClusterRenderer for kinds 0 and 1 and a Function1 factory
 * for kind 2, and invoke casts it to match.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.compose.clustering.ClusteringKt;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ClusteringComposable implements Function2 {

    /**
     * Chosen by the caller in the first constructor and fixed at 2 by the second. It decides both
     * the target function and how renderer is cast.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Collection items;
    public final /* synthetic */ Function1 clusterContent;
    public final /* synthetic */ Function1 onClusterClick;
    public final /* synthetic */ Function1 onClusterItemClick;
    public final /* synthetic */ Function1 onClusterItemInfoWindow;
    public final /* synthetic */ Function3 clusterItemContent;
    public final /* synthetic */ Function3 clusterItemInfoWindowContent;
    public final /* synthetic */ long enterDuration;
    public final /* synthetic */ long exitDuration;
    public final /* synthetic */ float enterAlpha;
    public final /* synthetic */ float exitAlpha;
    /**
     * Typed as Object because it holds either a ClusterRenderer or a Function1, depending on which
     * constructor ran.
     */
    public final /* synthetic */ Object renderer;
    public final /* synthetic */ Function3 onItemLayout;
    public final /* synthetic */ int flags;
    public final /* synthetic */ int flags2;
    public final /* synthetic */ int flags3;

    /**
     * Callers must pass kind 0 or 1 here. Any other value routes to the default branch, which
     * casts the stored ClusterRenderer to Function1 and throws ClassCastException unless the
     * object is also a Function1.
     */
    public /* synthetic */ ClusteringComposable(Collection items, Function1 clusterContent, Function1 onClusterClick, Function1 onClusterItemClick, Function1 onClusterItemInfoWindow, Function3 clusterItemContent, Function3 clusterItemInfoWindowContent, long enterDuration, long exitDuration, float enterAlpha, float exitAlpha, ClusterRenderer clusterRenderer, Function3 onItemLayout, int flags, int flags2, int flags3, int kind) {
        this.kind = kind;
        this.items = items;
        this.clusterContent = clusterContent;
        this.onClusterClick = onClusterClick;
        this.onClusterItemClick = onClusterItemClick;
        this.onClusterItemInfoWindow = onClusterItemInfoWindow;
        this.clusterItemContent = clusterItemContent;
        this.clusterItemInfoWindowContent = clusterItemInfoWindowContent;
        this.enterDuration = enterDuration;
        this.exitDuration = exitDuration;
        this.enterAlpha = enterAlpha;
        this.exitAlpha = exitAlpha;
        this.renderer = clusterRenderer;
        this.onItemLayout = onItemLayout;
        this.flags = flags;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    /**
     * Used for the renderer-factory form. kind is always 2, so instances built here always take
     * the default branch of invoke.
     */
    public /* synthetic */ ClusteringComposable(Collection items, Function1 clusterContent, Function1 onClusterClick, Function1 onClusterItemClick, Function1 onClusterItemInfoWindow, Function3 clusterItemContent, Function3 clusterItemInfoWindowContent, long enterDuration, long exitDuration, float enterAlpha, float exitAlpha, Function3 onItemLayout, Function1 rendererFactory, int flags, int flags2, int flags3) {
        this.kind = 2;
        this.items = items;
        this.clusterContent = clusterContent;
        this.onClusterClick = onClusterClick;
        this.onClusterItemClick = onClusterItemClick;
        this.onClusterItemInfoWindow = onClusterItemInfoWindow;
        this.clusterItemContent = clusterItemContent;
        this.clusterItemInfoWindowContent = clusterItemInfoWindowContent;
        this.enterDuration = enterDuration;
        this.exitDuration = exitDuration;
        this.enterAlpha = enterAlpha;
        this.exitAlpha = exitAlpha;
        this.onItemLayout = onItemLayout;
        this.renderer = rendererFactory;
        this.flags = flags;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    /**
     * obj must be a Composer and changed a non-null Integer. A null changed throws
     * NullPointerException on unboxing, and other types throw ClassCastException.
     */
    public final Object invoke(Object obj, Object changed) {
        switch (kind) {
            case 0: {
                ClusterRenderer clusterRenderer = (ClusterRenderer) renderer;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) changed).intValue();
                // Passes the same stored values, in the same order, as case 1, with the renderer
                // placed before onItemLayout; only the target function differs.
                return ClusteringKt.D(items, clusterContent, onClusterClick, onClusterItemClick, onClusterItemInfoWindow, clusterItemContent, clusterItemInfoWindowContent, enterDuration, exitDuration, enterAlpha, exitAlpha, clusterRenderer, onItemLayout, flags, flags2, flags3, composer, intValue);
            }
            case 1: {
                ClusterRenderer clusterRenderer = (ClusterRenderer) renderer;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) changed).intValue();
                return ClusteringKt.l(items, clusterContent, onClusterClick, onClusterItemClick, onClusterItemInfoWindow, clusterItemContent, clusterItemInfoWindowContent, enterDuration, exitDuration, enterAlpha, exitAlpha, clusterRenderer, onItemLayout, flags, flags2, flags3, composer, intValue);
            }
            default: {
                Function1 rendererFactory = (Function1) renderer;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) changed).intValue();
                // Here onItemLayout comes before the renderer factory, matching the parameter
                // order of the second constructor.
                return ClusteringKt.F(items, clusterContent, onClusterClick, onClusterItemClick, onClusterItemInfoWindow, clusterItemContent, clusterItemInfoWindowContent, enterDuration, exitDuration, enterAlpha, exitAlpha, onItemLayout, rendererFactory, flags, flags2, flags3, composer, intValue);
            }
        }
    }
}
