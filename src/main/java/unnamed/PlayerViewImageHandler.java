/*
 * Reflective proxy handler that reacts only to calls named onImageAvailable, posting a runnable
 * that carries the player view and the bitmap; every call on the proxy returns null, including
 * calls to any other method.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class PlayerViewImageHandler implements InvocationHandler {
    public final PlayerView playerView;

    public PlayerViewImageHandler(PlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        int ignored = PlayerView.J;
        if (method.getName().equals("onImageAvailable")) {
            // The bitmap is read from the second argument; the first argument is never read.
            Bitmap bitmap = (Bitmap) args[1];
            PlayerView view = this.playerView;
            view.o.post(new IndexedRunnable(18, view, bitmap));
        }
        return null;
    }
}
