/*
 * Lazy value factory for an inline maps fragment, where each mode computes one setting from the
 * fragment's arguments bundle or from other lazy sizes on the fragment. Modes 1 and 2 read the
 * parentWidthPx lazy, and modes 6 and 7 read mapWidthPx and mapHeightPx, so reading one value can
 * force the values it depends on first. If the fragment has no arguments bundle, modes 5 and 8 to
 * 11 throw, while mode 0 falls back to -1.
 */
package unnamed;

import android.os.BaseBundle;

import au.com.alnelin.inlinemaps.ui.InlineMapsFragment;

import com.alnelin.api.enums.MapType;

import io.reactivex.subjects.PublishSubject;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InlineMapsArgs implements Function0 {

    public final int mode;

    public final InlineMapsFragment fragment;

    public InlineMapsArgs(InlineMapsFragment inlineMapsFragment, int i) {
        this.mode = i;
        this.fragment = inlineMapsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.mode;
        String string = null;
        Object objInt = null;
        InlineMapsFragment inlineMapsFragment = this.fragment;
        switch (i) {
            case 0:
                PublishSubject subject = InlineMapsFragment.eventSubject;
                BaseBundle arguments = inlineMapsFragment.getArguments();
                // A missing key and a missing bundle both give -1, which modes 1 and 2 treat as
                // having no parent width.
                return Integer.valueOf(arguments != null ? arguments.getInt("argument_parent_width_px", -1) : -1);
            case 1:
                PublishSubject subject2 = InlineMapsFragment.eventSubject;
                Lazy parentWidthLazy = inlineMapsFragment.parentWidthPx;
                int parentWidth = ((Number) parentWidthLazy.getValue()).intValue();
                // With no positive parent width, the width falls back to 240 per tile, so 3 tiles
                // give 720.
                return parentWidth > 0 ? Integer.valueOf(parentWidth) : Integer.valueOf(inlineMapsFragment.calculateTileCount() * 240);
            case 2:
                PublishSubject subject3 = InlineMapsFragment.eventSubject;
                Lazy parentWidthLazy2 = inlineMapsFragment.parentWidthPx;
                int parentWidth2 = ((Number) parentWidthLazy2.getValue()).intValue();
                // The height keeps a 180:240 ratio to the width using integer division, so a
                // parent width of 1000 gives 750 and 1001 also gives 750. Without a parent width,
                // the height is 180 per tile.
                return Integer.valueOf(parentWidth2 > 0 ? (parentWidth2 * 180) / 240 : inlineMapsFragment.calculateTileCount() * 180);
            case 3:
                PublishSubject subject4 = InlineMapsFragment.eventSubject;
                return Integer.valueOf(((Number) inlineMapsFragment.mapWidthPx.getValue()).intValue());
            case 4:
                PublishSubject subject5 = InlineMapsFragment.eventSubject;
                return Integer.valueOf(((Number) inlineMapsFragment.mapHeightPx.getValue()).intValue());
            case 5:
                PublishSubject subject6 = InlineMapsFragment.eventSubject;
                BaseBundle arguments2 = inlineMapsFragment.getArguments();
                if (arguments2 != null) {
                    string = arguments2.getString("argument_map_type");
                }
                // A missing bundle or key leaves string null, which throws NullPointerException
                // here before the map type lookup runs.
                Intrinsics.checkNotNull(string);
                return MapType.geMapTypeByValue(string);
            case 6:
                PublishSubject subject7 = InlineMapsFragment.eventSubject;
                // Float division gives the scale against the 240 width unit, so a map width of 720
                // gives 3.0 and 300 gives 1.25.
                return Float.valueOf(((Number) inlineMapsFragment.mapWidthPx.getValue()).intValue() / 240.0f);
            case 7:
                PublishSubject subject8 = InlineMapsFragment.eventSubject;
                // The same rule applies to height against 180, so a map height of 450 gives 2.5.
                return Float.valueOf(((Number) inlineMapsFragment.mapHeightPx.getValue()).intValue() / 180.0f);
            case 8:
                PublishSubject subject9 = InlineMapsFragment.eventSubject;
                BaseBundle arguments3 = inlineMapsFragment.getArguments();
                if (arguments3 != null) {
                    // Bundle.getInt returns 0 when the key is absent, so only a missing bundle
                    // leaves objInt null and trips the check below; the same holds for modes 9 to
                    // 11.
                    objInt = Integer.valueOf(arguments3.getInt("argument_overlay_offset"));
                }
                Intrinsics.checkNotNull(objInt);
                return objInt;
            case 9:
                PublishSubject subject10 = InlineMapsFragment.eventSubject;
                BaseBundle arguments4 = inlineMapsFragment.getArguments();
                if (arguments4 != null) {
                    objInt = Integer.valueOf(arguments4.getInt("argument_google_map_type"));
                }
                Intrinsics.checkNotNull(objInt);
                return objInt;
            case 10:
                PublishSubject subject11 = InlineMapsFragment.eventSubject;
                BaseBundle arguments5 = inlineMapsFragment.getArguments();
                if (arguments5 != null) {
                    objInt = Integer.valueOf(arguments5.getInt("argument_map_zoom"));
                }
                Intrinsics.checkNotNull(objInt);
                return objInt;
            default:
                PublishSubject subject12 = InlineMapsFragment.eventSubject;
                BaseBundle arguments6 = inlineMapsFragment.getArguments();
                if (arguments6 != null) {
                    objInt = Integer.valueOf(arguments6.getInt("argument_scale_factor"));
                }
                Intrinsics.checkNotNull(objInt);
                return objInt;
        }
    }
}
