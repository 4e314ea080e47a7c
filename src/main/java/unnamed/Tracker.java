package unnamed;

import android.content.Context;

import timber.log.Timber;

/**
 * Numbers the older country screen's change requests and logs each one that was carried out.
 */
public class Tracker {
    private int lastRequestId;

    public Tracker(Context context) {
    }

    public int nextRequestId() {
        return ++lastRequestId;
    }

    public void track(String requestId) {
        Timber.i("Country change request %s done", requestId);
    }
}
