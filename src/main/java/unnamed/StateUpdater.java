/*
 * Single-argument callback that writes into one captured MutableState, with kind selecting how the
 * argument becomes the stored value. Most kinds store the argument as is or after a cast. Several
 * derive a value from layout coordinates or sizes, and one toggles a Boolean. Kinds 6 and 14 only
 * read the state, to set a semantics property or a graphics-layer value. Every branch casts obj,
 * so the caller must pass the type its kind expects, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.material3.DateInputKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntSize;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final /* synthetic */ class StateUpdater implements Function1 {
    /**
     * Values 0 to 28 pick a branch; any larger or negative value behaves like kinds 25 to 28.
     */
    public final int kind;
    public final MutableState state;

    public StateUpdater(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    public final /* synthetic */ Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 24 store the coordinates object itself, not a value computed from
                // it.
                mutableState.setValue((LayoutCoordinates) obj);
                return unit;
            case 1:
                mutableState.setValue((LayoutCoordinates) obj);
                return unit;
            case 2:
                TextAnnotatedStringNode.TextSubstitutionValue textSubstitutionValue = (TextAnnotatedStringNode.TextSubstitutionValue) obj;
                mutableState.setValue(textSubstitutionValue.c ? textSubstitutionValue.b : textSubstitutionValue.a);
                return unit;
            case 3:
                List list = (List) obj;
                // Only this kind guards against a null state. With kind 3 a null state leaves the
                // list unstored, while the other kinds would throw NullPointerException.
                if (mutableState != null) {
                    mutableState.setValue(list);
                }
                return unit;
            case 4:
                // If b returns 0x0000006400000190L, masking keeps 0x190 = 400, which is stored as
                // Float 400.0.
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                // the height is packed into the low 32 bits of the size
                mutableState.setValue(Float.valueOf((float) (int) (layoutCoordinates.b() & 0xffffffffL)));
                return unit;
            case 5:
                ((Boolean) obj).getClass();
                // The argument is only checked for type. The state must already hold a non-null
                // Boolean, and each call flips it, true to false and false to true.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return unit;
            case 6:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                PaddingValuesImpl padding = DateInputKt.a;
                // The property is set only when StringsKt.y returns false for the state's text;
                // otherwise the receiver gets nothing.
                if (!StringsKt.y((CharSequence) mutableState.getValue())) {
                    String str = (String) mutableState.getValue();
                    KProperty[] properties = SemanticsPropertiesKt.a;
                    semanticsPropertyReceiver.a(SemanticsProperties.M, str);
                }
                return unit;
            // Kinds 7 to 9 reject a null argument through getClass before storing the string.
            case 7:
                ((String) obj).getClass();
                mutableState.setValue((String) obj);
                return unit;
            case 8:
                ((String) obj).getClass();
                mutableState.setValue((String) obj);
                return unit;
            case 9:
                ((String) obj).getClass();
                mutableState.setValue((String) obj);
                return unit;
            case 10:
                // Stores a new IntSize built from the argument's packed value rather than the
                // argument object.
                mutableState.setValue(new IntSize(((IntSize) obj).a));
                return unit;
            // For 0x0000006400000190L the signed shift gives 100, stored as Integer 100; kind 12
            // computes the same.
            case 11:
                // the width is packed into the high 32 bits of the size
                mutableState.setValue(Integer.valueOf((int) (((LayoutCoordinates) obj).b() >> 32)));
                return unit;
            case 12:
                mutableState.setValue(Integer.valueOf((int) (((LayoutCoordinates) obj).b() >> 32)));
                return unit;
            case 13:
                mutableState.setValue((IntSize) obj);
                return unit;
            case 14:
                ((GraphicsLayerScope) obj).c(IntSize.b(((IntSize) mutableState.getValue()).a, 0L) ? 0.0f : 1.0f);
                return unit;
            case 15:
                mutableState.setValue((Integer) obj);
                return unit;
            // Kinds 16 to 23 unbox first, so a null argument throws NullPointerException before
            // the state changes. The following cast still requires the exact boxed type.
            case 16:
                ((Number) obj).longValue();
                mutableState.setValue((Long) obj);
                return unit;
            case 17:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 18:
                ((Number) obj).longValue();
                mutableState.setValue((Long) obj);
                return unit;
            case 19:
                ((Number) obj).intValue();
                mutableState.setValue((Integer) obj);
                return unit;
            case 20:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 21:
                ((Number) obj).longValue();
                mutableState.setValue((Long) obj);
                return unit;
            case 22:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 23:
                ((Boolean) obj).booleanValue();
                mutableState.setValue((Boolean) obj);
                return unit;
            case 24:
                mutableState.setValue((LayoutCoordinates) obj);
                return unit;
            // Kinds 25 to 28 and the default all store LayoutCoordinatesKt.b(obj, true), a value
            // derived from the coordinates rather than the coordinates themselves.
            case 25:
                mutableState.setValue(LayoutCoordinatesKt.b((LayoutCoordinates) obj, true));
                return unit;
            case 26:
                mutableState.setValue(LayoutCoordinatesKt.b((LayoutCoordinates) obj, true));
                return unit;
            case 27:
                mutableState.setValue(LayoutCoordinatesKt.b((LayoutCoordinates) obj, true));
                return unit;
            case 28:
                mutableState.setValue(LayoutCoordinatesKt.b((LayoutCoordinates) obj, true));
                return unit;
            default:
                mutableState.setValue(LayoutCoordinatesKt.b((LayoutCoordinates) obj, true));
                return unit;
        }
    }
}
