/*
 * Supplies saved-state bundles for six owner types chosen by kind: an activity, a Compose saveable
 * registry, a fragment manager, a navigation controller, a navigation host fragment and a
 * saved-state handle. Each call of c casts the stored owner to the type for its kind and either
 * builds a new Bundle or returns one obtained from the owner. The kind given at construction must
 * match the owner's type, otherwise the cast throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.internal.SavedStateHandleImpl;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SavedStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object owner;

    public SavedStateSaver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Bundle c() {
        switch (kind) {
            case 0:
                return ComponentActivity.z0((ComponentActivity) owner);
            case 1: {
                // Each key maps to a list; putParcelableArrayList needs an ArrayList, so other
                // list types are copied into one while an ArrayList is stored as is.
                Map map = ((SaveableStateRegistry) owner).d();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    bundle.putParcelableArrayList(key,
                            value instanceof ArrayList ? (ArrayList) value : new ArrayList<>(value));
                }
                return bundle;
            }
            case 2:
                return ((FragmentManager) owner).i0();
            case 3: {
                Bundle bundle = ((NavHostController) owner).j();
                // A null bundle from the controller is replaced by Bundle.EMPTY, so this kind
                // never returns null.
                if (bundle == null) {
                    bundle = Bundle.EMPTY;
                }
                return bundle;
            }
            case 4: {
                int graphId = ((NavHostFragment) owner).c;
                Bundle bundle;
                // A graph id of 0 stores nothing and returns Bundle.EMPTY; any other id, such as
                // 5, gives a one-entry bundle under the graphId key.
                if (graphId != 0) {
                    Pair[] pairs = new Pair[1];
                    pairs[0] = new Pair<>("android-support-nav:fragment:graphId", Integer.valueOf(graphId));
                    bundle = BundleKt.a(pairs);
                } else {
                    bundle = Bundle.EMPTY;
                }
                return bundle;
            }
            default: {
                SavedStateHandleImpl handle = (SavedStateHandleImpl) owner;
                // Each flow's current value and then each nested provider's bundle are passed with
                // their keys to handle.a before the map in handle.a is read, so a key present in
                // both is passed for the provider last.
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.m(handle.d).entrySet()) {
                    String key = (String) entry.getKey();
                    handle.a(((MutableStateFlow) entry.getValue()).getValue(), key);
                }
                for (Map.Entry entry : (Set<Map.Entry>) MapsKt.m(handle.b).entrySet()) {
                    String key = (String) entry.getKey();
                    handle.a(((SavedStateRegistry.SavedStateProvider) entry.getValue()).c(), key);
                }
                LinkedHashMap values = handle.a;
                Pair[] pairs;
                if (values.isEmpty()) {
                    pairs = new Pair[0];
                } else {
                    // Entries become Pair objects in the LinkedHashMap's insertion order; two
                    // entries give an array of two pairs, and an empty map gives a zero-length
                    // array.
                    ArrayList list = new ArrayList<>(values.size());
                    for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                        String key = (String) entry.getKey();
                        Object value = entry.getValue();
                        list.add(new Pair(key, value));
                    }
                    pairs = (Pair[]) list.toArray(new Pair[0]);
                }
                // Arrays.copyOf hands the pairs to the varargs call with the same length and
                // order.
                return BundleKt.a(Arrays.copyOf(pairs, pairs.length));
            }
        }
    }
}
