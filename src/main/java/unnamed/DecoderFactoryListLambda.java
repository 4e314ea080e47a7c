/*
 * Zero-argument supplier that returns the result of CollectionsKt.J called on the captured
 * Decoder.Factory.
 */
package unnamed;

import coil3.decode.Decoder;
import coil3.util.UtilsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DecoderFactoryListLambda implements Function0 {
   public final int type;
   public final Decoder.Factory factory;


   @Override
   public final Object invoke() {
      // Cases 0, 1 and the default all return the same expression, so changing type alone never
      // changes what is returned.
      switch(this.type) {
      case 0:
         return CollectionsKt.J(this.factory);
      case 1:
         return CollectionsKt.J(this.factory);
      default:
         Function1 function = UtilsKt.a;
         return CollectionsKt.J(this.factory);
      }
   }

   public DecoderFactoryListLambda(Decoder.Factory factory, int type) {
      this.type = type;
      this.factory = factory;
   }
}
