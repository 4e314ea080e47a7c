/*
 * Returns true for every decode error, so the decoder keeps a partially decoded image instead of
 * failing.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class AcceptAllPartialImageListener implements ImageDecoder.OnPartialImageListener {

    final public boolean onPartialImage(ImageDecoder.DecodeException exception) {
        return true;
    }
}
