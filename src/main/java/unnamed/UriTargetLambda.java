/*
 * Zero-argument supplier that passes the captured Uri and target string to a static helper chosen
 * by type and returns its result. Type 0 uses DefaultBannerWebViewClientListener.a, type 1 uses
 * DefaultInAppMessageWebViewClientListener.d, and any other value uses bo.app.zf.a.
 */
package unnamed;

import android.net.Uri;

import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageWebViewClientListener;

import kotlin.jvm.functions.Function0;

public final class UriTargetLambda implements Function0 {
   public final String target;
   public final int type;
   public final Uri uri;


   @Override
   public final Object invoke() {
      switch(this.type) {
      case 0:
         return DefaultBannerWebViewClientListener.a(this.uri, this.target);
      case 1:
         return DefaultInAppMessageWebViewClientListener.d(this.uri, this.target);
      default:
         return bo.app.zf.a(this.uri, this.target);
      }
   }

   public UriTargetLambda(Uri uri, String target, int type) {
      this.type = type;
      this.uri = uri;
      this.target = target;
   }
}
