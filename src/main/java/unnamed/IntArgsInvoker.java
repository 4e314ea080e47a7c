/*
 * Defers one call that takes a target and two ints, chosen by variant: 0 calls an image helper
 * with bitmap options, 1 a user helper with a Month, 2 an HTTP/2 reader helper on a connection,
 * and any other value a helper in bo.app.
 */
package unnamed;

import android.graphics.BitmapFactory;

import com.braze.BrazeUser;
import com.braze.enums.Month;
import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.Http2Connection;

public final class IntArgsInvoker implements Function0 {
    public final int variant;
    public final Object target;
    public final int first;
    public final int second;

    /**
     * Argument order differs from field order; invoke passes first and second in that order.
     */
    public IntArgsInvoker(int first, int second, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for variant 1: the Month becomes the target, so invoke passes it between first and
     * second as given here.
     */
    public IntArgsInvoker(int first, Month month, int second) {
        this.variant = 1;
        this.first = first;
        this.target = month;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return BrazeImageUtils.c((BitmapFactory.Options) target, first, second);
            case 1:
                return BrazeUser.O(first, (Month) target, second);
            case 2:
                return Http2Connection.ReaderRunnable.c((Http2Connection) target, first, second);
            default:
                return bo.app.x7.a((bo.app.x7) target, first, second);
        }
    }
}
