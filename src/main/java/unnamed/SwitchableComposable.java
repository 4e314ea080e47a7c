/*
 * Bundles thirty lambda bodies behind one Function3 type, and the int variant fixed at
 * construction picks which body runs. Variants 0 and 1 are measure blocks: they take a
 * MeasureScope, a Measurable and Constraints and return a layout result. Variants 13 to 17 hand
 * their arguments to ComposableSingletons$ClusteringKt. The rest are composable bodies that take a
 * scope or value, the Composer and a change-flags int, emit UI and return Unit. Beyond the final
 * variant field, the only state touched is the static Filled.Link ImageVector that variant 12
 * builds once and caches.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.filled.LinkKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

import au.com.alnelin.uilibrary.theme.ThemeKt;

import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.compose.clustering.ComposableSingletons$ClusteringKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Each instance runs exactly one body, so a caller needs one instance per variant. Its only field
 * is final, so the same instance can be invoked any number of times.
 */
public final class SwitchableComposable implements Function3 {
    /**
     * Selects the switch branch in invoke. Values 0 through 28 pick a numbered case, and any other
     * value, negative ones included, falls to the default branch, which shows the literal Cancel
     * label.
     */
    public final int variant;

    /**
     * Stores the selector as given with no range check, so an out-of-range value is not rejected
     * here but reaches the default branch at invoke time.
     */
    public SwitchableComposable(int i) {
        this.variant = i;
    }

