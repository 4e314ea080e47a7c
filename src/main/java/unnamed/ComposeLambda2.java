/*
 * Acts as a Compose content lambda whose branch is chosen by kind. Kinds 0 and 2, and any other
 * kind except 1, hand their stored values, the composer and the changed flags to functions in
 * ClusteringKt or PermissionsUtilKt. Kind 1 emits an offline screen itself as three nested layout
 * nodes: a root box given the theme's background colour, a close button box that runs onClose, and
 * a card column. The column shows an icon, a title from titleRes, a message from messageRes and a
 * button that runs onRetry. Each node reads the key hash and local map, materializes its modifier,
 * starts or reuses the node, passes it those values, emits its children and then ends the node.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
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
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.lifecycle.Lifecycle;

import au.com.alnelin.R;
import au.com.alnelin.features.layers.ComposableSingletons$LayersOfflineComposableKt;
import au.com.alnelin.uilibrary.theme.ThemeKt;
import au.com.alnelin.uilibrary.theme.attr.ShapeKt;

import com.google.accompanist.permissions.MutablePermissionState;
import com.google.accompanist.permissions.PermissionsUtilKt;
import com.google.maps.android.compose.clustering.ClusteringKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds four captured values in loosely typed fields so one class serves several call sites; the
 * casts in invoke decide what each field really holds for a given kind.
 */
public final class ComposeLambda2 implements Function2 {
    /**
     * Selects the branch in invoke: the four-argument constructor fixes it at 1, the five-argument
     * constructor takes any value, and anything other than 0, 1 or 2 falls to the default branch.
     */
    public final int kind;
    /**
     * For kind 1 this is the close button's click action; kind 0 casts it to an Offset, kind 2 to
     * a MutablePermissionState and the default branch to a List.
     */
    public final Object onClose;
    /**
     * For kind 1 this and messageRes are string resource ids; the other kinds pass both on
     * unchanged as plain int arguments.
     */
    public final int titleRes;
    /**
     * For kind 1 this is the retry button's click action; kind 0 casts it to a Float and the
     * remaining kinds to a Lifecycle.Event.
     */
    public final Object onRetry;
    public final int messageRes;

