/*
 * Lottie failure listener that sorts composition load errors. Socket, channel, interrupted-I/O,
 * protocol, SSL and unknown host or service exceptions are only logged. Any other throwable goes
 * to ThrowHelpers.throwIllegalStateWithCause with a parse-failure message.
 */
package unnamed;

import android.graphics.Matrix;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.utils.Logger;
import com.airbnb.lottie.utils.Utils;

import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class LottieErrorListener implements LottieListener {
    @Override
    public final void onResult(Object obj) {
        // The listener must be given a Throwable; anything else fails this cast.
        Throwable th = (Throwable) obj;
        LottieErrorListener defaultListener = LottieAnimationView.n;
        Matrix matrix = Utils.a;
        // Network failures are only logged; anything else is a parse failure
        if (!(th instanceof SocketException) && !(th instanceof ClosedChannelException) && !(th instanceof InterruptedIOException) && !(th instanceof ProtocolException) && !(th instanceof SSLException) && !(th instanceof UnknownHostException) && !(th instanceof UnknownServiceException)) {
            ThrowHelpers.throwIllegalStateWithCause("Unable to parse composition", th);
        } else {
            // The checks use instanceof, so subclasses of the listed exceptions are also only
            // logged.
            Logger.c("Unable to load composition.", th);
        }
    }
}
