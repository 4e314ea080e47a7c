/*
 * Bundles several small callbacks in one class, with kind deciding what each interface method
 * does. The window-insets handler pads the view from system-bar or status-bar insets and consumes
 * them. The activity-result and Rx consumer methods only cast or unbox their argument, and
 * logConsentError writes a form error to Timber. Three static helpers each build a message and
 * throw.
 */
package unnamed;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import au.com.alnelin.common.utils.GoogleMobileAdsConsentManager;

import com.amazonaws.AmazonClientException;
import com.google.android.ump.FormError;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import timber.log.Timber;

public final class DispatchingCallback implements GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener, OnApplyWindowInsetsListener, ActivityResultCallback, Consumer {
    // Selects which of the merged callbacks this instance performs.
    public final int kind;

    public DispatchingCallback(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument is not stored; only kind is kept.
     */
    public DispatchingCallback(Object ignored, int kind) {
        this.kind = kind;
    }

    /**
     * ch is cast to char before appending, so 65 yields the prefix followed by 'A'; values above
     * 0xFFFF are cut to their low 16 bits.
     */
    public static void throwIllegalArgument(int ch, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append((char) ch).toString());
    }

    public static void throwArrayIndexOutOfBounds(String message) {
        throw new ArrayIndexOutOfBoundsException(message);
    }

    public static void throwClientException(String prefix, Object value, Throwable cause) {
        String message = new StringBuilder(prefix).append(value).toString();
        throw new AmazonClientException(message, cause);
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object value) {
        switch (this.kind) {
            // These kinds cast to Throwable and the others to Unit, and the value is then dropped,
            // so the only possible effect is a ClassCastException on a mismatched type.
            case 10:
            case 11:
            case 28:
                Throwable error = (Throwable) value;
                return;
            default:
                Unit unit = (Unit) value;
                return;
        }
    }

    @Override
    public void onActivityResult(Object result) {
        switch (this.kind) {
            // Unboxing throws NullPointerException if result is null; the getClass() calls in the
            // other branches do the same.
            case 7:
                ((Boolean) result).booleanValue();
                return;
            case 8:
                ((ActivityResult) result).getClass();
                return;
            default:
                ((Boolean) result).getClass();
                return;
        }
    }

    public void logConsentError(FormError formError) {
        // A null error means nothing is logged; otherwise the line reads as the error code, a
        // colon and the message.
        if (formError != null) {
            Timber.Forest.e(formError.getErrorCode() + ": " + formError.getMessage());
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        switch (this.kind) {
            case 5: {
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                // Returning CONSUMED stops these insets from being dispatched further to child
                // views.
                return WindowInsetsCompat.CONSUMED;
            }
            case 6:
            case 9: {
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                // Only the bottom padding is replaced by the bar inset; the other three sides keep
                // their current padding.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.bottom);
                return WindowInsetsCompat.CONSUMED;
            }
            case 4:
            default: {
                // Kind 4 and every unmatched kind pad only the top, using status-bar insets rather
                // than all system bars.
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
                view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), view.getPaddingBottom());
                return WindowInsetsCompat.CONSUMED;
            }
        }
    }
}