    /**
     * Casts the three untyped arguments to the types the chosen branch expects, so a mismatched
     * argument fails with ClassCastException before any UI is emitted, and a null flags Integer
     * fails on unboxing. The locals set before the switch are shared: rectangleShape and companion
     * feed the branches that build modifiers or backgrounds, and unit is what every composable
     * branch returns.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Shape rectangleShape = RectangleShapeKt.a;
        Modifier.Companion companion = Modifier.Companion.$$INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                MeasureScope Layout = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints constraints = (Constraints) third;
                Modifier modifier = AccessibilityUtilKt.a;
                // padding is the int that O0 returns for 10; the examples below assume it is 30,
                // which makes doublePadding 60.
                int padding = Layout.O0(10.0f);
                long constraintsValue = constraints.a;
                int doublePadding = padding * 2;
                // Measures the child with constraints that ConstraintsKt.i derives from the
                // incoming ones and doublePadding on the first, horizontal, axis. Passing 0 for
                // the second axis leaves it as it was.
                Placeable placeable = measurable.R(ConstraintsKt.i(doublePadding, 0, constraintsValue));
                int height = placeable.b;
                // Reports a width smaller than the measured child by doublePadding, so the child
                // overhangs its slot by padding on each side. With padding 30 and a 360 px child,
                // the layout is 300 px wide and the height passes through unchanged.
                int width = placeable.a - doublePadding;
                // PaddedPlacement receives padding, a mode of 1 here and 0 in the vertical twin
                // below, and the placeable. Its placement block runs when the parent places this
                // layout.
                PaddedPlacement placement = new PaddedPlacement(padding, 1, placeable);
                return Layout.j1(width, height, MapsKt.b(), placement);
            }
            case 1: {
                MeasureScope Layout = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints constraints = (Constraints) third;
                Modifier modifier = AccessibilityUtilKt.a;
                int padding = Layout.O0(10.0f);
                long constraintsValue = constraints.a;
                int doublePadding = padding * 2;
                // Mirror of the branch above on the other axis: the 0 and doublePadding arguments
                // swap places, so only the height is adjusted.
                Placeable placeable = measurable.R(ConstraintsKt.i(0, doublePadding, constraintsValue));
                // With padding 30 and a child measured at 200 px tall, the reported height is 140
                // while the width stays the child's own.
                int height = placeable.b - doublePadding;
                int width = placeable.a;
                PaddedPlacement placement = new PaddedPlacement(padding, 0, placeable);
                return Layout.j1(width, height, MapsKt.b(), placement);
            }
            case 2: {
                RowScope rowScope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                // getClass acts only as a null check on the scope: a null receiver throws
                // NullPointerException before anything is composed. The same holds for the
                // getClass calls in the other branches.
                rowScope.getClass();
                // skip when the group's inputs are unchanged
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.c(composer, au.com.alnelin.R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // For intValue 16 the composer gets 0 and false (16 & 1 is 0, and 16 & 17 is
                    // 16), which lets it take this path. For 0 or 17 the second argument is true,
                    // meaning the inputs changed, and the text is emitted.
                    composer.O();
                }
                return unit;
            }
            case 3: {
                RowScope rowScope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                rowScope.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    String text = StringResources_androidKt.c(composer, au.com.alnelin.R.string.btn_create_account);
                    ColorScheme colorScheme = ThemeKt.appColorScheme;
                    // Derives the style from theme style j with FontWeight.h. Variants 3, 4 and 5
                    // use this same style and differ only in the string resource.
                    TextKt.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.a(MaterialTheme.c(composer).j, 0L, 0L, FontWeight.h, null, 0L, null, 0L, null, null, 16777211), composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 4: {
                RowScope TextButton = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                TextButton.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    String text = StringResources_androidKt.c(composer, au.com.alnelin.R.string.btn_log_out);
                    ColorScheme colorScheme = ThemeKt.appColorScheme;
                    TextKt.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.a(MaterialTheme.c(composer).j, 0L, 0L, FontWeight.h, null, 0L, null, 0L, null, null, 16777211), composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 5: {
                RowScope TextButton = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                TextButton.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    String text = StringResources_androidKt.c(composer, au.com.alnelin.R.string.btn_delete_account);
                    ColorScheme colorScheme = ThemeKt.appColorScheme;
                    TextKt.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.a(MaterialTheme.c(composer).j, 0L, 0L, FontWeight.h, null, 0L, null, 0L, null, null, 16777211), composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 6: {
                RowScope TextButton = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                TextButton.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    // Like variants 2, 7, 21 and 22, this passes only the label text and leaves
                    // TextKt.b's other parameters at their defaults.
                    TextKt.b(StringResources_androidKt.c(composer, au.com.alnelin.R.string.btn_okay), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 7: {
                RowScope TextButton = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                TextButton.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.c(composer, au.com.alnelin.R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 8: {
                RowScope TextButton = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                TextButton.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    // Only the text color differs from the plain labels: it comes from the theme's
                    // customColors errorColor.
                    TextKt.b(StringResources_androidKt.c(composer, au.com.alnelin.R.string.delete), null, ThemeKt.customColors(composer).errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 9: {
                Function2 content = (Function2) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                // record whether the content lambda changed
                if ((intValue & 6) == 0) {
                    // When the caller left both bits 2 and 4 clear, the body fills them in itself:
                    // 4 if composer.G reports that the lambda changed, 2 otherwise. For example,
                    // intValue 16 with an unchanged lambda becomes 18, and 18 & 19 is 18, so the
                    // skip path is offered; with a changed lambda it becomes 20 and the content
                    // runs.
                    intValue |= composer.G(content) ? 4 : 2;
                }
                if (composer.u(intValue & 1, (intValue & 19) != 18)) {
                    // Mask 14 forwards only bits 2, 4 and 8 as the content's own flags. The lambda
                    // therefore learns whether this group judged it changed, but not bits 1 and
                    // 16; from 20 it receives 4.
                    content.invoke(composer, intValue & 14);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 10: {
                Function2 content = (Function2) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                if ((intValue & 6) == 0) {
                    // Same flag handling as variant 9.
                    intValue |= composer.G(content) ? 4 : 2;
                }
                if (composer.u(intValue & 1, (intValue & 19) != 18)) {
                    content.invoke(composer, intValue & 14);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 11: {
                RowScope TextButton = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                TextButton.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    String text = StringResources_androidKt.c(composer, au.com.alnelin.R.string.retry);
                    ColorScheme colorScheme = ThemeKt.appColorScheme;
                    // Uses theme style n unchanged for the retry label.
                    TextKt.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.c(composer).n, composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 12: {
                RowScope Button = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                Button.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    // inner row holding the link icon and the label
                    BiasAlignment.Vertical rowAlignment = Alignment.Companion.j;
                    // The row's measure policy comes from Arrangement.a and the vertical alignment
                    // j, and every child below is measured by it.
                    RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a, rowAlignment, composer, 6);
                    // Long.hashCode folds the composer's long key into an int by XOR-ing its upper
                    // and lower 32-bit halves.
                    int compositeKeyHash = Long.hashCode(composer.q());
                    PersistentCompositionLocalMap localMap = composer.s();
                    Modifier rowModifier = ComposedModifierKt.d(composer, companion);
                    ComposeUiNode.y1.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // The row node can only be created through an applier. With none,
                    // ComposablesKt.b is called, and if that returns, throw null raises a
                    // NullPointerException, so nothing below runs.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // K opens the node group that composer.x closes at the end of this branch. The
                    // icon and text emitted in between become the row's children, so the pair must
                    // stay balanced.
                    composer.K();
                    // While the composer is inserting, a new node is made from nodeFactory through
                    // N; otherwise t is called, keeping the node from the previous composition.
                    if (composer.g()) {
                        composer.N(nodeFactory);
                    } else {
                        composer.t();
                    }
                    // The Updater calls set the measure policy, composition locals, key hash and
                    // modifier on the node in this fixed order. The c call with k sits between the
                    // hash and the modifier.
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                    Updater.d(composer, compositeKeyHash, ComposeUiNode.Companion.j);
                    Updater.c(composer, ComposeUiNode.Companion.k);
                    Updater.d(composer, rowModifier, ComposeUiNode.Companion.d);
                    // lazily build and cache the Filled.Link icon
                    ImageVector imageVector = LinkKt.a;
                    // The icon is built once and stored in the static LinkKt.a, so later
                    // compositions, and other instances as well, reuse the same ImageVector
                    // without rebuilding the path.
                    if (imageVector == null) {
                        // All four size values are 24, so the path coordinates below are in a 24
                        // by 24 space.
                        ImageVector.Builder builder = new ImageVector.Builder("Filled.Link", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorKt.a;
                        SolidColor fill = new SolidColor(Color.b);
                        // The path has three subpaths, each started by f and closed by a, and all
                        // of them use the SolidColor fill built from Color.b.
                        PathBuilder pathBuilder = new PathBuilder();
                        pathBuilder.f(3.9f, 12.0f);
                        pathBuilder.b(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                        pathBuilder.c(4.0f);
                        pathBuilder.d(11.0f, 7.0f);
                        pathBuilder.d(7.0f, 7.0f);
                        pathBuilder.b(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                        pathBuilder.g(2.24f, 5.0f, 5.0f, 5.0f);
                        pathBuilder.c(4.0f);
                        pathBuilder.h(-1.9f);
                        pathBuilder.d(7.0f, 15.1f);
                        pathBuilder.b(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f);
                        pathBuilder.a();
                        pathBuilder.f(8.0f, 13.0f);
                        pathBuilder.c(8.0f);
                        pathBuilder.h(-2.0f);
                        pathBuilder.d(8.0f, 11.0f);
                        pathBuilder.h(2.0f);
                        pathBuilder.a();
                        pathBuilder.f(17.0f, 7.0f);
                        pathBuilder.c(-4.0f);
                        pathBuilder.h(1.9f);
                        pathBuilder.c(4.0f);
                        pathBuilder.b(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                        pathBuilder.g(-1.39f, 3.1f, -3.1f, 3.1f);
                        pathBuilder.c(-4.0f);
                        pathBuilder.d(13.0f, 17.0f);
                        pathBuilder.c(4.0f);
                        pathBuilder.b(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                        pathBuilder.g(-2.24f, -5.0f, -5.0f, -5.0f);
                        pathBuilder.a();
                        // Adds the finished path with that fill, then d builds the vector that is
                        // cached on the next line.
                        ImageVector.Builder.c(builder, pathBuilder.a, fill);
                        imageVector = builder.d();
                        LinkKt.a = imageVector;
                    }
                    ThemeKt.dimensions(composer).getClass();
                    // The icon gets 8 of padding on the start side only and a square size of 15.
                    Modifier iconModifier = SizeKt.p(PaddingKt.j(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), 15.0f);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    BiasAlignment.Vertical centerAlignment = Alignment.Companion.k;
                    // Both children are centred vertically in the row through rowScope.b with
                    // alignment k. The icon carries the Visit website content description.
                    IconKt.b(imageVector, "Visit website", rowScope.b(iconModifier, centerAlignment), 0L, composer, 48, 8);
                    Modifier textModifier = rowScope.b(companion, centerAlignment);
                    ThemeKt.dimensions(composer).getClass();
                    // The text gets 2 at the start and 8 at the end, so the row is spaced the same
                    // at both outer edges as the icon's 8 start padding.
                    Modifier paddedTextModifier = PaddingKt.j(textModifier, 2.0f, 0.0f, 8.0f, 0.0f, 10);
                    // Upper-casing with Locale.ROOT makes the label the same on every device
                    // language; for example, Turkish dotted and dotless i rules do not apply.
                    String text = StringResources_androidKt.c(composer, au.com.alnelin.R.string.visit_site).toUpperCase(Locale.ROOT);
                    TextStyle style = MaterialTheme.c(composer).o;
                    TextKt.b(text, paddedTextModifier, ThemeKt.customColors(composer).linkColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131064);
                    // Closes the row node opened by K above; it must run on every path that opened
                    // it.
                    composer.x();
                } else {
                    composer.O();
                }
                return unit;
            }
            case 13:
                // Variants 13 to 17 pass the cluster item, composer and flags straight through and
                // return whatever the ClusteringKt function returns. Each variant maps to a fixed
                // letter: 13 to c, 14 to e, 15 to a, 16 to d and 17 to b.
                return ComposableSingletons$ClusteringKt.c((ClusterItem) first, (Composer) second, (Integer) third);
            case 14:
                return ComposableSingletons$ClusteringKt.e((ClusterItem) first, (Composer) second, (Integer) third);
            case 15:
                return ComposableSingletons$ClusteringKt.a((ClusterItem) first, (Composer) second, (Integer) third);
            case 16:
                return ComposableSingletons$ClusteringKt.d((ClusterItem) first, (Composer) second, (Integer) third);
            case 17:
                return ComposableSingletons$ClusteringKt.b((ClusterItem) first, (Composer) second, (Integer) third);
            case 18: {
                RowScope TextButton = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                TextButton.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    // The label comes from the billing module's resources rather than the app's,
                    // and is upper-cased with Locale.ROOT like the link label.
                    String upperCase = StringResources_androidKt.c(composer, au.com.alnelin.billing.R.string.back_button).toUpperCase(Locale.ROOT);
                    ColorScheme colorScheme = ThemeKt.appColorScheme;
                    TextStyle baseStyle = MaterialTheme.c(composer).j;
                    FontWeight fontWeight = FontWeight.h;
                    // Derives the style from theme style j with color Color.f and FontWeight.h.
                    TextKt.b(upperCase, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.a(baseStyle, Color.f, 0L, fontWeight, null, 0L, null, 0L, null, null, 16777210), composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 19: {
                ContextMenuColors colors = (ContextMenuColors) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                if ((intValue & 6) == 0) {
                    // Change detection for the colors argument uses X, not the G used for the
                    // lambdas; the 19/18 mask then decides skipping as in variant 9.
                    intValue |= composer.X(colors) ? 4 : 2;
                }
                if (composer.u(intValue & 1, (intValue & 19) != 18)) {
                    // The modifier chain applies ContextMenuSpec.g through PaddingKt.h and 1.0
                    // through SizeKt.f. SizeKt.h with ContextMenuSpec.f and a colors.c background
                    // on the rectangle shape follow, and the Box itself has no content.
                    Modifier divider = SizeKt.f(PaddingKt.h(companion, 0.0f, ContextMenuSpec.g, 1), 1.0f);
                    BoxKt.a(BackgroundKt.b(SizeKt.h(divider, ContextMenuSpec.f), colors.c, rectangleShape), composer, 0);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 20: {
                Function2 content = (Function2) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                if ((intValue & 6) == 0) {
                    intValue |= composer.G(content) ? 4 : 2;
                }
                if (composer.u(intValue & 1, (intValue & 19) != 18)) {
                    // Same as variant 9, except that the flags are boxed explicitly with
                    // Integer.valueOf.
                    content.invoke(composer, Integer.valueOf(intValue & 14));
                } else {
                    composer.O();
                }
                return unit;
            }
            case 21: {
                RowScope TextButton = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                TextButton.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.c(composer, au.com.alnelin.R.string.ok), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 22: {
                RowScope TextButton = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                TextButton.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.c(composer, au.com.alnelin.R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 23: {
                AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                AnimatedVisibility.getClass();
                ColorScheme colorScheme = ThemeKt.appColorScheme;
                // The progress indicator is drawn over a background of MaterialTheme.a(composer).n
                // on the rectangle shape, with SizeKt.x applied on top of that background.
                ProgressIndicatorKt.a(SizeKt.x(BackgroundKt.b(companion, MaterialTheme.a(composer).n, rectangleShape), null, 3), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62);
                return unit;
            }
            case 24: {
                String contentDescription = (String) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                // contentDescription must be non-null; otherwise getClass throws
                // NullPointerException before the image is drawn.
                contentDescription.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    Painter painter = PainterResources_androidKt.a(au.com.alnelin.R.drawable.ic_notification_bell_disabled_dark, composer, 6);
                    ThemeKt.iconDimensions(composer).getClass();
                    // Draws the disabled-bell drawable at a fixed square size of 20.
                    ImageKt.a(painter, null, SizeKt.p(companion, 20.0f), null, null, 0.0f, null, composer, Painter.$stable | 0x30, 120);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 25: {
                RowScope TextButton = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                TextButton.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    String text = StringResources_androidKt.c(composer, au.com.alnelin.R.string.str_try_again);
                    ColorScheme colorScheme = ThemeKt.appColorScheme;
                    // Only the font size is taken from the theme's m style. Color comes from
                    // customColors buttonTextColor and weight from FontWeight.h, so no other
                    // property of style m carries over into this new TextStyle.
                    long fontSize = MaterialTheme.c(composer).m.a.b;
                    FontWeight fontWeight = FontWeight.h;
                    long textColor = ThemeKt.customColors(composer).buttonTextColor;
                    TextKt.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new TextStyle(textColor, fontSize, fontWeight, null, 0L, 0L, 0, 0, 0L, null, 16777208), composer, 0, 0, 131070);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 26: {
                RowScope TextButton = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                TextButton.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    // Variants 26 and 27 show the two location-permission rationale labels with
                    // default styling.
                    TextKt.b(StringResources_androidKt.c(composer, au.com.alnelin.R.string.location_permission_rationale_ok), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 27: {
                RowScope TextButton = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                TextButton.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.c(composer, au.com.alnelin.R.string.location_permission_rationale_dismiss), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 28: {
                RowScope TextButton = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                TextButton.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    // This branch and the default pass literal strings rather than resources, so
                    // these labels read the same in every locale; they also pass 6 where the
                    // resource-backed labels pass 0.
                    TextKt.b("Open Settings", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.O();
                }
                return unit;
            }
            default: {
                RowScope TextButton = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                TextButton.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    // Reached by every variant outside 0 to 28.
                    TextKt.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.O();
                }
                return unit;
            }
        }
    }
}
