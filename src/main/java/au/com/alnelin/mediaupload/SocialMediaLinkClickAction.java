package au.com.alnelin.mediaupload;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Link-click callback whose argument must be the link String, with kind choosing which flag is
 * passed on.
 */
public final class SocialMediaLinkClickAction implements Function1 {
    public final int kind;
    public final MediaUploadViewModel viewModel;

    public SocialMediaLinkClickAction(MediaUploadViewModel mediaUploadViewModel, int i) {
        this.kind = i;
        this.viewModel = mediaUploadViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MediaUploadViewModel mediaUploadViewModel = this.viewModel;
        // The cast throws ClassCastException if the argument is not a String.
        String link = (String) obj;
        // Kind 0 passes false to the click handler, any other kind passes true
        switch (i) {
            case 0:
                // Calling getClass makes a null link or view model fail here with
                // NullPointerException.
                link.getClass();
                mediaUploadViewModel.getClass();
                mediaUploadViewModel.onSocialMediaLinkClicked(false);
                return unit;
            default:
                link.getClass();
                mediaUploadViewModel.getClass();
                mediaUploadViewModel.onSocialMediaLinkClicked(true);
                return unit;
        }
    }
}
