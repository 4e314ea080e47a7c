package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class RgbTransferFunction implements DoubleFunction {
    public final int kind;
    public final Rgb rgb;

    public RgbTransferFunction(Rgb rgb, int i) {
        this.kind = i;
        this.rgb = rgb;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double e(double d) {
        Rgb rgb = this.rgb;
        // The kind decides whether out-of-range values can reach the conversion (kind 0) or are
        // clamped first.
        switch (this.kind) {
            case 0:
                // clamp the converted value to the color space range
                return RangesKt.a(rgb.k.e(d), rgb.e, rgb.f_2);
            default:
                // clamp the input before converting it
                return rgb.n.e(RangesKt.a(d, rgb.e, rgb.f_2));
        }
    }
}
