/*
 * Wraps a collection as a one-argument Kotlin function whose behaviour is chosen by kind. Kinds 0
 * and 1 return whether the argument is in the collection. Any other kind treats the argument as a
 * list and trims it to the collection's elements.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionPredicate implements Function1 {
    public final Collection elements;
    public final int kind;

    public CollectionPredicate(int n, Collection collection) {
        this.kind = n;
        this.elements = collection;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        Collection collection = this.elements;
        switch (n) {
            default: {
                // retainAll changes the argument list in place, removing every element not found
                // in the collection, and returns true only if the list lost an element.
                boolean bl = ((List) object).retainAll(collection);
                return bl;
            }
            case 1: {
                n = PersistentVectorBuilder.i;
                boolean bl = collection.contains(object);
                return bl;
            }
            case 0:
        }
        boolean bl = collection.contains(object);
        return bl;
    }
}
