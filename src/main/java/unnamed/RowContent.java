/*
 * Supplies the bodies of many small Jetpack Compose button and row contents from one Function3
 * object. The int given to the constructor picks which body invoke runs. Each call receives a
 * scope or a map cluster, a Composer and an int of packed flags, and returns Unit.INSTANCE. Most
 * branches draw one label, read from string resources and styled from MaterialTheme, from app
 * theme colours or from fixed values. Cases 0, 26, 27, 28 and the default first open a row node on
 * the Composer, emit several children into it and then close it. Case 2 forwards a cluster to
 * MapsScreenComposeKt.ClusterMarker, and case 28 delegates to renderSkipButton, which caches a
 * lazily built arrow vector in ArrowForwardKt.a.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.filled.ArrowForwardKt;
import androidx.compose.material.icons.filled.ChevronRightKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import au.com.alnelin.features.camera.MapsScreenComposeKt;
import au.com.alnelin.uilibrary.theme.ThemeKt;
import au.com.alnelin.uilibrary.theme.attr.ColorKt;

import com.google.maps.android.clustering.Cluster;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * One Function3 implementation shared by many call sites. It holds no state besides variant, so
 * the same instance can be invoked again on every recomposition and always takes the same branch.
 */
public final class RowContent implements Function3 {
    /**
     * Selects the branch of invoke. The values 0 to 28 each have their own case. Any other value,
     * including a negative one, falls through to the default cancel row. It is final, so it is
     * fixed once the object is built.
     */
    public final int variant;

    /**
     * No range check is made here. An out-of-range variant only shows up later, when invoke runs
     * the default branch instead of failing.
     */
    public RowContent(int variant) {
        this.variant = variant;
    }

