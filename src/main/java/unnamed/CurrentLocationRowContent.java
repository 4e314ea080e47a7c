/*
 * Builds the body of a composable row, called with a RowScope, a Composer and change flags. The
 * row fills the width and holds a localized text label followed by a 24dp chevron icon. The
 * selected flag, fixed at construction, picks one color for both the text and the icon. If the
 * composer says the group need not run, the whole body is skipped. Otherwise it creates or reuses
 * a layout node, configures it, emits the two children inside it and closes it.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.filled.ChevronRightKt;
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
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import au.com.alnelin.uilibrary.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CurrentLocationRowContent implements Function3 {
    /**
     * When true, the text and the icon both use Color.b; when false, both use the fixed ARGB value
     * built from 4281171901L.
     */
    public final boolean selected;

    public CurrentLocationRowContent(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Integer) obj3).intValue();
        // getClass() throws NullPointerException for a null scope; the scope is not used after
        // this check.
        rowScope.getClass();
        // The first argument is false only when bit 4 is set and bit 0 is clear. For example,
        // changed = 16 gives 16 & 17 = 16, so it is false, while 0 or 17 give true.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Modifier fillWidth = SizeKt.f(Modifier.Companion, 1.0f);
            Modifier modifier = GeneralHelpers.applyThemePadding(composer, fillWidth, 16.0f, 0.0f, 2);
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g, Alignment.Companion.k, composer, 54);
            // The composite key hash, the current locals and the materialized modifier are
            // captured before the node starts so they can be written into it below.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.d(composer, modifier);
            ComposeUiNode.y1.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            // With a null composer.getApplier() nothing is emitted: ComposablesKt.b() runs, then throw null
            // raises NullPointerException.
            if (composer.getApplier() == null) {
                ComposablesKt.b();
                throw null;
            }
            // When the composer is inserting, a new node is built through the factory in
            // function0; otherwise the node already in the slot table is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            // The row node's policy, locals, hash and modifier are set before any child is
            // emitted. The text and icon follow, then composer.endNode().
            Updater.d(composer, rowPolicy, ComposeUiNode.Companion.g);
            Updater.d(composer, localMap, ComposeUiNode.Companion.f);
            Updater.d(composer, hashCode, ComposeUiNode.Companion.j);
            Updater.c(composer, ComposeUiNode.Companion.k);
            Updater.d(composer, composedModifier, ComposeUiNode.Companion.d);
            // The label comes from the splash_current_location_btn string resource, so it follows
            // the device locale.
            String label = StringResources_androidKt.stringResource(au.com.alnelin.R.string.splash_current_location_btn, composer, 0);
            // This is the same expression as the icon color below, so the text and the chevron
            // always share one color for a given selected value.
            long textColor = this.selected ? Color.b : ColorKt.d(4281171901L);
            TextStyle textStyle = TextStyle.a(MaterialTheme.c(composer).k, 0L, 0L, FontWeight.d, null, 0L, null, 0L, null, null, 16777211);
            ThemeKt.currentTheme(composer).getClass();
            TextKt.b(label, PaddingKt.j(Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
            ImageVector chevron = ChevronRightKt.a();
            long iconColor = this.selected ? Color.b : ColorKt.d(4281171901L);
            // The content description is a hard-coded literal rather than a string resource, and
            // the icon is sized to 24dp.
            IconKt.b(chevron, "use current location", SizeKt.p(Modifier.Companion, 24.0f), iconColor, composer, 432, 0);
            // This closes the node opened by startReusableNode; the two calls must stay paired, or
            // the composer's group structure breaks.
            composer.endNode();
        } else {
            // When nothing needs to run, the output from the previous composition is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
