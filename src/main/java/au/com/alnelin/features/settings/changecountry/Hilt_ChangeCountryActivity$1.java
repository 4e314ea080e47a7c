package au.com.alnelin.features.settings.changecountry;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ChangeCountryActivity$1 implements OnContextAvailableListener {
  public final ChangeCountryActivity changeCountryActivity;

  public Hilt_ChangeCountryActivity$1(ChangeCountryActivity changeCountryActivity) {
    this.changeCountryActivity = changeCountryActivity;
  }

  @Override
  public final void onContextAvailable(Context activity) {
    // Inject the activity only once, when its context becomes available
    ChangeCountryActivity changeCountryActivity = this.changeCountryActivity;
    // Marking the flag first means a repeat callback, or one after a failed inject, does nothing.
    // The generatedComponent() result must implement ChangeCountryActivity_GeneratedInjector.
    if (!changeCountryActivity.injected) {
      changeCountryActivity.injected = true;
      ((ChangeCountryActivity_GeneratedInjector) changeCountryActivity.generatedComponent()).inject(changeCountryActivity);
    }
  }
}
