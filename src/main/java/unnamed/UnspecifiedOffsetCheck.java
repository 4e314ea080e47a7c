/*
 * A zero-argument check that returns true when the packed value from the provider's a method,
 * after masking, differs from a fixed constant. Both mode branches compute the same result.
 */
package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;

import kotlin.jvm.functions.Function0;

public final class UnspecifiedOffsetCheck implements Function0 {
    public final int mode;
    public final OffsetProvider provider;

    public UnspecifiedOffsetCheck(OffsetProvider offsetProvider, int i) {
        this.mode = i;
        this.provider = offsetProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The mask clears bits 63 and 31, the sign bit of each 32-bit half, so values that
                // differ only in those bits compare alike.
                return Boolean.valueOf((0x7fffffff7fffffffL & this.provider.a()) != 9205357640488583168L);
            default:
                return Boolean.valueOf((0x7fffffff7fffffffL & this.provider.a()) != 9205357640488583168L);
        }
    }
}
