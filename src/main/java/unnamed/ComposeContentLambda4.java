/*
 * Packs up to four captured objects and an integer kind into one Function2 whose invoke picks a
 * branch by kind, so one class serves as composable content for many screens and, in kind 9, as a
 * step that merges two bitmaps for the radar widget. For composable kinds, invoke takes a Composer
 * and a boxed changed mask and either emits UI nodes itself or forwards to another composable,
 * returning Unit. Kind 3 instead returns whatever GoogleMapKt.f returns, and kind 9 takes two
 * Bitmaps and returns a RadarInfo. The constructors only decide which slot gets which argument, so
 * the slot order must match what the chosen branch casts.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import au.com.alnelin.R;
import au.com.alnelin.features.camera.CameraListScreenComposableKt;
import au.com.alnelin.features.camera.CameraViewModel;
import au.com.alnelin.features.camera.PlayerControlsComposeKt;
import au.com.alnelin.features.camera.ScreenCameraList;
import au.com.alnelin.features.camera.ShareCameraBottomSheetKt;
import au.com.alnelin.features.favourites.FavoritesViewModel;
import au.com.alnelin.features.favourites.LocationSearchResultItemKt;
import au.com.alnelin.features.widget.radar.RadarInfo;
import au.com.alnelin.features.widget.radar.RadarWidgetPresenter;
import au.com.alnelin.features.widget.radar.RadarWidgetView;
import au.com.alnelin.inlinemaps.projections.PointF;
import au.com.alnelin.uilibrary.theme.ThemeKt;
import au.com.alnelin.uilibrary.widgets.dialogs.PermissionDialogKt;
import au.com.alnelin.uilibrary.widgets.dialogs.PermissionTextProvider;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.GoogleMapKt;
import com.google.maps.android.compose.MarkerKt;
import com.google.maps.android.compose.MarkerState;
import com.alnelin.api.models.Location;

import java.util.Iterator;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import timber.log.Timber;

public final class ComposeContentLambda4 implements Function2 {
    /**
     * Selects the branch in invoke: 0 through 11 each have a case, and any other value falls to
     * the default branch, which renders VoiceNotificationsContent.
     */
    public final int kind;
    /**
     * The four slots have no fixed type; each case casts them for itself, so a slot holding the
     * wrong type only fails when invoke runs, with a ClassCastException.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * General form with kind last; each slot receives the argument of the same name.
     */
    public ComposeContentLambda4(Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Fixes kind to 11 and stores the arguments where case 11 reads them: the two strings in arg2
     * and arg3, the modifier in arg1 and the action in arg4.
     */
    public ComposeContentLambda4(String arg2, String arg3, Modifier arg1, Function0 arg4, int i) {
        this.kind = 11;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg4 = arg4;
    }

    /**
     * Same slot assignment as the general constructor, but kind is the second argument.
     */
    public ComposeContentLambda4(int i, int kind, Object arg1, Object arg2, Object arg3, Object arg4) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Fixes kind to 4; the callback goes to arg2 and the modifier to arg1 because case 4 reads
     * them from there and passes the callback first and the modifier second.
     */
    public ComposeContentLambda4(Function0 arg2, Modifier arg1, LazyLayoutPrefetchState arg3, LazyLayoutMeasurePolicy arg4, int i) {
        this.kind = 4;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Puts the modifier in arg1 and the leading object and two functions in arg2 to arg4, which is
     * the layout that cases 5 and 6 and the default branch read back.
     */
    public ComposeContentLambda4(Object arg2, Function function, Function function2, Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.arg2 = arg2;
        this.arg3 = function;
        this.arg4 = function2;
        this.arg1 = modifier;
    }

    /**
     * Reads kind and the four slots once, then dispatches. Cases 1, 4, 5, 6, 8, 10, 11 and the
     * default never read o1 and pass a fixed mask built by RecomposeScopeImplKt.updateChangedFlags
     * instead; cases 0, 2 and 7 use o1 for their skip check, and case 3 forwards it.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        int i = this.kind;
        BiasAlignment companion = Alignment.Companion.a;
        // The composer's empty sentinel is what rememberedValue returns for a slot that has not
        // been written yet, so every remember check below compares against it.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        final Object arg4 = this.arg4;
        final Object arg3 = this.arg3;
        final Object arg2 = this.arg2;
        final Object arg1 = this.arg1;
        switch (i) {
            case 0: {
                Modifier eventModifier = (Modifier) arg1;
                final MutableState showContextMenu$delegate = (MutableState) arg2;
                final ComposableLambdaImpl composable = (ComposableLambdaImpl) arg3;
                final BasicTextContextMenuProvider basicTextContextMenuProvider = (BasicTextContextMenuProvider) arg4;
                Composer composer0 = (Composer) o;
                int intValue = (Integer) o1;
                // The body runs unless the low two bits of the mask equal 2 and the composer
                // agrees to skip; in that case skipToGroupEnd keeps what was emitted last time.
                if (composer0.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The StateUpdater around the context-menu state is built only when the slot
                    // still holds the empty sentinel and is reused afterwards, so the modifier
                    // receives the same callback instance on every recomposition.
                    Object nextSlot4 = composer0.rememberedValue();
                    if (nextSlot4 == empty) {
                        nextSlot4 = new StateUpdater(showContextMenu$delegate, 1);
                        composer0.updateRememberedValue(nextSlot4);
                    }
                    Modifier contextMenuGestures = OnGloballyPositionedModifierKt.a(eventModifier, (Function1) nextSlot4);
                    MeasurePolicy contextMeasurePolicy = BoxKt.d(companion, true);
                    int hashCode = Long.hashCode(composer0.getCompositeKeyHashCode());
                    PersistentCompositionLocalMap compositionLocalMap = composer0.getCurrentCompositionLocalMap();
                    Modifier contextModifier = ComposedModifierKt.d(composer0, contextMenuGestures);
                    ComposeUiNode.y1.getClass();
                    Function0 rootNode = ComposeUiNode.Companion.b;
                    // Node emission needs an applier; when it is null this branch cannot continue,
                    // and throw null makes sure it never falls through even if the call before it
                    // returns.
                    if (composer0.getApplier() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // On first insertion a fresh node comes from the ComposeUiNode factory, and on
                    // recomposition the existing node is reused in place.
                    composer0.startReusableNode();
                    if (composer0.getInserting()) {
                        composer0.createNode(rootNode);
                    } else {
                        composer0.useNode();
                    }
                    // These updates target the node just started, so they must sit between
                    // startReusableNode and the child content.
                    Updater.d(composer0, contextMeasurePolicy, ComposeUiNode.Companion.g);
                    Updater.d(composer0, compositionLocalMap, ComposeUiNode.Companion.f);
                    Updater.d(composer0, hashCode, ComposeUiNode.Companion.j);
                    Updater.c(composer0, ComposeUiNode.Companion.k);
                    Updater.d(composer0, contextModifier, ComposeUiNode.Companion.d);
                    // The caller's content becomes the node's first child with a mask of 0, and
                    // the provider call follows it inside the same node.
                    composable.invoke(composer0, Integer.valueOf(0));
                    // Second remembered slot, also built once. Remember calls are matched to slots
                    // by position, so these two must keep their order and must not be made
                    // conditional.
                    Object nextSlot5 = composer0.rememberedValue();
                    if (nextSlot5 == empty) {
                        nextSlot5 = new SetStateTrueAction(showContextMenu$delegate, 5);
                        composer0.updateRememberedValue(nextSlot5);
                    }
                    basicTextContextMenuProvider.b((Function0) nextSlot5, composer0, 6);
                    // Closes the box started above; each startReusableNode needs exactly one
                    // endNode.
                    composer0.endNode();
                    return unit;
                }
                composer0.skipToGroupEnd();
                return unit;
            }
            case 1: {
                Modifier modifier = (Modifier) arg1;
                ScreenCameraList cameraList = (ScreenCameraList) arg2;
                Function1 onItemClicked = (Function1) arg3;
                CameraViewModel vm = (CameraViewModel) arg4;
                Composer composer1 = (Composer) o;
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                // The four slots reach CameraListContent in their stored order.
                CameraListScreenComposableKt.CameraListContent(modifier, cameraList, onItemClicked, vm, composer1, changed);
                return unit;
            }
            case 2: {
                Location current = (Location) arg1;
                MarkerState currentLocationState = (MarkerState) arg2;
                final List favouriteLocations = (List) arg3;
                final FavoritesViewModel favoritesViewModel = (FavoritesViewModel) arg4;
                Composer composer2 = (Composer) o;
                int intValue2 = (Integer) o1;
                // Same skip check as case 0; when it skips, no markers are emitted again and the
                // previous ones remain.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    String currentName = current.getName();
                    // The current location is drawn first, with the current-location icon and the
                    // location's name as title, so arg1 must not be null. Its MarkerState comes
                    // from the caller, which therefore controls the marker's position.
                    MarkerKt.Marker_qld6geY(currentLocationState, null, 0.0f, 0L, false, false, BitmapDescriptorFactory.fromResource(R.drawable.ic_current_location), 0L, 0.0f, null, null, currentName, false, 0.0f, null, null, null, null, composer2, MarkerState.$stable, 0, 260030);
                    // Then one marker per list entry, in iteration order; an empty list leaves
                    // only the current-location marker.
                    final Iterator it = favouriteLocations.iterator();
                    while (it.hasNext()) {
                        final au.com.alnelin.common.model.Location location = (au.com.alnelin.common.model.Location) it.next();

                        // Entries marked as favourites get the favourite icon, and all others get
                        // the plain marker icon.
                        int iconRes = location.isFavourite() ? R.drawable.ic_map_marker_favourite : R.drawable.ic_map_marker;
                        // A new MarkerState is built from the entry's latitude and longitude each
                        // time this branch runs.
                        MarkerState state = MarkerState.Companion.invoke(new LatLng(location.getLatitude(), location.getLongitude()));
                        String name3 = location.getName();
                        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(iconRes);
                        // The non-short-circuit OR makes both changedInstance calls run every
                        // time; each call reads a composer slot, and skipping the second when the
                        // first is true would shift the slots seen on later recompositions.
                        boolean inputsChanged = (composer2.changedInstance(favoritesViewModel)) | (composer2.changedInstance(location));
                        Object nextSlot7 = composer2.rememberedValue();
                        // The click action is rebuilt on first composition or when the view model
                        // or the entry instance has changed; otherwise the remembered one is
                        // reused.
                        if (inputsChanged || nextSlot7 == Composer.Companion.getEmpty()) {
                            nextSlot7 = new MarkerClickAction(favoritesViewModel, location, 0);
                            composer2.updateRememberedValue(nextSlot7);
                        }
                        // Unlike the current-location marker, these markers receive the remembered
                        // click handler.
                        MarkerKt.Marker_qld6geY(state, null, 0.0f, 0L, false, false, icon, 0L, 0.0f, null, null, name3, false, 0.0f, null, (Function1) nextSlot7, null, null, composer2, MarkerState.$stable, 0, 227262);
                    }
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            }
            case 3:
                // Forwards o1 unchanged and returns the callee's result rather than Unit.
                return GoogleMapKt.f((Modifier) arg1, (CameraPositionState) arg2, (Function0) arg3, (Function2) arg4, (Composer) o, (Integer) o1);
            case 4: {
                Function0<Unit> onVisibleItemsStructureChanged = (Function0<Unit>) arg2;
                Modifier layoutModifier = (Modifier) arg1;
                LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) arg3;
                LazyLayoutMeasurePolicy measurePolicy = (LazyLayoutMeasurePolicy) arg4;
                LazyLayoutKt.a(onVisibleItemsStructureChanged, layoutModifier, prefetchState, measurePolicy, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 5:
                LocationSearchResultItemKt.LocationSearchResultItem((au.com.alnelin.common.model.Location) arg2, (Function1) arg3, (Function1) arg4, (Modifier) arg1, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            case 6:
                PermissionDialogKt.PermissionDialog((PermissionTextProvider) arg2, (Function0) arg3, (Function0) arg4, (Modifier) arg1, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 7: {
                final Function0 onTooltipClick = (Function0) arg1;
                final MutableState contentPosition = (MutableState) arg2;
                String text = (String) arg3;
                String forgetTooltip = (String) arg4;
                Composer composer3 = (Composer) o;
                int intValue3 = (Integer) o1;
                // Same skip check as case 0; the tooltip card below is built only when the body
                // runs.
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    long borderColor = Color.b;
                    long backgroundColor = Color.b(borderColor, 0.8f);
                    long textColor = Color.f;
                    // The callback wrapping contentPosition is remembered once, so the modifier
                    // chain receives the same instance on every recomposition.
                    Object nextSlot13 = composer3.rememberedValue();
                    if (nextSlot13 == empty) {
                        nextSlot13 = new StateUpdatingLambda(contentPosition, 2);
                        composer3.updateRememberedValue(nextSlot13);
                    }
                    Function1 positionUpdater = (Function1) nextSlot13;
                    Modifier.Companion baseModifier = Modifier.Companion;
                    Modifier positionModifier = OnGloballyPositionedModifierKt.a(baseModifier, positionUpdater);
                    // The single radius of 12 is given to both the clip shape and the border
                    // shape, so the two share one rounded outline.
                    float cornerRadius = 12.0f;
                    float borderWidth = 1.0f;
                    // Each modifier wraps the previous one, so the order of these assignments
                    // fixes the chain, from the position callback through to click handling.
                    Modifier shapeModifier = BackgroundKt.b(ClipKt.a(positionModifier, RoundedCornerShapeKt.b(cornerRadius)), backgroundColor, RectangleShapeKt.a);
                    Modifier containerModifier = BorderKt.a(borderWidth, borderColor, shapeModifier, RoundedCornerShapeKt.b(cornerRadius));
                    ThemeKt.getSpacing(composer3);
                    ThemeKt.getSpacing(composer3);
                    Modifier paddingModifier = PaddingKt.g(containerModifier, 24.0f, 12.0f);
                    Modifier sizeModifier = SizeKt.v(paddingModifier, 260.0f, 1);
                    // The interaction source is remembered once with no keys, so it survives
                    // recompositions even when onTooltipClick changes.
                    Object interactionSlot = composer3.rememberedValue();
                    if (interactionSlot == empty) {
                        interactionSlot = InteractionSourceKt.a();
                        composer3.updateRememberedValue(interactionSlot);
                    }
                    MutableInteractionSource interactionSource1 = (MutableInteractionSource) interactionSlot;
                    // changed compares onTooltipClick with the value recorded in its slot, so a
                    // new click lambda from the caller rebuilds the remembered IndexedAction;
                    // otherwise the old instance is kept.
                    boolean onClickChanged = composer3.changed(onTooltipClick);
                    Object clickSlot = composer3.rememberedValue();
                    if (onClickChanged || clickSlot == empty) {
                        clickSlot = new IndexedAction(1, onTooltipClick);
                        composer3.updateRememberedValue(clickSlot);
                    }
                    Modifier clickModifier = ClickableKt.b(sizeModifier, interactionSource1, null, false, null, (Function0) clickSlot, 28);
                    // Outer box node, started here and closed by the second endNode at the end,
                    // after the inner column.
                    MeasurePolicy boxPolicy = BoxKt.d(companion, false);
                    int boxHashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                    PersistentCompositionLocalMap boxLocalMap = composer3.getCurrentCompositionLocalMap();
                    Modifier modifierProp = ComposedModifierKt.d(composer3, clickModifier);
                    ComposeUiNode.y1.getClass();
                    Function0 rootNode = ComposeUiNode.Companion.b;
                    if (composer3.getApplier() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(rootNode);
                    } else {
                        composer3.useNode();
                    }
                    Function2 measurePolicySetter = ComposeUiNode.Companion.g;
                    Updater.d(composer3, boxPolicy, measurePolicySetter);
                    Function2 localMapSetter = ComposeUiNode.Companion.f;
                    Updater.d(composer3, boxLocalMap, localMapSetter);
                    Integer boxHash = boxHashCode;
                    Function2 keyHashSetter = ComposeUiNode.Companion.j;
                    Updater.d(composer3, boxHash, keyHashSetter);
                    Function1 nodeUpdater = ComposeUiNode.Companion.k;
                    Updater.c(composer3, nodeUpdater);
                    Function2 modifierSetter = ComposeUiNode.Companion.d;
                    Updater.d(composer3, modifierProp, modifierSetter);
                    // The column is started as a child of the box before the box is closed, which
                    // gives box, then column, then two texts and a spacer.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer3, 0);
                    int columnHashCode = Long.hashCode(composer3.getCompositeKeyHashCode());
                    PersistentCompositionLocalMap columnLocalMap = composer3.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.d(composer3, baseModifier);
                    if (composer3.getApplier() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(rootNode);
                    } else {
                        composer3.useNode();
                    }
                    Updater.d(composer3, columnPolicy, measurePolicySetter);
                    Updater.d(composer3, columnLocalMap, localMapSetter);
                    // For the column, this helper takes the place of the direct key-hash Updater
                    // call used for the box; the measure policy, local map and modifier updates
                    // follow the same order as for the box.
                    ComposeNodeUpdates.setCompositeKeyHash(columnHashCode, composer3, keyHashSetter, composer3, nodeUpdater);
                    Updater.d(composer3, columnModifier, modifierSetter);

                    // Shows text first in the column; both texts use textColor.
                    TextKt.b(
                            text,
                            null,
                            textColor,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            TextStyle.a(
                                    MaterialTheme.c(composer3).i,
                                    0L,
                                    0L,
                                    FontWeight.j,
                                    null,
                                    0L,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    16777211
                            ),
                            composer3,
                            384,
                            0,
                            131066
                    );

                    ThemeKt.getSpacing(composer3);

                    SpacerKt.a(
                            composer3,
                            SizeKt.h(baseModifier, 8.0f)
                    );

                    // Shows forgetTooltip second, with the small size from ThemeKt.getTextSizes.
                    TextKt.b(
                            forgetTooltip,
                            null,
                            textColor,
                            0L,
                            null,
                            0L,
                            null,
                            0L,
                            2,
                            false,
                            6,
                            0,
                            TextStyle.a(
                                    MaterialTheme.c(composer3).l,
                                    0L,
                                    ThemeKt.getTextSizes(composer3).small,
                                    null,
                                    null,
                                    0L,
                                    null,
                                    0L,
                                    null,
                                    null,
                                    16777213
                            ),
                            composer3,
                            384,
                            24960,
                            110586
                    );

                    // Closes the column first and then the box, matching the two startReusableNode
                    // calls in reverse order.
                    composer3.endNode();
                    composer3.endNode();
                    return unit;
                }
                composer3.skipToGroupEnd();
                return unit;
            }
            case 8: {
                Rect containerRect = (Rect) arg1;
                String text = (String) arg2;
                String secondaryText = (String) arg3;
                Function0<Unit> onClick = (Function0<Unit>) arg4;
                // The rect, both strings and the click action reach PlayerControls in their stored
                // order.
                PlayerControlsComposeKt.PlayerControls(containerRect, text, secondaryText, onClick, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(3073));
                return unit;
            }
            case 9: {
                RadarWidgetPresenter radarWidgetPresenter = (RadarWidgetPresenter) arg1;
                String bitmapKey = (String) arg2;
                String infoText1 = (String) arg3;
                String infoText2 = (String) arg4;
                Bitmap baseBitmap = (Bitmap) o;
                Bitmap overlayBitmap = (Bitmap) o1;
                // The merged bitmap takes the presenter's map size, not the size of either input.
                int width = radarWidgetPresenter.mapWidth;
                int height = radarWidgetPresenter.mapHeight;
                // getConfig can return null, so the merge falls back to ARGB_8888 and still draws
                // both layers.
                Bitmap.Config config = baseBitmap.getConfig();
                if (config == null) {
                    config = Bitmap.Config.ARGB_8888;
                }
                Bitmap mergedBitmap = Bitmap.createBitmap(width, height, config);
                Canvas canvas = new Canvas(mergedBitmap);
                // The base layer is drawn unscaled at the origin, with an identity matrix and no
                // paint.
                canvas.drawBitmap(baseBitmap, new Matrix(), null);
                // Tile size is the map size minus 24, split over maxTileCount, which must be
                // non-zero for these integer divisions. Example: a width of 324 with 3 tiles gives
                // a tile width of 100. The tile sizes cancel out in the offsets below.
                int tileWidth = (width - 24) / radarWidgetPresenter.getMaxTileCount();
                int tileHeight = (height - 24) / radarWidgetPresenter.getMaxTileCount();
                PointF pointF = radarWidgetPresenter.mapCenter;
                double mapCenterX = pointF.x;
                double tileWidthD = (double) tileWidth;
                PointF center1 = radarWidgetPresenter.mapCenter;
                double mapCenterY = center1.y;
                double tileHeightD = (double) tileHeight;
                // The overlay is resized to maxTileCount times its size, so both offsets are
                // scaled by maxTileCount. The tile width cancels out: a centre x of 150 with 3
                // tiles gives 45000 here, which becomes an offset of 450 after the division by 100
                // at the draw.
                double bitmapPlacedX = mapCenterX / tileWidthD * 100.0 * tileWidthD * ((double) radarWidgetPresenter.getMaxTileCount());
                // Same scaling for y, but the division by 100 happens inline, so the value is
                // drawn as is: a centre y of 80 with 3 tiles gives 80 / tileHeight * 100 *
                // tileHeight / 100 * 3 = 240.
                double bitmapPlacedY = mapCenterY / tileHeightD * 100.0 * tileHeightD / 100.0 * ((double) radarWidgetPresenter.getMaxTileCount());
                // The overlay is drawn last, over the base layer, with its top-left corner at the
                // scaled centre offsets.
                canvas.drawBitmap(overlayBitmap, (float) (bitmapPlacedX / 100.0), (float) bitmapPlacedY, null);
                // Both inputs are recycled once they are drawn, so the caller must not use them
                // after this call; only mergedBitmap stays usable.
                baseBitmap.recycle();
                overlayBitmap.recycle();
                RadarWidgetView radarWidgetView = (RadarWidgetView) (radarWidgetPresenter.view);
                // Without an attached view nothing is saved, yet the log line below still prints
                // and the merged bitmap is still returned.
                if (radarWidgetView != null) {
                    radarWidgetView.saveBitmap(bitmapKey, mergedBitmap);
                }
                Timber.Forest logger2 = Timber.Forest;
                // In Timber a tag applies only to the next log call, so it must come directly
                // before d.
                logger2.tag("RadarWidgetPresenter");
                logger2.d("Bitmap saved to file");
                // The result bundles the merged bitmap with the two info strings taken from arg3
                // and arg4.
                return new RadarInfo(mergedBitmap, infoText1, infoText2);
            }
            case 10: {
                CameraViewModel vm2 = (CameraViewModel) arg1;
                Function0<Unit> discardAction = (Function0<Unit>) arg2;
                Function0<Unit> saveAction = (Function0<Unit>) arg3;
                Function0<Unit> cancelAction = (Function0<Unit>) arg4;
                Composer composer4 = (Composer) o;
                // The view model and the three actions are passed in their stored slot order.
                ShareCameraBottomSheetKt.ShareCameraBottomSheet(vm2, discardAction, saveAction, cancelAction, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 11: {
                String buttonText1 = (String) arg2;
                String secondaryText = (String) arg3;
                Modifier nodeContentModifier = (Modifier) arg1;
                Function0<Unit> action = (Function0<Unit>) arg4;
                Composer composer5 = (Composer) o;
                // Slots are read back in the places where the kind-11 constructor stored them.
                VoiceNotificationsViewKt.VoiceNotificationInfoCard(buttonText1, secondaryText, nodeContentModifier, action, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                Modifier contentModifier = (Modifier) arg1;
                Function1 listener = (Function1) arg2;
                Function2 callback = (Function2) arg3;
                Function0<Unit> onErrorClicked = (Function0<Unit>) arg4;
                Composer composer6 = (Composer) o;
                // Reached for every kind outside 0 to 11.
                VoiceNotificationsViewKt.VoiceNotificationsContent(contentModifier, listener, callback, onErrorClicked, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
