/*
 * Kotlin no-argument function that either acts on the software keyboard or moves focus, depending
 * on the flag captured at construction. When keyboardShown is true it calls a() on the keyboard
 * controller; when it is false it calls d(6) on the focus manager. Both mode branches run the same
 * steps and return Unit.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KeyboardHideAction implements Function0 {
    public final int mode;
    public final boolean keyboardShown;
    public final SoftwareKeyboardController keyboardController;
    /**
     * Dereferenced without a null check, so it must be non-null whenever keyboardShown is false.
     */
    public final FocusManager focusManager;

    public KeyboardHideAction(boolean keyboardShown, SoftwareKeyboardController softwareKeyboardController, FocusManager focusManager, int mode) {
        this.mode = mode;
        this.keyboardShown = keyboardShown;
        this.keyboardController = softwareKeyboardController;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                if (keyboardShown) {
                    SoftwareKeyboardController softwareKeyboardController = keyboardController;
                    // A null controller turns this branch into a no-op; the focus manager is not
                    // used in its place.
                    if (softwareKeyboardController != null) {
                        softwareKeyboardController.a();
                    }
                } else {
                    FocusManager focusManager = this.focusManager;
                    focusManager.d(6);
                }
                return Unit.INSTANCE;
            default:
                if (keyboardShown) {
                    SoftwareKeyboardController softwareKeyboardController = keyboardController;
                    if (softwareKeyboardController != null) {
                        softwareKeyboardController.a();
                    }
                } else {
                    FocusManager focusManager = this.focusManager;
                    focusManager.d(6);
                }
                return Unit.INSTANCE;
        }
    }
}
