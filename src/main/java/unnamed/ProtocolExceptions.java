/*
 * Static helpers that never return normally: each one builds an exception and throws it.
 */
package unnamed;

import com.google.android.gms.internal.gtm.zzacp;
import com.google.android.gms.internal.gtm.zzacq;

public final class ProtocolExceptions {
    public static void throwInvalidMessage(String str) throws zzacq {
        throw new zzacq(str);
    }

    public static void throwInvalidWireType() throws zzacp {
        throw new zzacp("Protocol message tag had invalid wire type.");
    }

    public static void throwLengthTooLarge(int i, int i2) {
        StringBuilder sb = new StringBuilder();
        sb.append("Length too large: ");
        sb.append(i);
        // The two ints are appended with no separator, so 5 and 10 produce "Length too large:
        // 510".
        sb.append(i2);
        throw new IllegalArgumentException(sb.toString());
    }
}
