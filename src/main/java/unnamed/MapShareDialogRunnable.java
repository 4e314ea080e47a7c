package unnamed;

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

/**
 * Runnable bound to the mapping fragment. Index 0 builds and shows the share dialog, and any other
 * value refreshes the map.
 */
public final class MapShareDialogRunnable implements Runnable {
    public final int index;
    public final MappingFragment fragment;

    public MapShareDialogRunnable(MappingFragment mappingFragment, int index) {
        this.index = index;
        this.fragment = mappingFragment;
    }

    @Override
    public final void run() {
        MappingFragment fragment = this.fragment;
        switch (this.index) {
            case 0: {
                int ignored = MappingFragment.companionValue;
                Timber.Forest forest = Timber.Forest;
                String logTag = fragment.logTag;
                forest.n(logTag);
                forest.k("createDialog()");
                try {
                    fragment.setControlsVisible(false);
                    View view = LayoutInflater.from(fragment).inflate(R.layout.dialog_share_map, null);
                    ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
                    fragment.bindMapPreview(imageView);
                    AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(fragment, R.style.MyDialog));
                    builder.setView(view);
                    builder.setPositiveButton(fragment.getResources().getString(R.string.map_share), new MappingClickListener(fragment, 2));
                    builder.setNegativeButton(fragment.getResources().getString(R.string.map_cancel), new DialogClickListener(12));
                    AlertDialog dialog = builder.create();
                    // Stored on the fragment before show, because the steps below read the dialog
                    // back through this field.
                    fragment.shareDialog = dialog;
                    dialog.setCanceledOnTouchOutside(true);
                    Window window = fragment.shareDialog.getWindow();
                    window.setBackgroundDrawableResource(android.R.color.white);
                    fragment.shareDialog.show();
                    fragment.onShareDialogShown();
                    // AlertDialog buttons exist only after show, so their colours are set
                    // afterwards. -1 and -2 are BUTTON_POSITIVE and BUTTON_NEGATIVE.
                    TextView positiveButton = fragment.shareDialog.getButton(-1);
                    TextView negativeButton = fragment.shareDialog.getButton(-2);
                    Resources resources = fragment.getResources();
                    ThreadLocal cache = ResourcesCompat.a;
                    positiveButton.setTextColor(resources.getColor(R.color.dialog_cancel, null));
                    negativeButton.setTextColor(fragment.getResources().getColor(R.color.dialog_remove, null));
                    // Runs only when every step above succeeds. On an exception the sharing flag
                    // keeps its value and the controls stay hidden.
                    fragment.setSharing(false);
                } catch (Exception e) {
                    Timber.Forest errorForest = Timber.Forest;
                    errorForest.n(logTag);
                    errorForest.c("createDialog()%s", new Object[]{e.toString()});
                }
                return;
            }
            default: {
                int ignored = MappingFragment.companionValue;
                fragment.getMapViewModel().refreshMap();
                return;
            }
        }
    }
}
