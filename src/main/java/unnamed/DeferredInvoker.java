/*
 * Function0 that wraps another Function0 and uses a type code to decide what to do with it. Codes
 * 0 and 6 pass the wrapped function, without calling it, to BrazeLogger.c and Handshake.a and
 * return their results. Every other code calls it directly. Codes 20 and 21 return Boolean.TRUE
 * after the call, and all other direct-call codes return Unit. The wrapped function is stored
 * once, and each invoke of this object may run it again.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;

import com.braze.support.BrazeLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

public final class DeferredInvoker implements Function0 {
    /**
     * Selector fixed at construction. Values outside 0 to 28 take the default branch, which calls
     * the function and returns Unit like most numbered cases.
     */
    public final int type;

    public DeferredInvoker(int i, Function0 function0) {
        this.type = i;
        this.function = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.function;
        switch (i) {
            case 0:
                // The wrapped function is passed on rather than called here, and the result of c
                // is returned as it is.
                return BrazeLogger.c(function0);
            case 1:
                function0.invoke();
                return unit;
            case 2:
                function0.invoke();
                return unit;
            case 3:
                function0.invoke();
                return unit;
            case 4:
                function0.invoke();
                return unit;
            case 5:
                function0.invoke();
                return unit;
            case 6:
                // The same pattern as case 0: Handshake.a receives the function itself, and its
                // result is returned.
                return Handshake.a(function0);
            case 7:
                function0.invoke();
                return unit;
            case 8:
                function0.invoke();
                return unit;
            case 9:
                function0.invoke();
                return unit;
            case 10:
                function0.invoke();
                return unit;
            case 11:
                function0.invoke();
                return unit;
            case 12:
                function0.invoke();
                return unit;
            case 13:
                function0.invoke();
                return unit;
            case 14:
                function0.invoke();
                return unit;
            case 15:
                function0.invoke();
                return unit;
            case 16:
                function0.invoke();
                return unit;
            case 17:
                function0.invoke();
                return unit;
            case 18:
                function0.invoke();
                return unit;
            case 19:
                function0.invoke();
                return unit;
            case 20:
                int sheetValue = ModalBottomSheetKt.b;
                function0.invoke();
                // break leaves the switch, so after the call the method returns Boolean.TRUE
                // instead of Unit. Case 21 does the same.
                break;
            case 21:
                function0.invoke();
                break;
            case 22:
                function0.invoke();
                return unit;
            case 23:
                function0.invoke();
                return unit;
            case 24:
                function0.invoke();
                return unit;
            case 25:
                function0.invoke();
                return unit;
            case 26:
                function0.invoke();
                return unit;
            case 27:
                function0.invoke();
                return unit;
            case 28:
                function0.invoke();
                return unit;
            default:
                function0.invoke();
                return unit;
        }
        // Reached only from cases 20 and 21, which are the only cases that break instead of
        // returning.
        return Boolean.TRUE;
    }

    /**
     * The wrapped function. Every case uses it, either by calling it or by passing it on.
     */
    public final Function0 function;
}
