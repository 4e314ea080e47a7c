/*
 * Emits Compose content for a camera preview as a Function3 called with an index, a Composer and
 * an int of changed bits, using the 22 values captured by the constructor. The model's camera
 * status picks the layout. Status 1 gives an AndroidView from VideoPlayerViewFactory, updated
 * through PlayerBindingFunction with the ExoPlayer, plus an animated download bar and a slot that
 * depends on the download status; any other status gives a status image. Both layouts then add the
 * same compass badge, expand icon and click overlay, whose VideoPreviewSelectionAction objects
 * share onExpand, the model and the expanded and showDialog states. Each handler, factory or
 * action object comes back from composer.E() and is rebuilt only when its own inputs changed or
 * nothing is stored yet.
 */
package au.com.alnelin.features.weather;

import android.content.Context;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import au.com.alnelin.R;
import au.com.alnelin.features.camera.CustomLinearProgressIndicatorKt;
import au.com.alnelin.features.camera.DownloadStatus;
import au.com.alnelin.features.camera.VideoThumbnailComposeKt;
import au.com.alnelin.features.camera.models.CameraUiModel;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ComposeNodeHelper;
import unnamed.PlayerBindingFunction;
import unnamed.VideoPreviewSelectionAction;
import unnamed.MultiLambda;
import unnamed.VideoPlayerViewFactory;

/** Content lambda of VideoPreviewForWeatherScreenForSubscribeUsers: shows the camera video
 * preview when the camera is online, otherwise an image for the camera status. */
public final class VideoPreviewContent implements Function3 {
    /**
     * The camera status in this model picks the branch; the model also supplies the preview URL
     * for the error thumbnail and the heading for the compass badge, and it is a change input for
     * every click action.
     */
    public final CameraUiModel cameraUiModel;
    /**
     * previewIndex, itemCount and muted form the three-element key array of the pointer-input
     * element; previewIndex and itemCount are also passed to the pointer handler, muted is not.
     */
    public final int previewIndex;
    public final int itemCount;
    public final boolean muted;
    /**
     * Each of seekPosition through selectedIndex is both passed to the pointer handler and checked
     * for change before that handler is rebuilt.
     */
    public final float seekPosition;
    public final boolean showControls;
    public final Function1 onPlayPause;
    public final Function1 onClick;
    public final boolean fullScreen;
    public final Function1 onDismiss;
    public final MutableIntState selectedIndex;
    /**
     * Sets the player view height in the online layout and the whole box height in the offline
     * layout.
     */
    public final float height;
    /**
     * Passed to the pointer handler but not part of its rebuild check, so replacing this state
     * object alone keeps the old handler.
     */
    public final MutableFloatState progress;
    /**
     * expanded and showDialog go to the pointer handler and to every click action, so all of them
     * share the same two state objects.
     */
    public final MutableState expanded;
    public final MutableState showDialog;
    /**
     * context and player are the only inputs of the view factory and the update function; a change
     * to either replaces just the matching one.
     */
    public final Context context;
    public final ExoPlayer player;
    /**
     * width and thumbnailHeight size the thumbnail, which is shown only when the download status
     * is Error.
     */
    public final float width;
    public final float thumbnailHeight;
    public final Function1 onExpand;
    /**
     * downloadProgress is read on each pass and animated before it reaches the bar; downloadStatus
     * chooses between an empty slot, the thumbnail and the loading box.
     */
    public final MutableFloatState downloadProgress;
    public final MutableState downloadStatus;

