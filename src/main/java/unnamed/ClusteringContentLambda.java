/*
 * Holds four arguments and two flag ints so that a later call with a Composer can forward them to
 * a clustering composable or a Material theme composable. id selects the target: 0 forwards to
 * ClusteringKt.m and returns its result, and any other id forwards to MaterialThemeKt.b and
 * returns Unit. What first through fourth hold depends on id, so the creator must pass them in the
 * order that the matching case casts them.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.compose.clustering.ClusteringKt;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ClusteringContentLambda implements Function2 {
    public final int id;
    /**
     * For id 0 these four fields are a Collection, a ClusterManager, a Function3 and a
     * ClusterRenderer; otherwise they are a ColorScheme, Shapes, Typography and a
     * ComposableLambdaImpl. A mismatch is only detected as a ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changedFlags;
    public final int defaultFlags;

    public ClusteringContentLambda(Object first, Object second, Object third, Object fourth, int changedFlags,
            int defaultFlags, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int id = this.id;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                {
                    Collection collection = (Collection) first;
                    ClusterManager manager = (ClusterManager) second;
                    Function3 content = (Function3) third;
                    ClusterRenderer renderer = (ClusterRenderer) fourth;
                    Composer composer = (Composer) composerObject;
                    // Unboxing throws NullPointerException if changedObject is null; the default
                    // case never reads changedObject.
                    int intValue = (Integer) changedObject;
                    return ClusteringKt.m(collection, manager, content, renderer, changedFlags, this.defaultFlags,
                            composer, intValue);
                }
            default:
                {
                    ColorScheme scheme = (ColorScheme) first;
                    Shapes shapes = (Shapes) second;
                    Typography typography = (Typography) third;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) fourth;
                    Composer composer = (Composer) composerObject;
                    MaterialThemeKt.b(scheme, shapes, typography, content, composer,
                            RecomposeScopeImplKt.a(changedFlags | 1), this.defaultFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
