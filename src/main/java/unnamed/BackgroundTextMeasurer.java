/*
 * Builds text-layout intrinsics for a styled AnnotatedString, using inputs captured at
 * construction. The work runs inside a trace section named "BackgroundTextMeasurement" and a newly
 * created mutable snapshot. The layers nest strictly: the trace section encloses the snapshot, and
 * the snapshot encloses the measuring block. Each layer undoes its own setup on both normal and
 * exceptional exit before any exception travels outward. run returns nothing and keeps no
 * reference to the intrinsics it creates.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class BackgroundTextMeasurer implements Runnable {

    public final /* synthetic */ TextStyle style;
    public final /* synthetic */ LayoutDirection layoutDirection;
    public final /* synthetic */ List placeholders;
    public final /* synthetic */ AnnotatedString text;
    public final /* synthetic */ Density density;
    public final /* synthetic */ FontFamily.Resolver fontFamilyResolver;

    public /* synthetic */ BackgroundTextMeasurer(TextStyle textStyle, LayoutDirection layoutDirection, List list, AnnotatedString annotatedString, Density density, FontFamily.Resolver resolver) {
        this.style = textStyle;
        this.layoutDirection = layoutDirection;
        this.placeholders = list;
        this.text = annotatedString;
        this.density = density;
        this.fontFamilyResolver = resolver;
    }

    public final void run() {
        MultiParagraphIntrinsics multiParagraphIntrinsics;
        TextStyle textStyle = this.style;
        LayoutDirection direction = this.layoutDirection;
        AnnotatedString annotatedString = this.text;
        Density currentDensity = this.density;
        FontFamily.Resolver resolver = this.fontFamilyResolver;
        StaticProvidableCompositionLocal staticProvidableCompositionLocal = BasicText_androidKt.a;
        // The finally block's endSection pairs with this call, so the section closes even when
        // measurement throws.
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            // Measures the paragraph intrinsics inside an isolated mutable snapshot, then applies it.
            MutableSnapshot snapshot = Snapshot.Companion.g(null, null);
            try {
                // The returned value is handed back to Snapshot.q on both the normal path and the
                // failure path of the inner block.
                Snapshot previous = snapshot.j();
                try {
                    TextStyle resolvedStyle = TextStyleKt.a(textStyle, direction);
                    List list = this.placeholders;
                    // A null placeholder list becomes an empty list, so the
                    // MultiParagraphIntrinsics constructor never receives null.
                    if (list == null) {
                        list = EmptyList.a;
                    }
                    multiParagraphIntrinsics = new MultiParagraphIntrinsics(annotatedString, resolvedStyle, list, currentDensity, resolver);
                    multiParagraphIntrinsics.b();
                    multiParagraphIntrinsics.c();
                } catch (Throwable error) {
                    Snapshot.q(previous);
                    throw error;
                }
                Snapshot.q(previous);
            } catch (Throwable failure) {
                snapshot.c();
                throw failure;
            }
            // Reached only when the measuring block finished without throwing.
            snapshot.w().a();
            snapshot.c();
        } finally {
            Trace.endSection();
        }
    }
}
