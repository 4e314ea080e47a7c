/*
 * Kotlin no-argument callback that forwards an upload click to the stored MediaUploadViewModel and
 * returns Unit.
 */
package au.com.alnelin.mediaupload;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class UploadClickAction implements Function0 {
    public final int kind;
    public final MediaUploadViewModel viewModel;

    public UploadClickAction(MediaUploadViewModel mediaUploadViewModel, int kind) {
        this.kind = kind;
        this.viewModel = mediaUploadViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MediaUploadViewModel mediaUploadViewModel = this.viewModel;
        // Every kind launches the upload in the view model's scope
        switch (this.kind) {
            case 0:
                mediaUploadViewModel.onUploadButtonClicked();
                return unit;
            default:
                // getClass makes a null view model fail here with NullPointerException before the
                // handler is called.
                mediaUploadViewModel.getClass();
                mediaUploadViewModel.onUploadButtonClicked();
                return unit;
        }
    }
}
