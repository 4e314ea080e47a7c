/*
 * Wraps TransferParameters as a DoubleFunction, choosing one of eight formulas by type. Types 0,
 * 1, 4 and 5 hand off to ColorSpaces helpers. Types 2 and 3 compute a piecewise power curve, while
 * 6 and the default apply the reverse form, raising to 1/a and dividing by b.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunctionAdapter implements DoubleFunction {
    public final int type;
    public final TransferParameters parameters;

    public TransferFunctionAdapter(TransferParameters transferParameters, int i) {
        this.type = i;
        this.parameters = transferParameters;
    }

    @Override
    public final double e(double d) {
        TransferParameters transferParameters = this.parameters;
        switch (this.type) {
            case 0: {
                float[] ignored = ColorSpaces.a;
                return ColorSpaces.a(transferParameters, d);
            }
            case 1: {
                float[] ignored = ColorSpaces.a;
                return ColorSpaces.c(transferParameters, d);
            }
            case 2:
                // At or above the threshold e, the power segment (b·d + c)^a applies; below it,
                // the linear segment (parameter d times the input). For example, with e = 0.04, an
                // input of 0.02 takes the linear segment.
                return d >= transferParameters.e ? Math.pow((transferParameters.b * d) + transferParameters.c, transferParameters.a) : transferParameters.d * d;
            case 3:
                // Same as type 2, with f_2 added to the power segment and g added to the linear
                // segment.
                return d >= transferParameters.e ? Math.pow((transferParameters.b * d) + transferParameters.c, transferParameters.a) + transferParameters.f_2 : (transferParameters.d * d) + transferParameters.g;
            case 4: {
                float[] ignored = ColorSpaces.a;
                return ColorSpaces.b(transferParameters, d);
            }
            case 5: {
                float[] ignored = ColorSpaces.a;
                return ColorSpaces.d(transferParameters, d);
            }
            case 6:
                // The threshold is parameter d times e. For example, d = 0.5 and e = 0.1 give a
                // threshold of 0.05, so an input of 0.03 returns 0.03 / 0.5 = 0.06.
                return d >= transferParameters.d * transferParameters.e ? (Math.pow(d, 1.0d / transferParameters.a) - transferParameters.c) / transferParameters.b : d / transferParameters.d;
            default:
                // Subtracts f_2 before taking the power, or g before dividing, and compares the
                // raw input with d·e, as type 6 does.
                return d >= transferParameters.d * transferParameters.e ? (Math.pow(d - transferParameters.f_2, 1.0d / transferParameters.a) - transferParameters.c) / transferParameters.b : (d - transferParameters.g) / transferParameters.d;
        }
    }
}
