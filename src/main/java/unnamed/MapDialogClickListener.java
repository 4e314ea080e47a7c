/*
 * Handles a dialog button press for the mapping screen, with the action chosen by index. Index 0
 * opens the system accessibility settings, index 1 opens the developer options settings, and any
 * other index shares the fragment's GIF file through a chooser. After a share starts, an analytics
 * attribute recording the first share tap is written at most once per check, guarded by logging
 * being enabled and the attribute not already being present.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import au.com.alnelin.features.mapping.MappingFragment;

import com.au.alnelin.braze.BrazeAnalytics;
import com.braze.BrazeUser;

import java.io.File;

public final class MapDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;

    public final MappingFragment fragment;

    public MapDialogClickListener(MappingFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and which arguments are not consulted; only the index chosen at construction
        // decides the action.
        switch (this.index) {
            case 0:
                fragment.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS"));
                return;
            case 1:
                fragment.startActivity(new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS"));
                return;
            default:
                // Without a GIF file the share branch does nothing and the analytics attribute is
                // not touched.
                if (fragment.getGifFile() != null) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // Must match the app's FileProvider authority, or getUriForFile throws and the
                    // exception propagates out of onClick.
                    String authority = fragment.getPackageName() + ".fileprovider";
                    File file = fragment.getGifFile();
                    // Throws NullPointerException if the second getGifFile call returns null.
                    file.getClass();
                    Uri uri = FileProvider.getUriForFile(fragment, authority, file);
                    intent.setType("image/gif");
                    // These flags grant the receiving app read and write access to the content
                    // URI; without them the chosen app cannot open the file.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    fragment.startActivity(Intent.createChooser(intent, "Share Map using"));
                    // All three conditions must hold: the presenter still has a view, logging is
                    // enabled, and the attribute was not recorded before. The user attribute is
                    // also set when a user object exists.
                    if (fragment.getMappingPresenter().view != null && BrazeAnalytics.loggingEnabled && !BrazeAnalytics.hasAttribute("has_tapped_share_radar")) {
                        BrazeAnalytics.INSTANCE.logAttribute("has_tapped_share_radar", String.valueOf(true));
                        BrazeUser user = BrazeAnalytics.brazeUser;
                        if (user != null) {
                            user.setCustomUserAttribute("has_tapped_share_radar", true);
                        }
                    }
                }
                return;
        }
    }
}
