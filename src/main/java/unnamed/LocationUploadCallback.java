package unnamed;

import au.com.alnelin.common.background.LocationUploadWorker;

import com.alnelin.api.models.Device;

import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Callback for both outcomes of a location upload. Kind 0 takes the Device result and any other
 * kind takes a Throwable. Either way the worker's latch is counted down exactly once, so a thread
 * waiting on it is released whether the upload succeeded or failed.
 */
public final class LocationUploadCallback implements Function1 {
    public final int kind;
    public final LocationUploadWorker worker;

    public LocationUploadCallback(LocationUploadWorker locationUploadWorker, int n) {
        this.kind = n;
        this.worker = locationUploadWorker;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        LocationUploadWorker locationUploadWorker = this.worker;
        switch (n) {
            default: {
                Throwable throwable = (Throwable) object;
                throwable.getClass();
                Timber.Forest forest = Timber.Forest;
                forest.tag("LocationUploadWorker");
                forest.d(throwable);
                forest.tag("LocationUploadWorker");
                forest.d("doWork: countDownLatch down by one");
                CountDownLatch countDownLatch = locationUploadWorker.countDownLatch;
                // The worker may hold no latch, and then nothing is counted down.
                if (countDownLatch != null) {
                    countDownLatch.countDown();
                }
                return unit;
            }
            case 0: {
                Device device = (Device) object;
                Timber.Forest forest = Timber.Forest;
                forest.tag("LocationUploadWorker");
                forest.d("Device location updated successfully");
                forest.tag("LocationUploadWorker");
                forest.d("doWork: countDownLatch down by one");
                CountDownLatch countDownLatch = locationUploadWorker.countDownLatch;
                if (countDownLatch != null) {
                    countDownLatch.countDown();
                }
                return unit;
            }
        }
    }
}
