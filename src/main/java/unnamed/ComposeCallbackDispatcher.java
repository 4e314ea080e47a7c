/*
 * Packs many unrelated one-argument callbacks into one Function1, and the kind given at
 * construction picks which body invoke runs. The branches forward map-clustering items and
 * clusters to ClusteringKt, set up graphics layers and semantics, and rebuild carousel state from
 * a saved two-element list. Others replace an error with an empty result, return fixed enter and
 * exit transitions, choose a bring-into-view spec or format a number. Each branch casts its
 * argument to the type it expects, so a mismatched kind and argument fail with ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.internal.ParentSemanticsNode;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.ComputedProvidableCompositionLocal;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.CircleKt;
import com.google.maps.android.compose.clustering.ClusteringKt;
import com.jalsalin.mobile.shared.config.models.FuseSize;

import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class ComposeCallbackDispatcher implements Function1
{
    public final int kind;
    
    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                // Any kind without its own case lands here, including negatives and values above
                // 28.
                return ClusteringKt.c((ClusterItem)o);
            }
            case 28: {
                return ClusteringKt.x((ClusterItem)o);
            }
            case 27: {
                return ClusteringKt.y((ClusterItem)o);
            }
            case 26: {
                return ClusteringKt.s((Cluster)o);
            }
            case 25: {
                return ClusteringKt.f((ClusterItem)o);
            }
            case 24: {
                return ClusteringKt.u((ClusterItem)o);
            }
            case 23: {
                return ClusteringKt.A((ClusterItem)o);
            }
            case 22: {
                return ClusteringKt.C((Cluster)o);
            }
            case 21: {
                return ClusteringKt.p((ClusterItem)o);
            }
            case 20: {
                return ClusteringKt.d((ClusterItem)o);
            }
            case 19: {
                return ClusteringKt.i((ClusterItem)o);
            }
            case 18: {
                return ClusteringKt.r((Cluster)o);
            }
            case 17: {
                // Ignores its argument and does nothing.
                return Unit.INSTANCE;
            }
            case 16: {
                return CircleKt.a((Circle)o);
            }
            case 15: {
                // Only the layer scope is touched: setClip(true) follows the c and L1 calls.
                final GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope)o;
                graphicsLayerScope.c(0.0f);
                graphicsLayerScope.L1(null);
                graphicsLayerScope.setClip(true);
                return Unit.INSTANCE;
            }
            case 14: {
                final TraversableNode traversableNode = (TraversableNode)o;
                traversableNode.getClass();
                // The cast requires a ParentSemanticsNode; any other TraversableNode throws
                // ClassCastException.
                final ParentSemanticsNode parentSemanticsNode = (ParentSemanticsNode)traversableNode;
                parentSemanticsNode.p = false;
                DelegatableNodeKt.g(parentSemanticsNode).W();
                // Always answers false to its caller after clearing p.
                return Boolean.FALSE;
            }
            case 13: {
                final List list = (List)o;
                // Expects a saved list with an Integer at index 0 and a Float at index 1. A
                // shorter list throws IndexOutOfBoundsException and a null entry fails at
                // getClass(). For example, [2, 0.25f] yields a CarouselPagerState built from 2 and
                // 0.25f.
                final Object value = list.get(0);
                value.getClass();
                final int intValue = (Integer)value;
                final Object value2 = list.get(1);
                value2.getClass();
                final float floatValue = (Float)value2;
                final PageCountLambda pageCount = new PageCountLambda(list, 1);
                final CarouselState carouselState = new CarouselState();
                // Unlike kind 12, this wraps the pager state in a new CarouselState and passes 1
                // rather than 0 to PageCountLambda.
                carouselState.a = new CarouselPagerState(intValue, floatValue, pageCount);
                return carouselState;
            }
            case 12: {
                final List list2 = (List)o;
                final Object value3 = list2.get(0);
                value3.getClass();
                final int intValue2 = (Integer)value3;
                final Object value4 = list2.get(1);
                value4.getClass();
                final float floatValue2 = (Float)value4;
                final PageCountLambda pageCount2 = new PageCountLambda(list2, 0);
                return new CarouselPagerState(intValue2, floatValue2, pageCount2);
            }
            case 11: {
                ((Throwable)o).getClass();
                // Any throwable is dropped and replaced by a successful Single holding a Pair of
                // two empty lists, so the stream goes on instead of failing.
                final EmptyList a2 = EmptyList.INSTANCE;
                return Single.just((Object)new Pair((Object)a2, (Object)a2));
            }
            case 10: {
                return CameraPositionState.d((CameraPosition)o);
            }
            // Kinds 6 and 8 return EnterTransition.a and kinds 7 and 9 return ExitTransition.a.
            // Apart from the null check, each ignores the scope.
            case 9: {
                ((AnimatedContentTransitionScope)o).getClass();
                return ExitTransition.a;
            }
            case 8: {
                ((AnimatedContentTransitionScope)o).getClass();
                return EnterTransition.a;
            }
            case 7: {
                ((AnimatedContentTransitionScope)o).getClass();
                return ExitTransition.a;
            }
            case 6: {
                ((AnimatedContentTransitionScope)o).getClass();
                return EnterTransition.a;
            }
            case 5: {
                ((ContentDrawScope)o).drawContent();
                return Unit.INSTANCE;
            }
            case 4: {
                // Kinds 3 and 4 run the same body.
                SemanticsPropertiesKt.m((SemanticsPropertyReceiver)o, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                SemanticsPropertiesKt.m((SemanticsPropertyReceiver)o, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                final CompositionLocalAccessorScope compositionLocalAccessorScope = (CompositionLocalAccessorScope)o;
                // The Context comes from the composition local
                // AndroidCompositionLocals_androidKt.b through the accessor scope, so the choice
                // follows whichever Context the composition provides.
                final ComputedProvidableCompositionLocal a3 = BringIntoViewSpec_androidKt.a;
                Object bringIntoViewSpec;
                // Devices with the leanback feature get their own spec.
                if (!((Context)compositionLocalAccessorScope.getCurrentValue(AndroidCompositionLocals_androidKt.b)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    BringIntoViewSpec.a.getClass();
                    bringIntoViewSpec = BringIntoViewSpec.Companion.c;
                }
                else {
                    bringIntoViewSpec = BringIntoViewSpec_androidKt.b;
                }
                return bringIntoViewSpec;
            }
            case 1: {
                return ((FuseSize)o).a();
            }
            case 0: {
                // The value is boxed into a one-element varargs array. The doubleValue() call
                // makes a non-Double argument fail with ClassCastException and null fail with
                // NullPointerException.
                final Object[] copy = { o };
                ((Double)copy[0]).doubleValue();
                // Rounds to four decimals in the default format locale, e.g. 3.14159 gives
                // "3.1416"; some locales write a comma instead of the point.
                return String.format("%.4f", Arrays.copyOf(copy, 1));
            }
        }
    }
    
    public ComposeCallbackDispatcher(final int kind) {
        this.kind = kind;
    }
}