    /**
     * Draws a row holding the R.string.skip label, a spacer built with 4.0f and a forward arrow
     * icon, in that order from start to end. It is reached only through variant 28. It has the
     * same shape as invoke's default branch, plus the spacer and icon.
     */
    private final Object renderSkipButton(Object obj, Object obj2, Object obj3) {
        RowScope AdaptiveButton = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // getClass() is called only for its side effect. A null scope raises NullPointerException
        // here, before anything is emitted into the Composer.
        AdaptiveButton.getClass();
        // Both arguments come from the packed flag int: the low bit, and whether the bits under
        // mask 17 differ from 16. For intValue 16 the second argument is false; for 0, 1 or 17 it
        // is true. When u returns false, the else branch calls composer.O instead of emitting any
        // children.
        if (composer.u(intValue & 1, (intValue & 17) != 16)) {
            // The row policy is computed before the node is opened, because it is the first value
            // written to the node by the Updater calls below. Arrangement.a, Alignment.Companion.k
            // and 48 match invoke's default branch.
            RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
            // Long.hashCode folds the long from composer.q() into an int as the high 32 bits XOR
            // the low 32 bits. For 0x1_0000_0002 that gives 1 ^ 2 = 3. The int is then written to
            // the node by the third Updater call.
            int hashCode = Long.hashCode(composer.q());
            PersistentCompositionLocalMap localMap = composer.s();
            Modifier.Companion companion = Modifier.Companion.a;
            // The modifier is the bare Modifier.Companion.a passed through ComposedModifierKt.d,
            // so this row adds no size or padding of its own.
            Modifier modifier = ComposedModifierKt.d(composer, companion);
            ComposeUiNode.y1.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            // If composer.k() returns null, ComposablesKt.b() is called, and the throw null after
            // it raises NullPointerException if that call ever returns. Nothing below runs in that
            // case.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            // composer.K() is matched by composer.x() at the end of this branch. Adding an early
            // return between the two would leave the K call unmatched.
            composer.K();
            // composer.g() chooses between the two paths. When it is true, the Function0
            // ComposeUiNode.Companion.b is handed to composer.N; otherwise composer.t() is called.
            if (composer.g()) {
                composer.N(function0);
            } else {
                composer.t();
            }
            // These four Updater.d calls and one Updater.c call write the measure policy, the
            // local map, the hash and the modifier. Every row-building branch in this class uses
            // this same order, so keep them in step when one is changed.
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
            Updater.d(composer, localMap, ComposeUiNode.Companion.f);
            Updater.d(composer, hashCode, ComposeUiNode.Companion.j);
            Updater.c(composer, ComposeUiNode.Companion.k);
            Updater.d(composer, modifier, ComposeUiNode.Companion.d);
            // The label uses a hand-built TextStyle rather than one from MaterialTheme: colour
            // Color.f, FontWeight(700), which is the bold weight, and a size from
            // TextUnitKt.c(20). The default branch builds the identical style for its cancel
            // label.
            int skipLabelRes = au.com.alnelin.R.string.skip;
            long fontSize = TextUnitKt.c(20);
            FontWeight fontWeight = new FontWeight(700);
            TextStyle textStyle = new TextStyle(Color.f, fontSize, fontWeight, null, 0L, 0L, 3, 0, 0L, null, 16744440);
            Modifier.Companion companion2 = Modifier.Companion.a;
            TextKt.b(StringResources_androidKt.c(composer, skipLabelRes), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131070);
            // Children are emitted in order, so the row reads label, gap, arrow. Moving this
            // spacer changes which items it separates.
            SpacerKt.a(composer, SizeKt.u(companion2, 4.0f));
            // ArrowForwardKt.a is a static cache. The first call finds null, builds the vector
            // once and stores it there. Later calls, from this instance or any other, reuse the
            // stored vector.
            ImageVector arrowIcon = ArrowForwardKt.a;
            if (arrowIcon == null) {
                // Builds a vector named Filled.ArrowForward whose default size and viewport are
                // both 24 by 24. The path coordinates below are in that 24-unit space, and the
                // fill is a SolidColor of Color.b.
                ImageVector.Builder builder = new ImageVector.Builder("Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = VectorKt.a;
                SolidColor solidColor = new SolidColor(Color.b);
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.f(12.0f, 4.0f);
                pathBuilder.e(-1.41f, 1.41f);
                pathBuilder.d(16.17f, 11.0f);
                // This HorizontalTo(4.0f) node is added straight to pathBuilder's node list. That
                // is the same ArrayList later passed to ImageVector.Builder.c, so its position
                // between the surrounding builder calls is part of the outline.
                PathNode.HorizontalTo horizontalTo = new PathNode.HorizontalTo(4.0f);
                ArrayList pathNodes = pathBuilder.a;
                pathNodes.add(horizontalTo);
                pathBuilder.h(2.0f);
                pathBuilder.c(12.17f);
                pathBuilder.e(-5.58f, 5.59f);
                pathBuilder.d(12.0f, 20.0f);
                pathBuilder.e(8.0f, -8.0f);
                pathBuilder.a();
                // The node list and fill are handed over only after the last path call, and
                // builder.d() runs after that. The vector stored in the cache therefore carries
                // the whole path.
                ImageVector.Builder.c(builder, pathNodes, solidColor);
                arrowIcon = builder.d();
                ArrowForwardKt.a = arrowIcon;
            }
            // The icon's description is the literal "Skip", separate from the label above, which
            // is read from resources.
            IconKt.b(arrowIcon, "Skip", null, Color.f, composer, 3120, 4);
            composer.x();
        } else {
            // This else path emits nothing and still returns Unit.INSTANCE, the same as the
            // emitting path.
            composer.O();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on variant to one of 29 numbered cases or to the default. obj is a RowScope in
     * every case except 2, where it is a Cluster. obj2 is always the Composer, and obj3 is a
     * Number carrying the flag int. An argument of the wrong type fails with ClassCastException at
     * its cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            // Row with the splash_search_btn label followed by a ChevronRightKt icon. It uses
            // Arrangement.g and 54 for its policy, while the other rows here use Arrangement.a.
            // The flag check and node opening follow the same steps as renderSkipButton.
            case 0:
                RowScope AdaptiveButton = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                AdaptiveButton.getClass();
                if (composer.u(intValue & 1, (intValue & 17) != 16)) {
                    Modifier.Companion companion = Modifier.Companion.a;
                    // The row modifier is ModifierHelpers.padded applied to SizeKt.f(companion,
                    // 1.0f) with 16.0f and 0.0f. It goes through ComposedModifierKt.d before being
                    // written to the node.
                    Modifier rowModifier = ModifierHelpers.padded(composer, SizeKt.f(companion, 1.0f), 16.0f, 0.0f, 2);
                    Arrangement.Horizontal horizontal = Arrangement.g;
                    RowMeasurePolicy measurePolicy = RowKt.a(horizontal, Alignment.Companion.k, composer, 54);
                    int hashCode = Long.hashCode(composer.q());
                    PersistentCompositionLocalMap localMap = composer.s();
                    Modifier modifier = ComposedModifierKt.d(composer, rowModifier);
                    ComposeUiNode.y1.getClass();
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // The same null guard on composer.k() as in renderSkipButton. Nothing below
                    // runs if it throws.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.K();
                    if (composer.g()) {
                        composer.N(function0);
                    } else {
                        composer.t();
                    }
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                    Updater.d(composer, hashCode, ComposeUiNode.Companion.j);
                    Updater.c(composer, ComposeUiNode.Companion.k);
                    Updater.d(composer, modifier, ComposeUiNode.Companion.d);
                    String label = StringResources_androidKt.c(composer, au.com.alnelin.R.string.splash_search_btn);
                    long contentColor = Color.b;
                    FontWeight fontWeight = FontWeight.d;
                    // The label style takes MaterialTheme.c(composer).k and supplies only
                    // FontWeight.d. The colour Color.b is passed as a separate argument to
                    // TextKt.b.
                    TextStyle textStyle = TextStyle.a(MaterialTheme.c(composer).k, 0L, 0L, fontWeight, null, 0L, null, 0L, null, null, 16777211);
                    ThemeKt.appTypography(composer);
                    // The label gets its own PaddingKt.j modifier with 8.0f as its first value, in
                    // addition to the row's modifier.
                    TextKt.b(label, PaddingKt.j(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 384, 0, 131064);
                    // ChevronRightKt.a() supplies the icon, with the description "search location"
                    // and Color.b, the same colour value as the label.
                    IconKt.b(ChevronRightKt.a(), "search location", SizeKt.p(companion, 24.0f), Color.b, composer, 3504, 0);
                    // Closes the row opened by composer.K() above, after both of its children have
                    // been emitted.
                    composer.x();
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            // Manage-subscription label, upper-cased with Locale.ROOT so the result does not
            // depend on the device locale; the Turkish dotted i, for example, maps the same
            // everywhere.
            case 1:
                RowScope AdaptiveButton2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                AdaptiveButton2.getClass();
                if (composer2.u(intValue2 & 1, (intValue2 & 17) != 16)) {
                    String label2 = StringResources_androidKt.c(composer2, au.com.alnelin.billing.R.string.str_manage_subscription).toUpperCase(Locale.ROOT);
                    ColorScheme colorScheme = ThemeKt.appColorScheme;
                    // No node is opened in this case, so there is no K/x pair. The text goes
                    // straight into the caller's RowScope. The style is
                    // MaterialTheme.c(composer).j with Color.f and FontWeight.h.
                    TextKt.b(label2, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.a(MaterialTheme.c(composer2).j, Color.f, 0L, FontWeight.h, null, 0L, null, 0L, null, null, 16777210), composer2, 0, 0, 131070);
                } else {
                    composer2.O();
                }
                return Unit.INSTANCE;
            // Here obj is a clustering Cluster, not a RowScope. Only the bits under mask 14 of the
            // flag int are forwarded to ClusterMarker; for intValue 22 that is 22 & 14 = 6. There
            // is no u check, so every call reaches ClusterMarker.
            case 2:
                Cluster it = (Cluster) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                it.getClass();
                MapsScreenComposeKt.ClusterMarker(it, composer3, intValue3 & 14);
                return Unit.INSTANCE;
            // The label is the fixed literal "CANCEL" in ColorKt.cancelTextColor, not a string
            // resource, so resource lookup does not change it. Cases 23 and 24 also use literals,
            // "Cancel" and "OK".
            case 3:
                RowScope TextButton = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                TextButton.getClass();
                if (composer4.u(intValue4 & 1, (intValue4 & 17) != 16)) {
                    TextKt.b("CANCEL", null, ColorKt.cancelTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262138);
                } else {
                    composer4.O();
                }
                return Unit.INSTANCE;
            // Cases 4 and 5 differ only in their string resource. Both read a value from
            // MaterialTheme.c(composer).h.a.b, pass it as the fourth argument of TextKt.b and
            // leave the style null.
            case 4:
                RowScope Button = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Button.getClass();
                if (composer5.u(intValue5 & 1, (intValue5 & 17) != 16)) {
                    String label4 = StringResources_androidKt.c(composer5, au.com.alnelin.mediaupload.R.string.send_another_image);
                    ColorScheme colorScheme2 = ThemeKt.appColorScheme;
                    long fontSize = MaterialTheme.c(composer5).h.a.b;
                    TextKt.b(label4, null, 0L, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262126);
                } else {
                    composer5.O();
                }
                return Unit.INSTANCE;
            // Submit label, built the same way as case 4.
            case 5:
                RowScope Button2 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Button2.getClass();
                if (composer6.u(intValue6 & 1, (intValue6 & 17) != 16)) {
                    String label5 = StringResources_androidKt.c(composer6, au.com.alnelin.mediaupload.R.string.submit);
                    ColorScheme colorScheme3 = ThemeKt.appColorScheme;
                    long fontSize2 = MaterialTheme.c(composer6).h.a.b;
                    TextKt.b(label5, null, 0L, fontSize2, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262126);
                } else {
                    composer6.O();
                }
                return Unit.INSTANCE;
            // Cases 6 and 7 share one style: MaterialTheme.c(composer).k with the app's
            // buttonTextColor and FontWeight.h. Only the string resource differs between them.
            case 6:
                RowScope OutlinedButton = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                OutlinedButton.getClass();
                if (composer7.u(intValue7 & 1, (intValue7 & 17) != 16)) {
                    String label6 = StringResources_androidKt.c(composer7, au.com.alnelin.R.string.str_load_offline_data);
                    ColorScheme colorScheme4 = ThemeKt.appColorScheme;
                    TextStyle titleStyle = MaterialTheme.c(composer7).k;
                    long buttonColor = ThemeKt.appColors(composer7).buttonTextColor;
                    FontWeight fontWeight2 = FontWeight.h;
                    TextKt.b(label6, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.a(titleStyle, buttonColor, 0L, fontWeight2, null, 0L, null, 0L, null, null, 16777210), composer7, 0, 0, 131070);
                } else {
                    composer7.O();
                }
                return Unit.INSTANCE;
            // The try-again label for an outlined-button scope. Case 8 shows the same string but
            // builds its style differently.
            case 7:
                RowScope OutlinedButton2 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                OutlinedButton2.getClass();
                if (composer8.u(intValue8 & 1, (intValue8 & 17) != 16)) {
                    String label7 = StringResources_androidKt.c(composer8, au.com.alnelin.R.string.str_try_again);
                    ColorScheme colorScheme5 = ThemeKt.appColorScheme;
                    TextStyle titleStyle2 = MaterialTheme.c(composer8).k;
                    long buttonColor2 = ThemeKt.appColors(composer8).buttonTextColor;
                    FontWeight fontWeight3 = FontWeight.h;
                    TextKt.b(label7, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.a(titleStyle2, buttonColor2, 0L, fontWeight3, null, 0L, null, 0L, null, null, 16777210), composer8, 0, 0, 131070);
                } else {
                    composer8.O();
                }
                return Unit.INSTANCE;
            // The same str_try_again label as case 7, but built on MaterialTheme.c(composer).j
            // instead of .k. The two variants share text, not style, so edits to one do not carry
            // over to the other.
            case 8:
                RowScope Button3 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Button3.getClass();
                if (composer9.u(intValue9 & 1, (intValue9 & 17) != 16)) {
                    String label8 = StringResources_androidKt.c(composer9, au.com.alnelin.R.string.str_try_again);
                    ColorScheme colorScheme6 = ThemeKt.appColorScheme;
                    TextStyle textStyle2 = MaterialTheme.c(composer9).j;
                    long buttonColor3 = ThemeKt.appColors(composer9).buttonTextColor;
                    TextKt.b(label8, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.a(textStyle2, buttonColor3, 0L, FontWeight.h, null, 0L, null, 0L, null, null, 16777210), composer9, 0, 0, 131070);
                } else {
                    composer9.O();
                }
                return Unit.INSTANCE;
            // Cases 9 and 11 have identical bodies, both showing R.string.btn_okay with default
            // styling. Callers choose between them only by number.
            case 9:
                RowScope Button4 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Button4.getClass();
                if (composer10.u(intValue10 & 1, (intValue10 & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.c(composer10, au.com.alnelin.R.string.btn_okay), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.O();
                }
                return Unit.INSTANCE;
            // Cases 10 and 12 have identical bodies: the R.string.cancel label with no style or
            // colour given.
            case 10:
                RowScope TextButton2 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                TextButton2.getClass();
                if (composer11.u(intValue11 & 1, (intValue11 & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.c(composer11, au.com.alnelin.R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.O();
                }
                return Unit.INSTANCE;
            // Same body as case 9.
            case 11:
                RowScope TextButton3 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                TextButton3.getClass();
                if (composer12.u(intValue12 & 1, (intValue12 & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.c(composer12, au.com.alnelin.R.string.btn_okay), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.O();
                }
                return Unit.INSTANCE;
            // Same body as case 10.
            case 12:
                RowScope TextButton4 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                TextButton4.getClass();
                if (composer13.u(intValue13 & 1, (intValue13 & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.c(composer13, au.com.alnelin.R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.O();
                }
                return Unit.INSTANCE;
            // Cases 13, 14 and 17 show the same location_permission_rationale_ok label. Cases 15,
            // 16 and 18 show the matching dismiss label. All of them use default styling.
            case 13:
                RowScope TextButton5 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                TextButton5.getClass();
                if (composer14.u(intValue14 & 1, (intValue14 & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.c(composer14, au.com.alnelin.R.string.location_permission_rationale_ok), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.O();
                }
                return Unit.INSTANCE;
            // Same body as case 13.
            case 14:
                RowScope TextButton6 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                TextButton6.getClass();
                if (composer15.u(intValue15 & 1, (intValue15 & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.c(composer15, au.com.alnelin.R.string.location_permission_rationale_ok), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.O();
                }
                return Unit.INSTANCE;
            // Dismiss label for the location permission rationale. Cases 16 and 18 repeat this
            // body exactly.
            case 15:
                RowScope TextButton7 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                TextButton7.getClass();
                if (composer16.u(intValue16 & 1, (intValue16 & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.c(composer16, au.com.alnelin.R.string.location_permission_rationale_dismiss), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.O();
                }
                return Unit.INSTANCE;
            // Same body as case 15.
            case 16:
                RowScope TextButton8 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                TextButton8.getClass();
                if (composer17.u(intValue17 & 1, (intValue17 & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.c(composer17, au.com.alnelin.R.string.location_permission_rationale_dismiss), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.O();
                }
                return Unit.INSTANCE;
            // Same body as case 13.
            case 17:
                RowScope TextButton9 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                TextButton9.getClass();
                if (composer18.u(intValue18 & 1, (intValue18 & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.c(composer18, au.com.alnelin.R.string.location_permission_rationale_ok), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.O();
                }
                return Unit.INSTANCE;
            // Same body as case 15.
            case 18:
                RowScope TextButton10 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                TextButton10.getClass();
                if (composer19.u(intValue19 & 1, (intValue19 & 17) != 16)) {
                    TextKt.b(StringResources_androidKt.c(composer19, au.com.alnelin.R.string.location_permission_rationale_dismiss), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.O();
                }
                return Unit.INSTANCE;
            // Dialog-style action. The colour comes from appColors(composer).dialogButtonColor and
            // the style is MaterialTheme.c(composer).n. Cases 20, 21, 22 and 25 follow the same
            // pattern with the cancel string.
            case 19:
                RowScope TextButton11 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                TextButton11.getClass();
                if (composer20.u(intValue20 & 1, (intValue20 & 17) != 16)) {
                    String label19 = StringResources_androidKt.c(composer20, au.com.alnelin.R.string.str_ok);
                    long actionColor = ThemeKt.appColors(composer20).dialogButtonColor;
                    TextKt.b(label19, null, actionColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.c(composer20).n, composer20, 0, 0, 131066);
                } else {
                    composer20.O();
                }
                return Unit.INSTANCE;
            // The cancel label coloured by dialogButtonColor. Cases 21, 22 and 25 have exactly
            // this body.
            case 20:
                RowScope TextButton12 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                TextButton12.getClass();
                if (composer21.u(intValue21 & 1, (intValue21 & 17) != 16)) {
                    String label20 = StringResources_androidKt.c(composer21, au.com.alnelin.R.string.cancel);
                    long actionColor2 = ThemeKt.appColors(composer21).dialogButtonColor;
                    TextKt.b(label20, null, actionColor2, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.c(composer21).n, composer21, 0, 0, 131066);
                } else {
                    composer21.O();
                }
                return Unit.INSTANCE;
            // Same body as case 20.
            case 21:
                RowScope TextButton13 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                TextButton13.getClass();
                if (composer22.u(intValue22 & 1, (intValue22 & 17) != 16)) {
                    String label21 = StringResources_androidKt.c(composer22, au.com.alnelin.R.string.cancel);
                    long actionColor3 = ThemeKt.appColors(composer22).dialogButtonColor;
                    TextKt.b(label21, null, actionColor3, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.c(composer22).n, composer22, 0, 0, 131066);
                } else {
                    composer22.O();
                }
                return Unit.INSTANCE;
            // Same body as case 20.
            case 22:
                RowScope TextButton14 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Number) obj3).intValue();
                TextButton14.getClass();
                if (composer23.u(intValue23 & 1, (intValue23 & 17) != 16)) {
                    String label22 = StringResources_androidKt.c(composer23, au.com.alnelin.R.string.cancel);
                    long actionColor4 = ThemeKt.appColors(composer23).dialogButtonColor;
                    TextKt.b(label22, null, actionColor4, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.c(composer23).n, composer23, 0, 0, 131066);
                } else {
                    composer23.O();
                }
                return Unit.INSTANCE;
            // Hard-coded "Cancel" with no colour given. It differs from case 3 in letter case and
            // because it does not use ColorKt.cancelTextColor.
            case 23:
                RowScope TextButton15 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Number) obj3).intValue();
                TextButton15.getClass();
                if (composer24.u(intValue24 & 1, (intValue24 & 17) != 16)) {
                    TextKt.b("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.O();
                }
                return Unit.INSTANCE;
            // Hard-coded "OK" with default styling, not read from resources.
            case 24:
                RowScope TextButton16 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Number) obj3).intValue();
                TextButton16.getClass();
                if (composer25.u(intValue25 & 1, (intValue25 & 17) != 16)) {
                    TextKt.b("OK", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.O();
                }
                return Unit.INSTANCE;
            // Same body as case 20.
            case 25:
                RowScope TextButton17 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Number) obj3).intValue();
                TextButton17.getClass();
                if (composer26.u(intValue26 & 1, (intValue26 & 17) != 16)) {
                    String label25 = StringResources_androidKt.c(composer26, au.com.alnelin.R.string.cancel);
                    long actionColor5 = ThemeKt.appColors(composer26).dialogButtonColor;
                    TextKt.b(label25, null, actionColor5, 0L, null, 0L, null, 0L, 0, false, 0, 0, MaterialTheme.c(composer26).n, composer26, 0, 0, 131066);
                } else {
                    composer26.O();
                }
                return Unit.INSTANCE;
            // Builds a sign-in row: a spacer built with 20.0f, the ic_icon_google drawable sized
            // 24.0f with tint Color.j, a spacer built with 8.0f, then the continue_with_google
            // label. Case 27 repeats this layout for email.
            case 26:
                RowScope OutlinedButton3 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Number) obj3).intValue();
                OutlinedButton3.getClass();
                if (composer27.u(intValue27 & 1, (intValue27 & 17) != 16)) {
                    // The row modifier is SizeKt.f(Modifier.Companion.a, 1.0f) with no helper
                    // padding, unlike case 0.
                    Modifier rowModifier2 = SizeKt.f(Modifier.Companion.a, 1.0f);
                    Arrangement.Horizontal horizontal2 = Arrangement.a;
                    Alignment.Vertical vertical = Alignment.Companion.k;
                    RowMeasurePolicy measurePolicy2 = RowKt.a(horizontal2, vertical, composer27, 54);
                    int hashCode2 = Long.hashCode(composer27.q());
                    PersistentCompositionLocalMap localMap2 = composer27.s();
                    Modifier modifier2 = ComposedModifierKt.d(composer27, rowModifier2);
                    ComposeUiNode.y1.getClass();
                    Function0 function02 = ComposeUiNode.Companion.b;
                    // The same null guard and node opening as renderSkipButton. The matching
                    // composer27.x() comes after the label.
                    if (composer27.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer27.K();
                    if (composer27.g()) {
                        composer27.N(function02);
                    } else {
                        composer27.t();
                    }
                    Updater.d(composer27, measurePolicy2, ComposeUiNode.Companion.g);
                    Updater.d(composer27, localMap2, ComposeUiNode.Companion.f);
                    Updater.d(composer27, hashCode2, ComposeUiNode.Companion.j);
                    Updater.c(composer27, ComposeUiNode.Companion.k);
                    Updater.d(composer27, modifier2, ComposeUiNode.Companion.d);
                    Modifier.Companion companion2 = Modifier.Companion.a;
                    SpacerKt.a(composer27, SizeKt.u(companion2, 20.0f));
                    // The icon comes from a drawable resource as a Painter, so it goes through
                    // IconKt.a. Vector icons elsewhere in this class go through IconKt.b.
                    Painter painter = PainterResources_androidKt.a(au.com.alnelin.R.drawable.ic_icon_google, composer27, 6);
                    long tint = Color.j;
                    IconKt.a(painter, "google sign in", SizeKt.p(companion2, 24.0f), tint, composer27, Painter.$stable | 0xdb0, 0);
                    SpacerKt.a(composer27, SizeKt.u(companion2, 8.0f));
                    String label26 = StringResources_androidKt.c(composer27, au.com.alnelin.R.string.continue_with_google);
                    long textColor = Color.b;
                    ColorScheme colorScheme7 = ThemeKt.appColorScheme;
                    TextStyle textStyle3 = MaterialTheme.c(composer27).k;
                    // The label style is MaterialTheme.c(composer).k with only FontWeight.d
                    // supplied. The colour Color.b is passed on its own, as in case 0.
                    TextKt.b(label26, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.a(textStyle3, 0L, 0L, FontWeight.d, null, 0L, null, 0L, null, null, 16777211), composer27, 384, 0, 131066);
                    // Closes the row opened by composer27.K(). The two spacers, the icon and the
                    // label emitted between are its children.
                    composer27.x();
                } else {
                    composer27.O();
                }
                return Unit.INSTANCE;
            // Email version of case 26, using ic_icon_email, "email sign in" and
            // continue_with_email. Keep the two in step if the layout changes.
            case 27:
                RowScope OutlinedButton4 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Number) obj3).intValue();
                OutlinedButton4.getClass();
                if (composer28.u(intValue28 & 1, (intValue28 & 17) != 16)) {
                    Modifier rowModifier3 = SizeKt.f(Modifier.Companion.a, 1.0f);
                    Arrangement.Horizontal horizontal3 = Arrangement.a;
                    Alignment.Vertical vertical2 = Alignment.Companion.k;
                    RowMeasurePolicy measurePolicy3 = RowKt.a(horizontal3, vertical2, composer28, 54);
                    int hashCode3 = Long.hashCode(composer28.q());
                    PersistentCompositionLocalMap localMap3 = composer28.s();
                    Modifier modifier3 = ComposedModifierKt.d(composer28, rowModifier3);
                    ComposeUiNode.y1.getClass();
                    Function0 function03 = ComposeUiNode.Companion.b;
                    if (composer28.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer28.K();
                    if (composer28.g()) {
                        composer28.N(function03);
                    } else {
                        composer28.t();
                    }
                    Updater.d(composer28, measurePolicy3, ComposeUiNode.Companion.g);
                    Updater.d(composer28, localMap3, ComposeUiNode.Companion.f);
                    Updater.d(composer28, hashCode3, ComposeUiNode.Companion.j);
                    Updater.c(composer28, ComposeUiNode.Companion.k);
                    Updater.d(composer28, modifier3, ComposeUiNode.Companion.d);
                    Modifier.Companion companion3 = Modifier.Companion.a;
                    SpacerKt.a(composer28, SizeKt.u(companion3, 20.0f));
                    // The email drawable is loaded with the same Composer and flag value as the
                    // Google one in case 26.
                    Painter painter2 = PainterResources_androidKt.a(au.com.alnelin.R.drawable.ic_icon_email, composer28, 6);
                    long tint2 = Color.j;
                    IconKt.a(painter2, "email sign in", SizeKt.p(companion3, 24.0f), tint2, composer28, Painter.$stable | 0xdb0, 0);
                    SpacerKt.a(composer28, SizeKt.u(companion3, 8.0f));
                    String label27 = StringResources_androidKt.c(composer28, au.com.alnelin.R.string.continue_with_email);
                    long textColor2 = Color.b;
                    ColorScheme colorScheme8 = ThemeKt.appColorScheme;
                    TextStyle textStyle4 = MaterialTheme.c(composer28).k;
                    TextKt.b(label27, null, textColor2, 0L, null, 0L, null, 0L, 0, false, 0, 0, TextStyle.a(textStyle4, 0L, 0L, FontWeight.d, null, 0L, null, 0L, null, null, 16777211), composer28, 384, 0, 131066);
                    composer28.x();
                } else {
                    composer28.O();
                }
                return Unit.INSTANCE;
            // Delegates to renderSkipButton, which has the default branch's row shape plus a
            // spacer and an arrow icon.
            case 28:
                return renderSkipButton(obj, obj2, obj3);
            // Any variant outside 0 to 28 lands here. It draws a row with a cancel label in the
            // same hand-built style as renderSkipButton, with no spacer or icon.
            default:
                RowScope TextButton18 = (RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Number) obj3).intValue();
                TextButton18.getClass();
                if (composer29.u(intValue29 & 1, (intValue29 & 17) != 16)) {
                    // The row policy uses Arrangement.a with 48, the same values as
                    // renderSkipButton, so both rows lay out their content alike.
                    RowMeasurePolicy measurePolicy4 = RowKt.a(Arrangement.a, Alignment.Companion.k, composer29, 48);
                    int hashCode4 = Long.hashCode(composer29.q());
                    PersistentCompositionLocalMap localMap4 = composer29.s();
                    Modifier modifier4 = ComposedModifierKt.d(composer29, Modifier.Companion.a);
                    ComposeUiNode.y1.getClass();
                    Function0 function04 = ComposeUiNode.Companion.b;
                    // The same null guard on composer.k() as the other row-building branches.
                    if (composer29.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer29.K();
                    if (composer29.g()) {
                        composer29.N(function04);
                    } else {
                        composer29.t();
                    }
                    Updater.d(composer29, measurePolicy4, ComposeUiNode.Companion.g);
                    Updater.d(composer29, localMap4, ComposeUiNode.Companion.f);
                    Updater.d(composer29, hashCode4, ComposeUiNode.Companion.j);
                    Updater.c(composer29, ComposeUiNode.Companion.k);
                    Updater.d(composer29, modifier4, ComposeUiNode.Companion.d);
                    // The style matches renderSkipButton's skip label (Color.f, weight 700,
                    // TextUnitKt.c(20)) but is built inline. Change both places together to keep
                    // the skip and cancel rows matching.
                    int cancelLabelRes = au.com.alnelin.R.string.cancel;
                    long fontSize3 = TextUnitKt.c(20);
                    FontWeight fontWeight4 = new FontWeight(700);
                    TextKt.b(StringResources_androidKt.c(composer29, cancelLabelRes), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, new TextStyle(Color.f, fontSize3, fontWeight4, null, 0L, 0L, 3, 0, 0L, null, 16744440), composer29, 0, 0, 131070);
                    // Closes the row opened by composer29.K() once the label has been emitted.
                    composer29.x();
                } else {
                    composer29.O();
                }
                return Unit.INSTANCE;
        }
    }
}
