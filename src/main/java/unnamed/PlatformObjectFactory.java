/*
 * Gathers static one-line factories that build Android credential exceptions from a type and
 * message and a MediaPlayer tied to a context, next to three static methods with empty bodies.
 */
package unnamed;

import android.content.Context;
import android.credentials.ClearCredentialStateException;
import android.credentials.CreateCredentialException;
import android.credentials.GetCredentialException;
import android.media.MediaPlayer;

public abstract class PlatformObjectFactory {
    /**
     * Type and message go straight to the platform constructor with no checks made here.
     */
    public static GetCredentialException newGetCredentialException(String type, String message) {
        return new GetCredentialException(type, message);
    }


    public static ClearCredentialStateException newClearCredentialStateException(String type, String message) {
        return new ClearCredentialStateException(type, message);
    }

    public static CreateCredentialException newCreateCredentialException(String type, String message) {
        return new CreateCredentialException(type, message);
    }

    public static MediaPlayer newMediaPlayer(Context context) {
        return new MediaPlayer(context);
    }

    /**
     * This method and the two below have empty bodies, so calling them has no effect.
     */
    public static void noOp() {
    }

    public static void doNothing() {
    }

    public static void ignore() {
    }
}
