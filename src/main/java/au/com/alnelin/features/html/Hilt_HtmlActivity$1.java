/*
 * Listener that injects HtmlActivity when its context becomes available. It is registered by
 * Hilt_HtmlActivity's constructor and uses the activity's injected flag to inject only once.
 */
package au.com.alnelin.features.html;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_HtmlActivity$1 implements OnContextAvailableListener {
  public Hilt_HtmlActivity$1(HtmlActivity htmlActivity) {
    this.htmlActivity = htmlActivity;
  }

  public final HtmlActivity htmlActivity;

  @Override
  public final void onContextAvailable(Context context) {
    HtmlActivity htmlActivity = this.htmlActivity;
    // The flag is set first, so a second dispatch skips injection.
    if (!htmlActivity.injected) {
      htmlActivity.injected = true;
      ((HtmlActivity_GeneratedInjector) htmlActivity.generatedComponent()).injectHtmlActivity(htmlActivity);
    }
  }
}