    @Override
    public final Object invoke(Object index, Object composerArg, Object changedArg) {
        ((Integer) index).getClass();
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        List directions = VideoPreviewForWeatherScreenForSubscribeUsersKt.directions;
        // composer.u gets the low bit of changed and whether bits 0x11 equal exactly 16: changed
        // 16 gives 0 and false, changed 17 gives 1 and true; when u returns false the whole body
        // is skipped.
        if (composer.u(changed & 1, (changed & 0x11) != 16)) {
            CameraUiModel model = this.cameraUiModel;
            // Status 1 takes the player branch; every other value, including 0 or unknown codes,
            // goes to the status-image branch.
            int status = model.getCameraStatus().status;
            Modifier.Companion modifierBase = Modifier.Companion.a;
            float height = this.height;
            MutableState expanded = this.expanded;
            MutableState showDialog = this.showDialog;
            Function1 onExpand = this.onExpand;
            // Shared by both branches, so the badge and the expand icon sit in the same spots
            // whichever layout is shown.
            BiasAlignment expandIconAlignment = Alignment.Companion.c;
            BiasAlignment headingAlignment = Alignment.Companion.i;
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            Object empty = Composer.Companion.a;
            if (status == 1) {
                // Camera online: video player, download progress and overlays
                composer.Y(1994441347);
                Modifier playerBoxModifier = SizeKt.w(SizeKt.f(modifierBase, 1.0F), null, 3);
                // The key array boxes previewIndex, itemCount and muted to Integer and Boolean; it
                // goes to SuspendPointerInputElement apart from the rebuild check below.
                Object[] keys = new Object[3];
                int previewIndex = this.previewIndex;
                keys[0] = previewIndex;
                int itemCount = this.itemCount;
                keys[1] = itemCount;
                keys[2] = this.muted;
                float seekPosition = this.seekPosition;
                boolean showControls = this.showControls;
                Function1 onPlayPause = this.onPlayPause;
                Function1 onClick = this.onClick;
                boolean fullScreen = this.fullScreen;
                Function1 onDismiss = this.onDismiss;
                MutableIntState selectedIndex = this.selectedIndex;
                // Using | rather than || makes all nine composer checks run on every pass, even
                // after one returns true; muted, progress, expanded and showDialog are not among
                // them.
                boolean invalid = composer.b(seekPosition) | composer.d(previewIndex) | composer.a(showControls)
                        | composer.X(onPlayPause) | composer.X(onClick) | composer.d(itemCount)
                        | composer.a(fullScreen) | composer.X(onDismiss) | composer.X(selectedIndex);
                Object pointerHandler = composer.E();
                // A new handler is built and given to composer.v when invalid is true or
                // composer.E() returns empty; otherwise the stored handler is reused.
                if (invalid || pointerHandler == empty) {
                    pointerHandler = new VideoPreviewForWeatherScreenForSubscribeUsersKt$VideoPreviewForWeatherScreenForSubscribeUsers$14$2$1$1(
                            seekPosition, previewIndex, itemCount, this.progress, selectedIndex, expanded, showDialog,
                            onClick, onPlayPause, onDismiss, showControls, fullScreen);
                    composer.v(pointerHandler);
                }
                PointerInputEventHandler handler = (PointerInputEventHandler) pointerHandler;
                PointerEvent pointerEvent = SuspendingPointerInputFilterKt.a;
                // The handler and keys are wrapped in one SuspendPointerInputElement combined with
                // playerBoxModifier through e1.
                Modifier boxModifier = playerBoxModifier.e1(new SuspendPointerInputElement(null, null, keys, handler, 3));

                BiasAlignment centerAlignment = Alignment.Companion.e;
                MeasurePolicy measurePolicy = BoxKt.d(centerAlignment, false);
                // Long.hashCode folds the high and low 32 bits with XOR, e.g. 0x1_0000_0002 gives
                // 1 ^ 2 = 3.
                int keyHash = Long.hashCode(composer.q());
                PersistentCompositionLocalMap localMap = composer.s();
                Modifier materializedModifier = ComposedModifierKt.d(composer, boxModifier);
                ComposeUiNode.y1.getClass();
                Function0 nodeConstructor = ComposeUiNode.Companion.b;
                // When composer.k() is null the method ends in ComposablesKt.b() or the throw, so
                // no node is started.
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.K();
                // composer.g() chooses between passing nodeConstructor to composer.N and calling
                // composer.t; the same step opens the loading box and the offline box.
                if (composer.g()) {
                    composer.N(nodeConstructor);
                } else {
                    composer.t();
                }
                // The five Updater calls pair the measure policy, local map, key hash,
                // applyOnAttach and materialized modifier with ComposeUiNode.Companion functions;
                // the loading box reuses these function variables in the same order.
                Function2 setMeasurePolicy = ComposeUiNode.Companion.g;
                Updater.d(composer, measurePolicy, setMeasurePolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.f;
                Updater.d(composer, localMap, setLocalMap);
                Integer keyHashValue = keyHash;
                Function2 setKeyHash = ComposeUiNode.Companion.j;
                Updater.d(composer, keyHashValue, setKeyHash);
                Function1 applyOnAttach = ComposeUiNode.Companion.k;
                Updater.c(composer, applyOnAttach);
                Function2 setModifier = ComposeUiNode.Companion.d;
                Updater.d(composer, materializedModifier, setModifier);

                // The player view modifier is built from modifierBase, the height field and
                // centerAlignment.
                Modifier playerModifier = boxScope.f(SizeKt.j(SizeKt.x(modifierBase, null, 3), height, 0.0F, 2),
                        centerAlignment);
                Context context = this.context;
                boolean contextChanged = composer.G(context);
                Object factory = composer.E();
                // The factory depends only on context, so a new VideoPlayerViewFactory is made
                // only when contextChanged is true or nothing is stored.
                if (contextChanged || factory == empty) {
                    factory = new VideoPlayerViewFactory(context, 3);
                    composer.v(factory);
                }
                Function1 factoryFunction = (Function1) factory;
                // The update function is handled the same way with player, so swapping the
                // ExoPlayer replaces PlayerBindingFunction while the factory stays.
                ExoPlayer player = this.player;
                boolean playerChanged = composer.G(player);
                Object update = composer.E();
                if (playerChanged || update == empty) {
                    update = new PlayerBindingFunction(player, 2);
                    composer.v(update);
                }
                AndroidView_androidKt.a(factoryFunction, playerModifier, (Function1) update, composer, 0, 0);
                // downloadProgress.getFloatValue() passes through AnimateAsStateKt.b and is
                // unboxed from a Number before the bar gets it; the bar sits at
                // Alignment.Companion.h with 1.0F and 4.0F size arguments.
                CustomLinearProgressIndicatorKt.CustomLinearProgressIndicator(
                        ((Number) AnimateAsStateKt.b(this.downloadProgress.getFloatValue(), null, composer, 0, 30)
                                .getValue()).floatValue(),
                        SizeKt.h(SizeKt.f(boxScope.f(modifierBase, Alignment.Companion.h), 1.0F), 4.0F), 0L, 0L, 0L,
                        composer, 0);
                // Only Success and Error are matched by class; any other status falls to the
                // loading box, including null, because instanceof is false for null.
                DownloadStatus downloadState = (DownloadStatus) this.downloadStatus.getValue();
                if (downloadState instanceof DownloadStatus.Success) {
                    // Success shows nothing in this slot; only the Y and S pair with its own key
                    // is made.
                    composer.Y(-1391114033);
                    composer.S();
                } else if (downloadState instanceof DownloadStatus.Error) {
                    composer.Y(-174774083);
                    // The Error thumbnail loads the model's preview URL, and on click it runs a
                    // MultiLambda built from onExpand, the model and both shared states, rebuilt
                    // when onExpand or the model changes.
                    String previewUrl = model.getPreviewURL();
                    boolean thumbnailInvalid = composer.X(onExpand) | composer.G(model);
                    Object thumbnailAction = composer.E();
                    if (thumbnailInvalid || thumbnailAction == empty) {
                        thumbnailAction = new MultiLambda(onExpand, model, expanded, showDialog);
                        composer.v(thumbnailAction);
                    }
                    Function1 onThumbnailClick = (Function1) thumbnailAction;
                    VideoThumbnailComposeKt.VideoThumbnail(this.width, this.thumbnailHeight, 0.0F, 0.0F, 0.0F, true,
                            0.0F, 0.0F, -1, previewUrl, ContentScale.Companion.f, false, onThumbnailClick, composer,
                            100887936, 6, 2240);
                    composer.S();
                } else {
                    // Still downloading: centered progress indicator
                    composer.Y(-173839650);
                    // This nested box reuses nodeConstructor and the set functions from the outer
                    // player box, and composer.x() closes it before composer.S().
                    FillElement fillModifier = SizeKt.c;
                    MeasurePolicy loadingPolicy = BoxKt.d(centerAlignment, false);
                    int loadingKeyHash = Long.hashCode(composer.q());
                    PersistentCompositionLocalMap loadingLocalMap = composer.s();
                    Modifier loadingModifier = ComposedModifierKt.d(composer, fillModifier);
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.K();
                    if (composer.g()) {
                        composer.N(nodeConstructor);
                    } else {
                        composer.t();
                    }
                    Updater.d(composer, loadingPolicy, setMeasurePolicy);
                    Updater.d(composer, loadingLocalMap, setLocalMap);
                    // ComposeNodeHelper.updateComposer takes the key hash with setKeyHash and
                    // applyOnAttach, where the outer box made two separate Updater calls.
                    ComposeNodeHelper.updateComposer(loadingKeyHash, composer, setKeyHash, composer, applyOnAttach);
                    Updater.d(composer, loadingModifier, setModifier);
                    ProgressIndicatorKt.a(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                    composer.x();
                    composer.S();
                }
                // From here both branches add the same trio after the status content: a compass
                // badge from toHeadingInfo(model) at headingAlignment, the expand icon, then the
                // click overlay.
                HeadingInfo headingInfo = VideoPreviewForWeatherScreenForSubscribeUsersKt.toHeadingInfo(model);
                Modifier headingModifier = boxScope.f(modifierBase, headingAlignment);
                ThemeKt.currentTheme(composer).getClass();
                ThemeKt.currentTheme(composer).getClass();
                VideoPreviewForWeatherScreenForSubscribeUsersKt.compassBadge(headingInfo,
                        PaddingKt.j(headingModifier, 0.0F, 0.0F, 8.0F, 8.0F, 3), composer, 0);
                ImageVector expandIcon = VectorResources_androidKt.b(composer, R.drawable.ic_expand_icon);
                Modifier expandModifier = SizeKt.p(PaddingKt.f(boxScope.f(modifierBase, expandIconAlignment), 8.0F),
                        24.0F);
                // The expand icon's action is a VideoPreviewSelectionAction with trailing 0; the
                // overlay below uses 1 and the offline branch uses 2 and 3, each stored separately
                // and rebuilt when onExpand or the model changes.
                boolean expandInvalid = composer.X(onExpand) | composer.G(model);
                Object expandAction = composer.E();
                if (expandInvalid || expandAction == empty) {
                    expandAction = new VideoPreviewSelectionAction(onExpand, model, expanded, showDialog, 0);
                    composer.v(expandAction);
                }
                ImageKt.b(expandIcon, "expand", ClickableKt.d(expandModifier, false, null, (Function0) expandAction, 15),
                        composer);
                // The overlay comes from boxScope.j() and is emitted after the badge and the icon.
                Modifier overlayModifier = boxScope.j();
                boolean overlayInvalid = composer.X(onExpand) | composer.G(model);
                Object overlayAction = composer.E();
                if (overlayInvalid || overlayAction == empty) {
                    overlayAction = new VideoPreviewSelectionAction(onExpand, model, expanded, showDialog, 1);
                    composer.v(overlayAction);
                }
                BoxKt.a(ClickableKt.d(overlayModifier, false, null, (Function0) overlayAction, 15), composer, 0);
                // composer.x() closes the box opened by composer.K() above, then composer.S() ends
                // the branch begun with key 1994441347.
                composer.x();
                composer.S();
            } else {
                // Camera offline or out of service: status image with overlays
                composer.Y(2000136140);
                int statusImage;
                // The status is read again from the model: 2 gives the offline image, and any
                // other non-1 value, e.g. 0 or 3, gives the out-of-service image.
                if (model.getCameraStatus().status == 2) {
                    statusImage = R.drawable.ic_offline_camera_status;
                } else {
                    statusImage = R.drawable.ic_out_of_service_camera_status;
                }

                // Unlike the player branch, this box itself takes the height field and
                // Alignment.Companion.a, and has no pointer input.
                Modifier boxModifier = SizeKt.h(SizeKt.f(modifierBase, 1.0F), height);
                MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, false);
                int keyHash = Long.hashCode(composer.q());
                PersistentCompositionLocalMap localMap = composer.s();
                Modifier materializedModifier = ComposedModifierKt.d(composer, boxModifier);
                ComposeUiNode.y1.getClass();
                Function0 nodeConstructor = ComposeUiNode.Companion.b;
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.K();
                if (composer.g()) {
                    composer.N(nodeConstructor);
                } else {
                    composer.t();
                }
                Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
                Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                Updater.d(composer, keyHash, ComposeUiNode.Companion.j);
                Updater.c(composer, ComposeUiNode.Companion.k);
                Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
                // The status image is loaded as a Painter and drawn with a null content
                // description and the FillElement SizeKt.c.
                Painter painter = PainterResources_androidKt.a(statusImage, composer, 0);
                FillElement fillModifier = SizeKt.c;
                int imageFlags = Painter.$stable | 0x61b0;
                ImageKt.a(painter, null, fillModifier, null, ContentScale.Companion.a, 0.0F, null, composer, imageFlags,
                        104);
                // The badge, expand icon and overlay repeat the online branch exactly, except for
                // the action codes 2 and 3.
                HeadingInfo headingInfo = VideoPreviewForWeatherScreenForSubscribeUsersKt.toHeadingInfo(model);
                Modifier headingModifier = boxScope.f(modifierBase, headingAlignment);
                ThemeKt.currentTheme(composer).getClass();
                ThemeKt.currentTheme(composer).getClass();
                VideoPreviewForWeatherScreenForSubscribeUsersKt.compassBadge(headingInfo,
                        PaddingKt.j(headingModifier, 0.0F, 0.0F, 8.0F, 8.0F, 3), composer, 0);
                ImageVector expandIcon = VectorResources_androidKt.b(composer, R.drawable.ic_expand_icon);
                Modifier expandModifier = SizeKt.p(PaddingKt.f(boxScope.f(modifierBase, expandIconAlignment), 8.0F),
                        24.0F);
                boolean expandInvalid = composer.X(onExpand) | composer.G(model);
                Object expandAction = composer.E();
                if (expandInvalid || expandAction == empty) {
                    expandAction = new VideoPreviewSelectionAction(onExpand, model, expanded, showDialog, 2);
                    composer.v(expandAction);
                }
                ImageKt.b(expandIcon, "expand", ClickableKt.d(expandModifier, false, null, (Function0) expandAction, 15),
                        composer);
                Modifier overlayModifier = boxScope.j();
                boolean overlayInvalid = composer.X(onExpand) | composer.G(model);
                Object overlayAction = composer.E();
                if (overlayInvalid || overlayAction == empty) {
                    overlayAction = new VideoPreviewSelectionAction(onExpand, model, expanded, showDialog, 3);
                    composer.v(overlayAction);
                }
                BoxKt.a(ClickableKt.d(overlayModifier, false, null, (Function0) overlayAction, 15), composer, 0);
                composer.x();
                composer.S();
            }
        } else {
            // Reached when composer.u returns false; no part of the layout is built.
            composer.O();
        }

        // Always returns Unit.INSTANCE, whichever branch ran.
        return Unit.INSTANCE;
    }

    /**
     * Stores all 22 arguments as given, with no checks; nothing is composed until invoke runs.
     */
    public VideoPreviewContent(CameraUiModel cameraUiModel, int previewIndex, int itemCount, boolean muted,
            float seekPosition, boolean showControls, Function1 onPlayPause, Function1 onClick, boolean fullScreen,
            Function1 onDismiss, MutableIntState selectedIndex, float height, MutableFloatState progress,
            MutableState expanded, MutableState showDialog, Context context, ExoPlayer player, float width,
            float thumbnailHeight, Function1 onExpand, MutableFloatState downloadProgress,
            MutableState downloadStatus) {
        this.cameraUiModel = cameraUiModel;
        this.previewIndex = previewIndex;
        this.itemCount = itemCount;
        this.muted = muted;
        this.seekPosition = seekPosition;
        this.showControls = showControls;
        this.onPlayPause = onPlayPause;
        this.onClick = onClick;
        this.fullScreen = fullScreen;
        this.onDismiss = onDismiss;
        this.selectedIndex = selectedIndex;
        this.height = height;
        this.progress = progress;
        this.expanded = expanded;
        this.showDialog = showDialog;
        this.context = context;
        this.player = player;
        this.width = width;
        this.thumbnailHeight = thumbnailHeight;
        this.onExpand = onExpand;
        this.downloadProgress = downloadProgress;
        this.downloadStatus = downloadStatus;
    }
}
