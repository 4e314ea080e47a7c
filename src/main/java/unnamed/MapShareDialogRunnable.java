/*
 * Runnable bound to a mapping fragment that does one of two jobs chosen by index: 0 builds and
 * shows the share-map dialog, and any other value refreshes the map. The dialog path hides the map
 * controls, binds a map preview into the dialog's image view, and stores the dialog on the
 * fragment before showing it. It then colours the buttons and turns sharing mode off. Any
 * exception on that path is logged under the fragment's tag and not rethrown.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;

import au.com.alnelin.R;
import au.com.alnelin.features.mapping.MappingFragment;

import timber.log.Timber;

public final class MapShareDialogRunnable implements Runnable {
    public final int index;
    public final MappingFragment fragment;

    public MapShareDialogRunnable(MappingFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                String logTag = fragment.getLogTag();
                Timber.tag(logTag).d("createDialog()");
                try {
                    fragment.setControlsVisible(false);
                    // The fragment is used as the Context here and for the theme wrapper below;
                    // the layout is inflated without a parent because setView supplies the
                    // container.
                    View view = LayoutInflater.from(fragment).inflate(R.layout.dialog_share_map, null);
                    ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
                    fragment.bindMapPreview(imageView);
                    AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(fragment, R.style.MyDialog));
                    builder.setView(view);
                    // Share is handled by MapDialogClickListener with selector 2, while cancel
                    // only dismisses the dialog.
                    builder.setPositiveButton(fragment.getResources().getString(R.string.map_share), new MapDialogClickListener(fragment, 2));
                    builder.setNegativeButton(fragment.getResources().getString(R.string.map_cancel), (dialog, which) -> dialog.dismiss());
                    AlertDialog dialog = builder.create();
                    // Kept on the fragment, which holds the open share dialog.
                    fragment.setShareDialog(dialog);
                    // A tap outside the dialog cancels it, as well as the cancel button.
                    dialog.setCanceledOnTouchOutside(true);
                    Window window = dialog.getWindow();
                    window.setBackgroundDrawableResource(android.R.color.white);
                    dialog.show();
                    fragment.onShareDialogShown();
                    // AlertDialog buttons exist only after show, so their colours are set
                    // afterwards.
                    TextView positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    TextView negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    Resources resources = fragment.getResources();
                    positiveButton.setTextColor(resources.getColor(R.color.dialog_cancel, null));
                    negativeButton.setTextColor(fragment.getResources().getColor(R.color.dialog_remove, null));
                    // Sharing mode is cleared only after the dialog is shown and styled; an
                    // exception on an earlier step skips this.
                    fragment.setSharingMode(false);
                } catch (Exception e) {
                    // The exception is logged with its text, not rethrown, so run never throws
                    // from this case.
                    Timber.tag(logTag).e("createDialog()%s", e.toString());
                }
                return;
            }
            default: {
                fragment.refreshMap();
                return;
            }
        }
    }
}
