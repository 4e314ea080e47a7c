/*
 * Forwards each Google Play services connection failure, unchanged, to the static method
 * com.inmobi.media.mb.a and does nothing else with it.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult error) {
        com.inmobi.media.mb.a(error);
    }
}
