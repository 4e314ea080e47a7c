/*
 * Dialog click listener that holds a geolocation permission callback and its origin string. On
 * each click it passes both, together with the dialog and the pressed button's which value, to one
 * of two static handlers.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.Kh;

public final class GeolocationDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationDialogClickListener(GeolocationPermissions.Callback callback, String str, int type) {
        this.type = type;
        this.callback = callback;
        this.origin = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int type = this.type;
        String str = this.origin;
        GeolocationPermissions.Callback callback = this.callback;
        // Type 0 routes to Kh.a; every other type value, not only 1, routes to Kh.b.
        switch (type) {
            case 0:
                Kh.a(callback, str, dialogInterface, which);
                return;
            default:
                Kh.b(callback, str, dialogInterface, which);
                return;
        }
    }
}
