/*
 * Gathers small static helpers that cast an object to a platform type or throw a given exception,
 * plus one adapter class for several interfaces. Its kind field is fixed at construction and
 * selects the branch in each method that switches on it. Only a and fromBundle act differently by
 * kind; accept casts its argument and then drops it, and countLength does not look at kind at all.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.media.AudioProfile;
import android.media.Spatializer;
import android.os.Bundle;
import android.text.Editable;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.constraintlayout.core.state.CorePixelDp;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.functions.Consumer;

import java.util.NoSuchElementException;

import kotlin.Unit;

public final class CastingAdapter implements Consumer, Bundleable.Creator, CorePixelDp, TextInclusionStrategy, TextInputLayout.LengthCounter {
    public CastingAdapter(int kind) {
        this.kind = kind;
    }

    // Static cast and throw helpers
    public static ColorSpace asColorSpace(Object o) {
        // A non-null object of another type throws ClassCastException; null passes through as
        // null.
        return (ColorSpace) o;
    }

    public static AudioProfile asAudioProfile(Object o) {
        return (AudioProfile) o;
    }

    public static Spatializer asSpatializer(Object o) {
        return (Spatializer) o;
    }

    public static void throwOutOfMemory() {
        throw new OutOfMemoryError();
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalState(String message, Object expected, Object actual, Object extra) {
        // Example: message "x=" with 1, 2 and 3 gives "x=123", because the three values are
        // appended with no separators. A null value appends "null".
        throw new IllegalStateException(new StringBuilder(message).append(expected).append(actual).append(extra).toString());
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /**
     * Set once in either constructor; it selects the branch in a, accept and fromBundle.
     */
    public final int kind;

    @Override
    public boolean a(Rect rect, Rect other) {
        // Only kind 26 takes its own branch. Every other value, listed or not, takes the default
        // branch, which makes the call on the second rect instead of the first.
        switch (this.kind) {
            case 26:
                return rect.h(other);
            default:
                return other.a(rect.c());
        }
    }

    // Every variant ignores the value it receives
    @Override
    public void accept(Object o) {
        // Each cast still runs, so a value of the wrong type throws ClassCastException even though
        // nothing is done with it. Kinds 0 and 14 expect a String and a Unit; every other kind
        // expects a Throwable.
        switch (this.kind) {
            case 0: {
                String s = (String) o;
                break;
            }
            case 10: {
                Throwable e = (Throwable) o;
                break;
            }
            case 11: {
                Throwable e = (Throwable) o;
                break;
            }
            case 12: {
                Throwable e = (Throwable) o;
                break;
            }
            case 13: {
                Throwable e = (Throwable) o;
                break;
            }
            case 14: {
                Unit unit = (Unit) o;
                break;
            }
            case 15: {
                Throwable e = (Throwable) o;
                break;
            }
            case 16: {
                Throwable e = (Throwable) o;
                break;
            }
            case 17: {
                Throwable e = (Throwable) o;
                break;
            }
            case 18: {
                Throwable e = (Throwable) o;
                break;
            }
            case 19: {
                Throwable e = (Throwable) o;
                break;
            }
            case 20: {
                Throwable e = (Throwable) o;
                break;
            }
            default: {
                Throwable e = (Throwable) o;
                break;
            }
        }
    }

    @Override
    public int countLength(Editable p0) {
        // kind plays no part here, so every instance counts length the same way.
        return TextInputLayout.c(p0);
    }

    @Override
    public Bundleable fromBundle(Bundle p0) {
        // Kind 3 restores a StarRating. Any other kind restores a ThumbRating from the same
        // bundle.
        switch (this.kind) {
            case 3:
                return StarRating.b(p0);
            default:
                return ThumbRating.b(p0);
        }
    }

    public CastingAdapter(Object o, int kind) {
        this.kind = kind;
    }
}
