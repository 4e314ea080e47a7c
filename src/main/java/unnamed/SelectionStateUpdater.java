package unnamed;

import androidx.compose.runtime.MutableState;

import au.com.alnelin.features.camera.CameraClusterItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Note the constructor order: the first state holds the selection and the second holds the boolean
 * flag.
 */
public final class SelectionStateUpdater implements Function1 {
    public final int kind;
    public final MutableState flag;
    public final MutableState selectedItem;

    public SelectionStateUpdater(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.selectedItem = mutableState;
        this.flag = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean empty;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.flag;
        MutableState mutableState2 = this.selectedItem;
        switch (this.kind) {
            case 0:
                // A clicked cluster item becomes the selection and the flag is always cleared.
                CameraClusterItem clickedStation = (CameraClusterItem) obj;
                mutableState2.setValue(clickedStation);
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                // For text input the flag is true exactly when the string is empty. For example,
                // "" gives true and "a" gives false.
                String str = (String) obj;
                mutableState2.setValue(str);
                if (str.length() == 0) {
                    empty = true;
                } else {
                    empty = false;
                }
                mutableState.setValue(Boolean.valueOf(empty));
                return unit;
        }
    }
}
