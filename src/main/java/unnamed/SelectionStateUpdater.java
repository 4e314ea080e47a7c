/*
 * Updates two Compose MutableStates from a single argument, with the kind choosing how. Kind 0
 * stores the clicked CameraClusterItem and sets the flag state to false. Any other kind stores the
 * String and sets the flag to true exactly when it is empty, e.g. "" gives true and "a" gives
 * false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import au.com.alnelin.features.camera.CameraClusterItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionStateUpdater implements Function1 {
    public final int kind;
    public final MutableState flag;
    public final MutableState selectedItem;

    public SelectionStateUpdater(MutableState selectedItem, MutableState flag, int kind) {
        this.kind = kind;
        this.selectedItem = selectedItem;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object value) {
        boolean empty;
        switch (this.kind) {
            case 0:
                // The argument must match the kind's type, otherwise the cast throws.
                CameraClusterItem clickedStation = (CameraClusterItem) value;
                this.selectedItem.setValue(clickedStation);
                this.flag.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                String text = (String) value;
                this.selectedItem.setValue(text);
                if (text.length() == 0) {
                    empty = true;
                } else {
                    empty = false;
                }
                this.flag.setValue(Boolean.valueOf(empty));
                return Unit.INSTANCE;
        }
    }
}
