/*
 * Connects an AbstractProgressFragment to two callback interfaces. As an activity-result callback,
 * it calls the fragment's w1 when the result's a field is 0. As a Play Core intent-sender starter,
 * it wraps the IntentSender in an IntentSenderRequest and launches that through the fragment's
 * launcher e.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.navigation.dynamicfeatures.fragment.ui.AbstractProgressFragment;

import com.google.android.play.core.common.IntentSenderForResultStarter;

public final class ProgressFragmentResultHandler implements ActivityResultCallback, IntentSenderForResultStarter {
    public final AbstractProgressFragment fragment;

    public ProgressFragmentResultHandler(AbstractProgressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        if (((ActivityResult) result).a == 0) {
            fragment.w1();
        }
    }

    @Override
    public void startIntentSenderForResult(IntentSender intentSender, int requestCode, Intent fillInIntent,
            int flagsMask, int flagsValues, int extraFlags, Bundle options) {
        ActivityResultLauncher launcher = fragment.e;
        // Only the fill-in intent, the flag values and the flag mask are copied onto the request.
        // requestCode, extraFlags and options are not passed on.
        IntentSenderRequest.Builder builder = new IntentSenderRequest.Builder(intentSender);
        builder.b = fillInIntent;
        builder.d = flagsValues;
        builder.c = flagsMask;
        launcher.launch(builder.build(), null);
    }
}
