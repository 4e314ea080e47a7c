/*
 * Acts as a Guava Supplier that forwards the held int to one static factory chosen by variant and
 * returns the result on each get. Variants 0 and 1 call AsynchronousMediaCodecAdapter.Factory.a
 * and b, 2 calls Striped.a, and any other value calls Striped.c.
 */
package unnamed;

import com.google.android.exoplayer2.mediacodec.AsynchronousMediaCodecAdapter;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

public final class FactorySupplier2 implements Supplier {
  // Selects which of the merged lambda bodies runs.
  public final int variant;
  public final int value;

  public FactorySupplier2(int value, int variant) {
    this.variant = variant;
    this.value = value;
  }

  @Override
  public final Object get() {
    switch (this.variant) {
      case 0:
        return AsynchronousMediaCodecAdapter.Factory.a(this.value);
      case 1:
        return AsynchronousMediaCodecAdapter.Factory.b(this.value);
      case 2:
        return Striped.a(this.value);
      default:
        return Striped.c(this.value);
    }
  }
}
