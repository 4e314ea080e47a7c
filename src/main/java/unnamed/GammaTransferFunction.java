/*
 * Applies a power curve to a colour component after clamping negative input to zero. Kind 0 raises
 * it to 1/exponent; any other kind raises it to exponent.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

public final class GammaTransferFunction implements DoubleFunction {
    public final int kind;
    public final double exponent;

    public GammaTransferFunction(double exponent, int kind) {
        this.kind = kind;
        this.exponent = exponent;
    }

    @Override
    public final double e(double d) {
        switch (this.kind) {
            case 0:
                // The clamp keeps Math.pow from returning NaN for negatives. Example: exponent 2.2
                // and input 0.5 give about 0.73 for kind 0.
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, 1.0d / this.exponent);
            default:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, this.exponent);
        }
    }
}
