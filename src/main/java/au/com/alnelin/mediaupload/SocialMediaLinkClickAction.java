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

    public SocialMediaLinkClickAction(MediaUploadViewModel mediaUploadViewModel, int kind) {
        this.kind = kind;
        this.viewModel = mediaUploadViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        MediaUploadViewModel mediaUploadViewModel = this.viewModel;
        // The cast throws ClassCastException if the argument is not a String.
        String link = (String) argument;
        // Kind 0 passes false to the click handler, any other kind passes true
        switch (this.kind) {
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
