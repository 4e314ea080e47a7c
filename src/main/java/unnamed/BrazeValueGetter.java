/*
 * Acts as a zero-argument Kotlin function whose result depends on a selector fixed at
 * construction. Each call to invoke switches on that selector and returns what one static Braze
 * method returns, so one class can stand in for many separate lambdas.
 */
package unnamed;

import android.os.Build;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeValueGetter implements Function0 {
   /**
    * Chooses the static Braze method that invoke calls. Values 0 through 28 each map to their own
    * case, and any other value, negative ones included, falls to the default branch and calls
    * Braze.w0().
    */
   public final int kind;

   public BrazeValueGetter(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      // Every case returns directly, so no branch falls through into the next, and the result is
      // never cached between calls.
      switch(this.kind) {
      case 0:
         return Braze.B();
      case 1:
         return Braze.D0();
      case 2:
         return Braze.x0();
      case 3:
         return Braze.K1();
      case 4:
         return Braze.Q0();
      case 5:
         return Braze.m1();
      case 6:
         return Braze.c0();
      case 7:
         return Braze.e1();
      case 8:
         return Braze.R();
      case 9:
         return Braze.p();
      case 10:
         String model = Build.MODEL;
         return Braze.O1();
      case 11:
         return Braze.t0();
      case 12:
         return Braze.H();
      case 13:
         return Braze.V0();
      case 14:
         return Braze.w();
      case 15:
         return Braze.R0();
      case 16:
         return Braze.l1();
      case 17:
         return Braze.s0();
      case 18:
         return Braze.h1();
      case 19:
         return Braze.U0();
      case 20:
         return Braze.r();
      case 21:
         return Braze.L1();
      case 22:
         return Braze.g();
      case 23:
         return Braze.g1();
      case 24:
         return Braze.J();
      case 25:
         return Braze.V();
      case 26:
         return Braze.K();
      case 27:
         return Braze.D();
      case 28:
         return Braze.z();
      default:
         return Braze.w0();
      }
   }
}
