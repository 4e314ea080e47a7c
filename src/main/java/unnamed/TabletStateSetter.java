/*
 * Writes an incoming value into one of two Compose states on a ViewHolderCameraTablet and returns
 * Unit: variant 0 stores an Integer in selectedIndexState, and any other variant stores a Boolean
 * in enabledState.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;

import au.com.alnelin.features.weather.tablet.ViewHolderCameraTablet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabletStateSetter implements Function1 {
    public final int variant;
    public final ViewHolderCameraTablet holder;

    public TabletStateSetter(ViewHolderCameraTablet viewHolderCameraTablet, int i) {
        this.variant = i;
        this.holder = viewHolderCameraTablet;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        ViewHolderCameraTablet viewHolderCameraTablet = this.holder;
        // In each branch the unboxing of obj keeps no result, but it throws ClassCastException for
        // the wrong type and NullPointerException for null before the state is written.
        switch (i) {
            case 0:
                ((Integer) obj).intValue();
                ((SnapshotMutableStateImpl) viewHolderCameraTablet.selectedIndexState).setValue(obj);
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                ((SnapshotMutableStateImpl) viewHolderCameraTablet.enabledState).setValue(obj);
                return unit;
        }
    }
}
