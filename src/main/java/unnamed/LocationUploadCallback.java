/*
 * Handles the two outcomes of a device location upload for LocationUploadWorker. Kind 0 receives
 * the updated Device on success, and any other kind receives the Throwable on failure. Both paths
 * log under the worker's tag and count down the worker's latch once, so whatever waits on that
 * latch moves on however the upload ended.
 */
package unnamed;

import au.com.alnelin.common.background.LocationUploadWorker;

import com.alnelin.api.models.Device;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class LocationUploadCallback implements Function1 {
    public final int kind;
    public final LocationUploadWorker worker;

    public LocationUploadCallback(LocationUploadWorker worker, int kind) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            default: {
                // getClass() throws on a null Throwable before anything is logged or counted down.
                Throwable throwable = (Throwable) result;
                throwable.getClass();
                Timber.Forest forest = Timber.Forest;
                forest.tag("LocationUploadWorker");
                forest.d(throwable);
                forest.tag("LocationUploadWorker");
                forest.d("doWork: countDownLatch down by one");
                CountDownLatch countDownLatch = worker.countDownLatch;
                // The latch may be unset on the worker. In that case nothing is counted down, and
                // only the log lines are written.
                if (countDownLatch != null) {
                    countDownLatch.countDown();
                }
                return unit;
            }
            case 0: {
                // The Device value is not read. Only the fact that the call succeeded matters
                // here.
                Device device = (Device) result;
                Timber.Forest forest = Timber.Forest;
                forest.tag("LocationUploadWorker");
                forest.d("Device location updated successfully");
                forest.tag("LocationUploadWorker");
                forest.d("doWork: countDownLatch down by one");
                CountDownLatch countDownLatch = worker.countDownLatch;
                if (countDownLatch != null) {
                    countDownLatch.countDown();
                }
                return unit;
            }
        }
    }
}
