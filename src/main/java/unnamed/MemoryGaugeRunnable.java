/*
 * Runnable that passes its captured collector and timer to one of two static MemoryGaugeCollector
 * methods: a for kind 0 and b for every other kind.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class MemoryGaugeRunnable implements Runnable {

  public final int kind;
  public final MemoryGaugeCollector collector;
  public final Timer timer;

  public MemoryGaugeRunnable(
      MemoryGaugeCollector memoryGaugeCollector, Timer timer, int kind) {
    this.kind = kind;
    this.collector = memoryGaugeCollector;
    this.timer = timer;
  }

  @Override // java.lang.Runnable
  public final void run() {
    int kind = this.kind;
    Timer timer = this.timer;
    MemoryGaugeCollector memoryGaugeCollector = this.collector;
    // Each run makes exactly one call with the same collector and timer, so the instance can be
    // run repeatedly with identical arguments.
    switch (kind) {
      case 0:
        MemoryGaugeCollector.a(memoryGaugeCollector, timer);
        return;
      default:
        MemoryGaugeCollector.b(memoryGaugeCollector, timer);
        return;
    }
  }
}
