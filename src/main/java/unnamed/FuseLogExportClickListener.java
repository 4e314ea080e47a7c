/*
 * Handles a click on a dialog button chosen by index. Index 0 tries to share the logging sink's
 * log file through a chooser and then dismisses the dialog; any other index only dismisses it.
 * Sharing runs only when a sink exists and its log file is on disk. Any exception while building
 * the URI or starting the activity is printed and swallowed, so the dialog still closes.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInspector;
import com.jalsalin.fuseappsdk.utils.AndroidNapierSink;
import com.jalsalin.fuseappsdk.utils.FuseLoggingUtil;

import java.io.File;

public final class FuseLogExportClickListener implements View.OnClickListener {
    public final int index;

    public final AlertDialog dialog;

    public FuseLogExportClickListener(AlertDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                AndroidFuseAdViewInspector androidFuseAdViewInspector = AndroidFuseAdViewInspector.Companion.getInstance();
                AndroidNapierSink sink = FuseLoggingUtil.INSTANCE.getSink();
                // With no sink there is nothing to share, but control still reaches the dismiss
                // call below.
                if (sink != null) {
                    Context context = sink.getApplication();
                    File file = sink.getLogFile();
                    if (file.exists()) {
                        try {
                            // The authority is the package name plus ".fileprovider" and must
                            // match a FileProvider the app declares. If it does not, getUriForFile
                            // throws and the catch below handles it.
                            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            intent.putExtra(Intent.EXTRA_STREAM, uri);
                            intent.putExtra(Intent.EXTRA_SUBJECT, "Fuse Log File");
                            // Grants the receiving app read access to the file URI.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // NEW_TASK is required because the context is the sink's application,
                            // not an activity; the chooser also gets the flag because it is the
                            // intent actually started.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Intent chooser = Intent.createChooser(intent, "Export log file").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(chooser);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Runs whether the share succeeded, failed or was skipped.
                this.dialog.dismiss();
                return;
            default:
                AndroidFuseAdViewInspector androidFuseAdViewInspector2 = AndroidFuseAdViewInspector.Companion.getInstance();
                this.dialog.dismiss();
                return;
        }
    }
}
