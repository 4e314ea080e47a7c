/*
 * Listener the VoiceNotificationActivity base registers so that members are injected when a
 * context first becomes available. The injected flag on the activity is tested and set before
 * inject runs, so repeated callbacks inject only once. The component comes from
 * generatedComponent(), which creates the activity's component manager if it does not exist yet.
 */
package au.com.alnelin.features.settings.voice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_VoiceNotificationActivity$1 implements OnContextAvailableListener {
    /**
     * Activity assigned once in the constructor; the callback reads and sets its injected flag.
     */
    public final VoiceNotificationActivity voiceNotificationActivity;

    public Hilt_VoiceNotificationActivity$1(VoiceNotificationActivity voiceNotificationActivity) {
        this.voiceNotificationActivity = voiceNotificationActivity;
    }

    // Injects the activity's members once, when its context becomes available.
    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        VoiceNotificationActivity voiceNotificationActivity = this.voiceNotificationActivity;
        if (!voiceNotificationActivity.injected) {
            // Setting the flag first means a failing inject is not attempted again by later
            // callbacks.
            voiceNotificationActivity.injected = true;
            ((VoiceNotificationActivity_GeneratedInjector) voiceNotificationActivity.generatedComponent()).inject(voiceNotificationActivity);
        }
    }
}
