/*
 * A single-argument java.util.function.Function whose behaviour is chosen by kind: each branch
 * casts the stored $task and the incoming argument to the types that branch expects and returns
 * the result of one call. Kinds 0 to 4 reach the Material colour utilities, Guava's
 * ImmutableSortedMultiset and the iabtcf BitReader, and kind 5 and every higher or negative kind
 * run the same ResultMapper call. A kind that does not match the types actually supplied fails
 * with ClassCastException when apply runs, not when the object is built.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;
import com.google.common.collect.ImmutableSortedMultiset;
import com.google.common.collect.Multiset;
import com.iabtcf.utils.BitReader;
import com.iabtcf.utils.FieldDefs;

import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

public final class DelegatingFunction3 implements Function {
    public final Object $task;
    public final int kind;

    public DelegatingFunction3(Object object, int kind) {
        this.kind = kind;
        $task = object;
    }

    @Override
    public final Object apply(Object object) {
        Object obj;
        switch (kind) {
            case 0:
                obj = DynamicColor.b((TonalPalette) $task, (DynamicScheme) object);
                break;
            case 1:
                obj = DynamicColor.a((Hct) $task, (DynamicScheme) object);
                break;
            case 2:
                obj = ImmutableSortedMultiset.e((Comparator) $task, (Multiset) object);
                break;
            case 3:
                // The field's offset is resolved against the same reader that is then read, so the
                // bit number passed to f depends on both the FieldDefs argument and the stored
                // BitReader.
                int bitNumber = ((FieldDefs) object).getOffset((BitReader) $task);
                BitReader bitReader = (BitReader) $task;
                obj = bitReader.f(bitNumber);
                break;
            case 4:
                obj = TemperatureCache.a((TemperatureCache) $task, (Hct) object);
                break;
            case 5:
                // Cases 5, 6, 7 and default are identical: the argument goes to
                // ResultMapper.invoke and the result is cast to List, so a non-List result throws
                // ClassCastException here.
                obj = (List) ((ResultMapper) $task).invoke(object);
                break;
            case 6:
                obj = (List) ((ResultMapper) $task).invoke(object);
                break;
            case 7:
                obj = (List) ((ResultMapper) $task).invoke(object);
                break;
            default:
                obj = (List) ((ResultMapper) $task).invoke(object);
                break;
        }
        return obj;
    }
}
