/*
 * One-argument callback that delivers the FuseConfig captured at construction to the
 * ConfigListener it is applied to, and returns Unit.
 */
package unnamed;

import com.jalsalin.fuseappsdk.FuseSDK;
import com.jalsalin.mobile.shared.config.ConfigListener;
import com.jalsalin.mobile.shared.config.ConfigResolverImpl;
import com.jalsalin.mobile.shared.config.models.FuseConfig;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigListenerAction implements Function1 {
   public final int type;
   public final FuseConfig config;


   @Override
   public final Object invoke(Object value) {
      // Both branches end in the same onConfigChanged call with the same config, so the listener
      // receives identical input whatever the type.
      switch(this.type) {
      case 0: {
         ConfigListener listener = (ConfigListener)value;
         List resolverList = ConfigResolverImpl.Companion.getDefaultZones();
         listener.onConfigChanged(this.config);
         return Unit.INSTANCE;
      }
      default: {
         FuseSDK sdk = FuseSDK.INSTANCE;
         ConfigListener listener = (ConfigListener)value;
         listener.onConfigChanged(this.config);
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * The config comes before the type here, the reverse of the field order.
    */
   public ConfigListenerAction(FuseConfig config, int type) {
      this.type = type;
      this.config = config;
   }
}
