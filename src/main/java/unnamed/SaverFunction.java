/*
 * Bundles many two-argument functions in one class; the constructor's integer selects which body
 * invoke runs. Variants 0 to 7 forward a polyline node and a typed value to PolylineKt. Variants 8
 * to 10 pair their two arguments, and 12 adds one to a running count. The remaining variants take
 * a SaverScope and reduce a Compose text or state value to savable primitives or lists, passing
 * composite fields on to other savers from SaversKt. Most branches cast their arguments to the
 * types they expect, so passing arguments meant for a different variant throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.SaversKt$NonNullValueClassSaver$1;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitType;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.model.WeatherResult;

import com.google.android.gms.maps.model.Cap;
import com.google.maps.android.compose.PolylineKt;
import com.google.maps.android.compose.PolylineNode;
import com.alnelin.api.models.Device;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class SaverFunction implements Function2 {
    // Selects which of the bundled functions this instance performs.
    public final int variant;

    public SaverFunction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Each polyline branch casts the value to the exact boxed type its target takes.
                // Case 4 alone passes the value through without a cast.
                return PolylineKt.n((PolylineNode) obj, (Boolean) obj2);
            case 1:
                return PolylineKt.q((PolylineNode) obj, (Integer) obj2);
            case 2:
                return PolylineKt.d((PolylineNode) obj, (List) obj2);
            case 3:
                return PolylineKt.j((PolylineNode) obj, (Cap) obj2);
            case 4:
                return PolylineKt.a((PolylineNode) obj, obj2);
            case 5:
                return PolylineKt.c((PolylineNode) obj, (Boolean) obj2);
            case 6:
                return PolylineKt.h((PolylineNode) obj, (Float) obj2);
            case 7:
                return PolylineKt.t((PolylineNode) obj, (Float) obj2);
            case 8: {
                // The device comes first and the id second, so code that reads the pair depends on
                // this order.
                Device device = (Device) obj;
                String id = (String) obj2;
                return new Pair(device, id);
            }
            case 9: {
                WeatherResult weatherResult = (WeatherResult) obj;
                // The incoming Pair becomes the second element, so the result is a pair whose
                // second element is itself a pair.
                Pair pair = (Pair) obj2;
                return new Pair(weatherResult, pair);
            }
            case 10: {
                WeatherResult weatherResult = (WeatherResult) obj;
                Location location = (Location) obj2;
                return new Pair(weatherResult, location);
            }
            case 11: {
                SaverScope saverScope = (SaverScope) obj;
                MutableState mutableState = (MutableState) obj2;
                // Only snapshot-backed states are handled here, because the branch reuses the
                // state's SnapshotMutationPolicy when it wraps the saved value.
                if (mutableState instanceof SnapshotMutableState) {
                    SnapshotMutableState snapshotMutableState = (SnapshotMutableState) mutableState;
                    // The inner value is saved through TextFieldValue.d.a. A null result skips the
                    // wrapping, and the method returns null.
                    Object savedValue = TextFieldValue.d.a.invoke(saverScope, snapshotMutableState.getValue());
                    if (savedValue != null) {
                        SnapshotMutationPolicy policy = snapshotMutableState.b();
                        return SnapshotStateKt.f(savedValue, policy);
                    }
                } else {
                    // Any other MutableState implementation is reported with this message. If that
                    // call returns, the branch yields null.
                    com.google.firebase.messaging.f.n("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                }
                return null;
            }
            case 12: {
                // Counts elements while ignoring each element itself. Folding three elements from
                // a start of 0 yields 3.
                int count = (Integer) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                return Integer.valueOf(count + 1);
            }
            case 13: {
                SaverScope saverScope = (SaverScope) obj;
                // Saves by identity: the value is stored exactly as given.
                return obj2;
            }
            case 14: {
                SaverScope saverScope = (SaverScope) obj;
                AnnotatedString annotatedString = (AnnotatedString) obj2;
                SaverKt$Saver$1 saver = SaversKt.a;
                Object[] values = new Object[2];
                values[0] = annotatedString.b;
                // Builds a two-element list. Field b goes in as it is, then field a is passed with
                // saver SaversKt.b and the scope to SaversKt.a.
                values[1] = SaversKt.a(annotatedString.a, SaversKt.b, saverScope);
                return CollectionsKt.j(values);
            }
            case 15: {
                SaverScope saverScope = (SaverScope) obj;
                TextDecoration textDecoration = (TextDecoration) obj2;
                SaverKt$Saver$1 saver = SaversKt.a;
                // This type, FontWeight, TextAlign, TextDirection and Hyphens are each saved as
                // their single int field, boxed.
                return Integer.valueOf(textDecoration.a);
            }
            case 16: {
                SaverScope saverScope = (SaverScope) obj;
                TextGeometricTransform textGeometricTransform = (TextGeometricTransform) obj2;
                SaverKt$Saver$1 saver = SaversKt.a;
                // Saved as a two-float list in field order, a then b.
                return CollectionsKt.j(new Float[]{Float.valueOf(textGeometricTransform.a), Float.valueOf(textGeometricTransform.b)});
            }
            case 17: {
                SaverScope saverScope = (SaverScope) obj;
                TextIndent textIndent = (TextIndent) obj2;
                SaverKt$Saver$1 saver = SaversKt.a;
                Object[] values = new Object[2];
                SaversKt$NonNullValueClassSaver$1 textUnitSaver = SaversKt.x;
                // Both indents are rewrapped as TextUnit so that the shared saver in SaversKt.x
                // can take each one. The list keeps a before b.
                values[0] = SaversKt.a(new TextUnit(textIndent.a), textUnitSaver, saverScope);
                values[1] = SaversKt.a(new TextUnit(textIndent.b), textUnitSaver, saverScope);
                return CollectionsKt.j(values);
            }
            case 18: {
                SaverScope saverScope = (SaverScope) obj;
                FontWeight fontWeight = (FontWeight) obj2;
                SaverKt$Saver$1 saver = SaversKt.a;
                return Integer.valueOf(fontWeight.a);
            }
            case 19: {
                SaverScope saverScope = (SaverScope) obj;
                LinkAnnotation.Url url = (LinkAnnotation.Url) obj2;
                SaverKt$Saver$1 saver = SaversKt.a;
                // The URL's field a is stored directly; its field b goes through saver SaversKt.j.
                return CollectionsKt.j(new Object[]{url.a, SaversKt.a(url.b, SaversKt.j, saverScope)});
            }
            case 20: {
                SaverScope saverScope = (SaverScope) obj;
                BaselineShift baselineShift = (BaselineShift) obj2;
                SaverKt$Saver$1 saver = SaversKt.a;
                // Saved as a single boxed float.
                return Float.valueOf(baselineShift.a);
            }
            case 21: {
                SaverScope saverScope = (SaverScope) obj;
                List list = (List) obj2;
                SaverKt$Saver$1 saver = SaversKt.a;
                // The list is presized to the input size, and each range is saved with SaversKt.c
                // in order. An empty input gives an empty list.
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(SaversKt.a((AnnotatedString.Range) list.get(i), SaversKt.c, saverScope));
                }
                return arrayList;
            }
            case 22: {
                SaverScope saverScope = (SaverScope) obj;
                TextRange textRange = (TextRange) obj2;
                SaverKt$Saver$1 saver = SaversKt.a;
                // Splits the packed long into its upper and lower 32-bit halves. For example,
                // 0x0000000500000009 becomes [5, 9].
                return CollectionsKt.j(new Integer[]{Integer.valueOf((int) (textRange.a >> 32)), Integer.valueOf((int) (textRange.a & 4294967295L))});
            }
            case 23: {
                SaverScope saverScope = (SaverScope) obj;
                Shadow shadow = (Shadow) obj2;
                SaverKt$Saver$1 saver = SaversKt.a;
                // The colour and the offset are rewrapped in their value classes for savers r and
                // z. Field c goes in unchanged as the third element.
                return CollectionsKt.j(new Object[]{SaversKt.a(new Color(shadow.a), SaversKt.r, saverScope), SaversKt.a(new Offset(shadow.b), SaversKt.z, saverScope), shadow.c});
            }
            case 24: {
                SaverScope saverScope = (SaverScope) obj;
                TextAlign textAlign = (TextAlign) obj2;
                SaverKt$Saver$1 saver = SaversKt.a;
                return Integer.valueOf(textAlign.a);
            }
            case 25: {
                SaverScope saverScope = (SaverScope) obj;
                TextDirection textDirection = (TextDirection) obj2;
                SaverKt$Saver$1 saver = SaversKt.a;
                return Integer.valueOf(textDirection.a);
            }
            case 26: {
                SaverScope saverScope = (SaverScope) obj;
                Hyphens hyphens = (Hyphens) obj2;
                SaverKt$Saver$1 saver = SaversKt.a;
                return Integer.valueOf(hyphens.a);
            }
            case 27: {
                SaverScope saverScope = (SaverScope) obj;
                FontStyle fontStyle = (FontStyle) obj2;
                SaverKt$Saver$1 saver = SaversKt.a;
                // FontStyle here, and FontSynthesis below, return field a directly, with no boxing
                // in this code.
                return fontStyle.a;
            }
            case 28: {
                SaverScope saverScope = (SaverScope) obj;
                FontSynthesis fontSynthesis = (FontSynthesis) obj2;
                SaverKt$Saver$1 saver = SaversKt.a;
                return fontSynthesis.a;
            }
            default: {
                SaverScope saverScope = (SaverScope) obj;
                TextUnit textUnit = (TextUnit) obj2;
                SaverKt$Saver$1 saver = SaversKt.a;
                long unspecified = TextUnit.c;
                // The unspecified TextUnit is saved as Boolean.FALSE. Any other unit becomes a
                // list holding TextUnit.c of its packed value and its unit type, which is saved
                // through SaversKt.y.
                return (textUnit != null && TextUnit.a(textUnit.a, unspecified)) ? Boolean.FALSE : CollectionsKt.j(new Object[]{TextUnit.c(textUnit.a), SaversKt.a(new TextUnitType(TextUnit.b(textUnit.a)), SaversKt.y, saverScope)});
            }
        }
    }
}
