/*
 * Builds, on invoke, one flat list from a coil ComponentRegistry's list of supplier functions.
 * Kind 0 reads field d, and any other kind reads field e. Each supplier is invoked in order and
 * its list is appended. The field is then set to the empty list, so a later invoke on the same
 * registry returns an empty list.
 */
package unnamed;

import coil3.ComponentRegistry;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ComponentRegistryDrainer implements Function0 {
    /**
     * 0 drains the registry's d list; any other value drains its e list.
     */
    public final int kind;
    public final ComponentRegistry registry;

    public ComponentRegistryDrainer(ComponentRegistry componentRegistry, int i) {
        this.kind = i;
        this.registry = componentRegistry;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        EmptyList emptyList = EmptyList.INSTANCE;
        int index = 0;
        ComponentRegistry componentRegistry = this.registry;
        // Flattens the lazily supplied lists once, then drops the suppliers.
        switch (i) {
            case 0: {
                List suppliers = componentRegistry.d;
                ArrayList list = new ArrayList<>();
                int size = suppliers.size();
                for (; index < size; index++) {
                    // Each supplier must return a List, or the cast throws ClassCastException.
                    // Example: suppliers giving [A] and [B, C] produce [A, B, C].
                    CollectionsKt.addAll(list, (List) ((Function0) suppliers.get(index)).invoke());
                }
                // Assigned only after every supplier has run. If a supplier throws, the field
                // keeps its suppliers.
                componentRegistry.d = emptyList;
                return list;
            }
            default: {
                List suppliers = componentRegistry.e;
                ArrayList list = new ArrayList<>();
                int size = suppliers.size();
                for (; index < size; index++) {
                    CollectionsKt.addAll(list, (List) ((Function0) suppliers.get(index)).invoke());
                }
                componentRegistry.e = emptyList;
                return list;
            }
        }
    }
}
