/*
 * A LifecycleEventObserver that routes each lifecycle event to one of seven handlers chosen by
 * $type, passing along two captured objects whose types depend on that choice. Types 0, 4 and 5,
 * and any value outside 0 to 5, hand the captured pair plus the owner and event to a static
 * helper. Types 1 to 3 handle the event inline. The adapter keeps no state beyond its three final
 * fields.
 */
package unnamed;

import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentNavigator;

import com.google.accompanist.permissions.MutablePermissionState;
import com.google.accompanist.permissions.PermissionsUtilKt;
import com.google.android.gms.maps.StreetViewPanoramaView;
import com.google.maps.android.compose.streetview.StreetViewKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

// Forwards lifecycle events to one of several observers, selected by type.
public final class LifecycleEventAdapter implements LifecycleEventObserver {

    public final int $type;
    /**
     * The types of $primary and $secondary depend on $type, for example a FragmentNavigator and a
     * NavBackStackEntry for type 1. A mismatched pair fails with ClassCastException only when an
     * event arrives.
     */
    public final Object $primary;
    public final Object $secondary;

    public LifecycleEventAdapter(int type, Object primary, Object secondary) {
        this.$type = type;
        this.$primary = primary;
        this.$secondary = secondary;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.$type) {
            case 0:
                ComponentActivity.D0((OnBackPressedDispatcher) this.$primary, (ComponentActivity) this.$secondary, lifecycleOwner, event);
                return;

            case 1: {
                // FragmentNavigator: completes the entry's transition once the fragment view resumes or is destroyed
                FragmentNavigator navigator = (FragmentNavigator) this.$primary;
                NavBackStackEntry entry = (NavBackStackEntry) this.$secondary;
                // On resume, the transition completes only if the entry is still in the list read
                // from navigator.b().e; an entry no longer listed is skipped.
                if (event == Lifecycle.Event.ON_RESUME && ((List) navigator.b().e.getValue()).contains(entry)) {
                    // Logging depends on FragmentNavigator.o(), so the message string is built
                    // only when that check returns true.
                    if (FragmentNavigator.o()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + lifecycleOwner + " view lifecycle reaching RESUMED");
                    }
                    navigator.b().b(entry);
                }
                // ON_DESTROY is checked separately from the resume branch and completes the entry
                // without the list check.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (FragmentNavigator.o()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + entry + " due to fragment " + lifecycleOwner + " view lifecycle reaching DESTROYED");
                    }
                    navigator.b().b(entry);
                }
                return;
            }

            case 2: {
                // Invokes the current callback when the target event arrives
                Lifecycle.Event targetEvent = (Lifecycle.Event) this.$primary;
                // The callback is read from the State when the event arrives, so the Function0
                // stored there at that moment runs, not the one present when the adapter was made.
                State state = (MutableState) this.$secondary;
                // Events other than the captured target are ignored.
                if (event == targetEvent) {
                    ((Function0) state.getValue()).invoke();
                    return;
                }
                return;
            }

            case 3: {
                // MenuHostHelper: removes the menu provider when the owner is destroyed
                MenuHostHelper helper = (MenuHostHelper) this.$primary;
                MenuProvider provider = (MenuProvider) this.$secondary;
                // Every event other than ON_DESTROY is ignored here.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    helper.c(provider);
                    return;
                }
                return;
            }

            case 4:
                PermissionsUtilKt.a((Lifecycle.Event) this.$primary, (MutablePermissionState) this.$secondary, lifecycleOwner, event);
                return;

            case 5:
                PermissionsUtilKt.c((Lifecycle.Event) this.$primary, (java.util.List) this.$secondary, lifecycleOwner, event);
                return;

            default:
                // Any $type other than 0 to 5 reaches this street view branch.
                StreetViewKt.i((MutableState) this.$primary, (StreetViewPanoramaView) this.$secondary, lifecycleOwner, event);
                return;
        }
    }
}
