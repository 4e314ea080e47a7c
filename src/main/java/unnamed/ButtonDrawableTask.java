/*
 * Runnable that later applies one drawable to one MaterialButton through one of two static
 * MaterialButton helpers.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

public final class ButtonDrawableTask implements Runnable {
    public final int switching_field;
    public final MaterialButton button;
    public final Drawable drawable;

    public ButtonDrawableTask(MaterialButton materialButton, Drawable drawable, int i) {
        this.switching_field = i;
        this.button = materialButton;
        this.drawable = drawable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 calls MaterialButton.c; every other value, including negatives, calls MaterialButton.a
        // with the same button and drawable.
        switch (this.switching_field) {
            case 0:
                MaterialButton.c(this.button, this.drawable);
                return;
            default:
                MaterialButton.a(this.button, this.drawable);
                return;
        }
    }
}
