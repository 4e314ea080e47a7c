/*
 * Captures every argument of a Maps Compose polygon call and replays it when invoked with a
 * Composer and a changed mask. kind chooses the callee: PolygonKt.i for any non-zero value and
 * PolygonKt.m for zero. Both receive the same fields in the same order, and invoke returns
 * whatever the callee returns.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.google.maps.android.compose.PolygonKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final
class PolygonContentLambda implements Function2 {
    public final
    int kind;
    public final List points;
    public final boolean visible;
    public final long fillColor;
    public final boolean geodesic;
    public final List holes;
    public final long strokeColor;
    public final int strokeWidth;
    public final List segments;
    public final float zIndex;
    public final Object tag;
    public final boolean clickable;
    public final float alpha;
    public final Function1 onClick;
    /**
     * Three masks stored at construction and forwarded unchanged after onClick; unlike the mask
     * given to invoke, they stay the same from call to call.
     */
    public final int flags1;
    public final int flags2;
    public final int flags3;

    /**
     * Stores each argument in the field of the same name; the lists are kept as the references
     * passed in.
     */
    public PolygonContentLambda(List points, boolean visible, long fillColor, boolean geodesic, List holes, long strokeColor, int strokeWidth, List segments, float zIndex, Object tag, boolean clickable, float alpha, Function1 onClick, int flags1, int flags2, int flags3, int kind) {
        this.kind = kind;
        this.points = points;
        this.visible = visible;
        this.fillColor = fillColor;
        this.geodesic = geodesic;
        this.holes = holes;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.segments = segments;
        this.zIndex = zIndex;
        this.tag = tag;
        this.clickable = clickable;
        this.alpha = alpha;
        this.onClick = onClick;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }



    @Override
    public final
    Object invoke(Object composer, Object num) {
        int i = this.kind;
        // num must be a boxed Integer: it is unboxed once and forwarded as the changed mask, so a
        // null here throws NullPointerException.
        int changed = (Integer) num;
        if (i != 0) {
            return PolygonKt.i(this.points, this.visible, this.fillColor, this.geodesic, this.holes, this.strokeColor, this.strokeWidth, this.segments, this.zIndex, this.tag, this.clickable, this.alpha, this.onClick, this.flags1, this.flags2, this.flags3, (Composer) composer, changed);
        }
        return PolygonKt.m(this.points, this.visible, this.fillColor, this.geodesic, this.holes, this.strokeColor, this.strokeWidth, this.segments, this.zIndex, this.tag, this.clickable, this.alpha, this.onClick, this.flags1, this.flags2, this.flags3, (Composer) composer, changed);
    }
}
