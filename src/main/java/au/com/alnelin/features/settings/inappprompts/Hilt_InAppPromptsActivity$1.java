/*
 * Context-available listener for an InAppPromptsActivity that performs Hilt's injection step once
 * per activity. With nothing to inject, it only casts the generated component to the injector
 * type.
 */
package au.com.alnelin.features.settings.inappprompts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_InAppPromptsActivity$1 implements OnContextAvailableListener {
  public final InAppPromptsActivity activity;

  public Hilt_InAppPromptsActivity$1(InAppPromptsActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_InAppPromptsActivity hiltActivity = this.activity;
    if (!hiltActivity.injected) {
      // The flag is set before the lookup, so any repeat callback skips it.
      hiltActivity.injected = true;
      // Nothing to inject; only the component type is checked
      ((InAppPromptsActivity_GeneratedInjector) hiltActivity.generatedComponent()).getClass();
    }
  }
}
