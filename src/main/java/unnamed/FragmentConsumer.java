/*
 * Routes callbacks arriving through an androidx Consumer to one target object chosen by variant.
 * Variants 0 to 3 forward configuration, level, multi-window and picture-in-picture changes to a
 * FragmentManager, each only when its S() check returns true. Any other variant hands a
 * WindowLayoutInfo to a coroutine ProducerScope. The target is held as Object, so each variant
 * must be paired with a matching target and argument type, or the casts throw ClassCastException.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;
import androidx.window.layout.WindowLayoutInfo;

import kotlinx.coroutines.channels.ProducerScope;

public final class FragmentConsumer implements Consumer {
    public final int variant;
    public final Object target;

    public FragmentConsumer(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                FragmentManager fragmentManager = (FragmentManager) this.target;
                Configuration configuration = (Configuration) obj;
                if (fragmentManager.S()) {
                    fragmentManager.j(false, configuration);
                    return;
                }
                return;
            case 1:
                FragmentManager fragmentManager2 = (FragmentManager) this.target;
                Integer level = (Integer) obj;
                // Both conditions must hold: a level other than 80 is ignored even when S() is
                // true.
                if (fragmentManager2.S() && level.intValue() == 80) {
                    fragmentManager2.n(false);
                    return;
                }
                return;
            case 2:
                FragmentManager fragmentManager3 = (FragmentManager) this.target;
                MultiWindowModeChangedInfo multiWindowModeChangedInfo = (MultiWindowModeChangedInfo) obj;
                if (fragmentManager3.S()) {
                    fragmentManager3.o(multiWindowModeChangedInfo.a, false);
                    return;
                }
                return;
            case 3:
                FragmentManager fragmentManager4 = (FragmentManager) this.target;
                PictureInPictureModeChangedInfo pictureInPictureModeChangedInfo = (PictureInPictureModeChangedInfo) obj;
                if (fragmentManager4.S()) {
                    fragmentManager4.t(pictureInPictureModeChangedInfo.a, false);
                    return;
                }
                return;
            // Every variant from 4 up, and any negative value, ends here and expects a
            // ProducerScope target with a WindowLayoutInfo argument.
            default:
                ((ProducerScope) this.target).g((WindowLayoutInfo) obj);
                return;
        }
    }
}
