/*
 * Binds a target object to a long and defers one of seven calls on the pair, chosen by type, until
 * invoke runs. Most cases return the called helper's result, while case 2 returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import com.braze.Braze;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;

public final class DelegatingThunk implements Function0 {
    public final int type;
    public final Object target;
    public final long value;

    public DelegatingThunk(Object target, long value, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        long value = this.value;
        Object target = this.target;
        // Values 0 to 5 have their own cases; any other value reaches the default, which needs a
        // String target.
        switch (type) {
            case 0:
                Brush brush = (Brush) target;
                int paintValue = AndroidTextPaint.j;
                // The Brush must be a ShaderBrush, or the cast throws ClassCastException.
                return ((ShaderBrush) brush).b(value);
            case 1:
                return Braze.v1((Braze) target, value);
            case 2:
                Function1 function1 = (Function1) target;
                PaddingValuesImpl paddingValuesImpl = DatePickerKt.a;
                // The long is boxed to a Long for the callback; whatever the callback returns is
                // dropped and Unit returned.
                function1.invoke(value);
                return Unit.INSTANCE;
            case 3:
                return Http2Connection.t((Http2Connection) target, value);
            case 4:
                return RealWebSocket.d((RealWebSocket) target, value);
            case 5:
                return bo.app.mc.a((Map.Entry) target, value);
            default:
                return bo.app.qc.b((String) target, value);
        }
    }
}