    /**
     * Builds the offline screen variant, so kind is fixed at 1 and both actions must be Function0.
     */
    public ComposeLambda2(int titleRes, int messageRes, Function0 onClose, Function0 onRetry) {
        this.kind = 1;
        this.onClose = onClose;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ClusteringKt.k((Offset) this.onClose, (Float) this.onRetry, this.titleRes, this.messageRes, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The low two bits of changed decide whether skipping is allowed: changed = 2
                // gives false and lets the composer skip, while 0, 1 or 3 give true; when
                // skipping, the else branch jumps to the group end and no nodes are emitted.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier rootModifier = BackgroundKt.b(SizeKt.c, ThemeKt.colors(composer).background, RectangleShapeKt.a);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
                    MeasurePolicy rootPolicy = BoxKt.d(Alignment.Companion.a, false);
                    // Key hash and current local map are read before startReusableNode and are
                    // handed to the new or reused node afterwards.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rootMaterialized = ComposedModifierKt.d(composer, rootModifier);
                    ComposeUiNode.y1.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // Nodes are emitted only when the composer has an applier; otherwise
                    // ComposablesKt.b is called and the method ends with a throw, so nothing below
                    // runs.
                    if (composer.getApplier() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.startReusableNode();
                    // While inserting, a fresh node comes from the factory; on recomposition the
                    // existing node is reused, and the Updater calls below pass values to
                    // whichever node is current.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.g;
                    // Measure policy, local map, key hash and materialized modifier go to the node
                    // through functions from ComposeUiNode.Companion; the same function references
                    // are reused for both nested nodes.
                    Updater.d(composer, rootPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.f;
                    Updater.d(composer, localMap, setLocalMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.j;
                    Updater.d(composer, Integer.valueOf(keyHash), setKeyHash);
                    Updater.c(composer, ComposeUiNode.Companion.k);
                    Function2 setModifier = ComposeUiNode.Companion.d;
                    Updater.d(composer, rootMaterialized, setModifier);
                    // The close button is placed inside the root box through the box scope with
                    // Alignment.Companion.c, and its click handler is onClose; it stays a child of
                    // the root until its own endNode.
                    Modifier closeAligned = boxScopeInstance.f(Modifier.Companion, Alignment.Companion.c);
                    // The dimensions object is fetched only to be null-checked; the spacing
                    // numbers that follow are literals, not values read from it.
                    ThemeKt.dimensions(composer).getClass();
                    Modifier closeButtonModifier = ClickableKt.d(ClipKt.a(SizeKt.p(PaddingKt.f(closeAligned, 8.0f), 40.0f), RoundedCornerShapeKt.a), false, null, (Function0) this.onClose, 15);
                    Alignment contentAlignment = Alignment.Companion.e;
                    MeasurePolicy closePolicy = BoxKt.d(contentAlignment, false);
                    int closeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    PersistentCompositionLocalMap closeLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier closeMaterialized = ComposedModifierKt.d(composer, closeButtonModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.d(composer, closePolicy, setMeasurePolicy);
                    Updater.d(composer, closeLocalMap, setLocalMap);
                    // The nested node's key hash is passed through MiscHelpers.updateComposer
                    // together with the same setter and ComposeUiNode.Companion.k used for the
                    // root.
                    MiscHelpers.updateComposer(closeKeyHash, composer, setKeyHash, composer, ComposeUiNode.Companion.k);
                    Updater.d(composer, closeMaterialized, setModifier);
                    // The close icon takes the R.string.close text as its description and the
                    // theme's textPrimary colour; it is the button node's only child.
                    Painter closeIcon = PainterResources_androidKt.a(R.drawable.ic_close_button_icon, composer, 6);
                    String closeLabel = StringResources_androidKt.stringResource(R.string.close, composer, 0);
                    long iconTint = ThemeKt.colors(composer).textPrimary;
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier iconModifier = SizeKt.p(companion, 20.0f);
                    int painterStable = Painter.$stable;
                    IconKt.a(closeIcon, closeLabel, iconModifier, iconTint, composer, painterStable | 384, 0);
                    // Ending the button node here makes the panel column the root box's second
                    // child instead of a child of the button.
                    composer.endNode();
                    // The panel is the root box's second child, emitted after the close button,
                    // and uses the card shape from ShapeKt.shapes and the theme's surface colour.
                    Modifier panelAligned = boxScopeInstance.f(SizeKt.f(companion, 1.0f), Alignment.Companion.a);
                    ThemeKt.dimensions(composer).getClass();
                    Modifier panelBackground = BackgroundKt.b(ClipKt.a(PaddingKt.g(panelAligned, 16.0f, 48.0f), ShapeKt.shapes.card), ThemeKt.colors(composer).surface, RectangleShapeKt.a);
                    ThemeKt.dimensions(composer).getClass();
                    ThemeKt.dimensions(composer).getClass();
                    Modifier panelModifier = PaddingKt.g(panelBackground, 16.0f, 24.0f);
                    // Column children (icon, spacers, title, message, retry button) are emitted
                    // between this node's start and the endNode near the bottom, so their order
                    // here is their order in the column.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    PersistentCompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.d(composer, panelModifier);
                    if (composer.getApplier() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.d(composer, columnPolicy, setMeasurePolicy);
                    Updater.d(composer, columnLocalMap, setLocalMap);
                    MiscHelpers.updateComposer(columnKeyHash, composer, setKeyHash, composer, ComposeUiNode.Companion.k);
                    Updater.d(composer, columnMaterialized, setModifier);
                    Modifier noInternetIconModifier = ColumnScopeInstance.a.b(SizeKt.p(SizeKt.f(companion, 1.0f), 60.0f), Alignment.Companion.n);
                    // Unlike the close icon, the no-internet icon has a null description, so it
                    // carries no text for it.
                    IconKt.a(PainterResources_androidKt.a(R.drawable.ic_no_internet_icon, composer, 6), null, noInternetIconModifier, Color.j, composer, painterStable | 3120, 0);
                    ThemeKt.dimensions(composer).getClass();
                    SpacerKt.a(composer, SizeKt.p(companion, 24.0f));
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                    Modifier titleModifier = columnScopeInstance.b(SizeKt.y(companion, null, 3), Alignment.Companion.n);
                    // Title text comes from titleRes, coloured with the theme's textPrimary and
                    // using a font weight taken from MaterialTheme.
                    String title = StringResources_androidKt.stringResource(this.titleRes, composer, 0);
                    long titleFontSize = TextUnitKt.c(18);
                    long titleColor = ThemeKt.colors(composer).textPrimary;
                    FontWeight fontWeight = MaterialTheme.c(composer).m.a.c;
                    TextStyle textStyle = new TextStyle(titleColor, titleFontSize, fontWeight, null, 0L, 0L, 0, 0, 0L, null, 16777208);
                    TextKt.b(title, titleModifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131068);
                    ThemeKt.dimensions(composer).getClass();
                    SpacerKt.a(composer, SizeKt.p(companion, 12.0f));
                    Modifier messageModifier = SizeKt.f(companion, 1.0f);
                    // Message text comes from messageRes with its font size from MaterialTheme and
                    // colour textPrimary; unlike the title it is given an explicit TextAlign.
                    String message = StringResources_androidKt.stringResource(this.messageRes, composer, 0);
                    long messageFontSize = MaterialTheme.c(composer).m.a.b;
                    long messageColor = ThemeKt.colors(composer).textPrimary;
                    TextStyle messageStyle = new TextStyle(messageColor, messageFontSize, null, null, 0L, 0L, 0, 0, 0L, null, 16777212);
                    TextKt.b(message, messageModifier, 0L, 0L, null, 0L, new TextAlign(5), 0L, 0, false, 0, 0, messageStyle, composer, 48, 0, 130044);
                    ThemeKt.dimensions(composer).getClass();
                    SpacerKt.a(composer, SizeKt.p(companion, 24.0f));
                    Modifier buttonModifier = columnScopeInstance.b(SizeKt.h(companion, 44.0f), Alignment.Companion.n);
                    // The retry button uses the theme accent colour for its border and passes
                    // accent to ButtonDefaults.e as well; it runs onRetry and takes its content
                    // from ComposableSingletons$LayersOfflineComposableKt.a.
                    BorderStroke buttonBorder = BorderStrokeKt.a(ThemeKt.colors(composer).accent, 1.0f);
                    PaddingValuesImpl contentPadding = ButtonDefaults.a;
                    long buttonColor = ThemeKt.colors(composer).accent;
                    ButtonKt.c((Function0) this.onRetry, buttonModifier, false, null, ButtonDefaults.e(buttonColor, composer), buttonBorder, null, ComposableSingletons$LayersOfflineComposableKt.a, composer, 805306368, 428);
                    // These two endNode calls close the column and then the root box, matching the
                    // starts in reverse; dropping either would nest later content inside this
                    // screen.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                // Kind 1 returns Unit whether it emitted the screen or skipped.
                return Unit.INSTANCE;
            case 2:
                // Kind 2 and the default branch use titleRes and messageRes only as int arguments
                // to PermissionsUtilKt, with the object fields cast to permission, list and
                // lifecycle types.
                return PermissionsUtilKt.e((MutablePermissionState) this.onClose, (Lifecycle.Event) this.onRetry, this.titleRes, this.messageRes, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PermissionsUtilKt.d((List) this.onClose, (Lifecycle.Event) this.onRetry, this.titleRes, this.messageRes, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * General constructor for the delegating kinds; its argument order puts the two ints first,
     * unlike the field order.
     */
    public ComposeLambda2(int titleRes, int messageRes, int kind, Object onClose, Object onRetry) {
        this.kind = kind;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
    }

}
