/*
 * Returns the result of one argument-free static Braze call chosen by variant, and makes the call
 * again on every invoke. Variants 0 to 22 call methods on Braze itself, and 23 to 28 call methods
 * on Braze.Companion.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeSupplier implements Function0 {
  // Selects which of the merged lambda bodies runs.
  public final int variant;

  public BrazeSupplier(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke() {
    switch (this.variant) {
      case 0:
        return Braze.i0();
      case 1:
        return Braze.b();
      case 2:
        return Braze.h();
      case 3:
        return Braze.C1();
      case 4:
        return Braze.m();
      case 5:
        return Braze.c();
      case 6:
        return Braze.d0();
      case 7:
        return Braze.a0();
      case 8:
        return Braze.Y0();
      case 9:
        return Braze.W();
      case 10:
        return Braze.f();
      case 11:
        return Braze.O();
      case 12:
        return Braze.A1();
      case 13:
        return Braze.I0();
      case 14:
        return Braze.C();
      case 15:
        return Braze.R1();
      case 16:
        return Braze.F1();
      case 17:
        return Braze.P0();
      case 18:
        return Braze.U();
      case 19:
        return Braze.o1();
      case 20:
        return Braze.S1();
      case 21:
        return Braze.Z();
      case 22:
        return Braze.E();
      case 23:
        return Braze.Companion.f();
      case 24:
        return Braze.Companion.n();
      case 25:
        return Braze.Companion.o();
      case 26:
        return Braze.Companion.i();
      case 27:
        return Braze.Companion.b();
      case 28:
        return Braze.Companion.p();
      // Any variant outside 0 to 28, negatives included, ends here and calls Braze.Companion.k, so
      // an out-of-range variant still returns a value instead of failing.
      default:
        return Braze.Companion.k();
    }
  }
}
