/*
 * Zero-argument supplier that passes the captured Ec to Ec.b when type is 0 and to Ec.a for any
 * other type, returning that call's result.
 */
package unnamed;

import com.inmobi.media.Ec;

import kotlin.jvm.functions.Function0;

public final class InMobiAdUnitLambda implements Function0 {
   public final int type;
   public final Ec adUnit;


   @Override
   public final Object invoke() {
      switch(this.type) {
      case 0:
         return Ec.b(this.adUnit);
      default:
         return Ec.a(this.adUnit);
      }
   }

   public InMobiAdUnitLambda(Ec adUnit, int type) {
      this.type = type;
      this.adUnit = adUnit;
   }
}
