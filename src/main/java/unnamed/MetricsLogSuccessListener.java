/*
 * A success listener that forwards the captured MetricsLoggerClient, the InAppMessage and the task
 * result to the static MetricsLoggerClient method d for mode 0, or c for any other mode.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;

public final class MetricsLogSuccessListener implements OnSuccessListener {
    public final int mode;
    public final MetricsLoggerClient client;
    public final InAppMessage message;

    public MetricsLogSuccessListener(MetricsLoggerClient metricsLoggerClient, InAppMessage inAppMessage, int i) {
        this.mode = i;
        this.client = metricsLoggerClient;
        this.message = inAppMessage;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // The result must be a String or null; any other type throws ClassCastException here,
        // before either logger method runs.
        String str = (String) obj;
        switch (this.mode) {
            case 0:
                MetricsLoggerClient.d(this.client, this.message, str);
                return;
            default:
                MetricsLoggerClient.c(this.client, this.message, str);
                return;
        }
    }
}
