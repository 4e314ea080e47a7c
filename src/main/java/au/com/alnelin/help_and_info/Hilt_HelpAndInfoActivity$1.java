package au.com.alnelin.help_and_info;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_HelpAndInfoActivity$1 implements OnContextAvailableListener {
  public final HelpAndInfoActivity activity;

  public Hilt_HelpAndInfoActivity$1(HelpAndInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_HelpAndInfoActivity hiltActivity = this.activity;
    // The flag is set before the injection, so a later callback skips it.
    if (!hiltActivity.injected) {
      hiltActivity.injected = true;
      ((HelpAndInfoActivity_GeneratedInjector) hiltActivity.generatedComponent()).inject(this.activity);
    }
  }
}
