/*
 * Computes an IntOffset for a camera info window from the layout's edgeOffset and two fixed
 * offsets, with offsetType picking one of four formulas. The Density argument is only
 * null-checked, so results stay in whatever units the offsets already use.
 */
package au.com.alnelin.features.camera;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;

import kotlin.jvm.functions.Function1;

public final class InfoWindowOffsetCalculator implements Function1 {
    public final int offsetType;
    public final int xOffset;
    public final CameraInfoWindowLayout layout;
    public final int yOffset;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int yOffset = this.yOffset;
        int xOffset = this.xOffset;
        CameraInfoWindowLayout layout = this.layout;
        Density density = (Density) obj;
        // IntOffset packs x into the high 32 bits and y into the low 32 bits
        switch (this.offsetType) {
            case 0: {
                density.getClass();
                // Example: with edgeOffset 100, xOffset 20 and yOffset 30, type 0 gives x = -20, y
                // = 70, and type 1 gives x = 20, y = 70.
                long packed = layout.edgeOffset - yOffset & 0xffffffffL | (long) -xOffset << 32;
                return new IntOffset(packed);
            }
            case 1: {
                density.getClass();
                long packed = layout.edgeOffset - yOffset & 0xffffffffL | (long) xOffset << 32;
                return new IntOffset(packed);
            }
            case 2: {
                density.getClass();
                // Masking y to 32 bits stops a negative value such as -30 from sign-extending into
                // the x half before the OR.
                long packed = -yOffset & 0xffffffffL | (long) (layout.edgeOffset - xOffset) << 32;
                return new IntOffset(packed);
            }
            default: {
                density.getClass();
                // Any offsetType other than 0 to 2 uses x = edgeOffset - xOffset and leaves y
                // unchanged.
                long packed = (long) (layout.edgeOffset - xOffset) << 32 | yOffset & 0xffffffffL;
                return new IntOffset(packed);
            }
        }
    }

    public InfoWindowOffsetCalculator(int i, CameraInfoWindowLayout cameraInfoWindowLayout, int i2, int i3) {
        this.offsetType = i3;
        this.xOffset = i;
        this.layout = cameraInfoWindowLayout;
        this.yOffset = i2;
    }

    /**
     * Sets the same fields as the other constructor but takes the layout first; both take
     * offsetType last.
     */
    public InfoWindowOffsetCalculator(CameraInfoWindowLayout cameraInfoWindowLayout, int i, int i2, int i3) {
        this.offsetType = i3;
        this.layout = cameraInfoWindowLayout;
        this.xOffset = i;
        this.yOffset = i2;
    }
}
