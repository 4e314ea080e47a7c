/*
 * Supplies the content for one camera page as a Function3 that takes a page number, the Composer
 * and change flags, and emits Compose UI. The constructor captures the camera model, sizes, swipe
 * settings, a click callback and three shared state holders, and invoke reads them on each
 * recomposition. Both branches put a remembered pointer handler, keyed on the page index and the
 * selected page, on the outer box, and give that handler onSwipe and the drag offset. Status 1
 * shows a video thumbnail; any other status shows a status image. Both add a heading overlay, an
 * expand icon and a clickable box, each wired to onPreviewClick.
 */
package au.com.alnelin.features.weather;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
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

import au.com.alnelin.features.camera.VideoThumbnailComposeKt;
import au.com.alnelin.features.camera.models.CameraUiModel;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.CameraClickAction;
import unnamed.CameraIndexCallback;

public final class CameraStatusPreviewContent implements Function3<Integer, Composer, Integer, Unit> {
    /**
     * Read on every recomposition. Its status picks the branch, and the model is passed into every
     * click wrapper and the heading lookup.
     */
    public final CameraUiModel $cameraModel;
    /**
     * The page index. It is a key of the pointer input and is passed to the swipe handler, and it
     * is separate from cameraModel.getIndex(), which goes to the thumbnail.
     */
    public final int $index;
    public final float $swipeThreshold;
    public final Function1 $onSwipe;
    /**
     * Shared with other code. Its current int value is a pointer-input key, and the state object
     * itself goes to the swipe handler.
     */
    public final MutableIntState $selectedPage;
    public final float $height;
    /**
     * Used only by the swipe handler. This class never reads or writes it.
     */
    public final MutableFloatState $dragOffset;
    public final float $width;
    public final Function1 $onPreviewClick;
    /**
     * Only its current value is read, as the data key of the thumbnail's movable group.
     */
    public final MutableIntState $currentPage;

    /**
     * Stores the ten captures as given, with no null checks. A null model fails later, in invoke.
     */
    public CameraStatusPreviewContent(CameraUiModel cameraUiModel, int index,
            float swipeThreshold, Function1 onSwipe, MutableIntState selectedPage,
            float height, MutableFloatState dragOffset, float width, Function1 onPreviewClick,
            MutableIntState currentPage
    ) {
        this.$cameraModel = cameraUiModel;
        this.$index = index;
        this.$swipeThreshold = swipeThreshold;
        this.$onSwipe = onSwipe;
        this.$selectedPage = selectedPage;
        this.$height = height;
        this.$dragOffset = dragOffset;
        this.$width = width;
        this.$onPreviewClick = onPreviewClick;
        this.$currentPage = currentPage;
    }

    @Override
    public Unit invoke(Integer page, Composer composer, Integer num) {
        int dirty = num;
        // If this test on bits of num is false, nothing is emitted and the else branch calls
        // skipToGroupEnd. The output from the last composition then stays in place.
        if (composer.u(dirty & 1, (dirty & 0x11) != 16)) {
            CameraUiModel cameraModel = this.$cameraModel;
            // Only status 1 counts as live. Every other value, 2 included, falls through to the
            // static-image branch.
            boolean isLive = cameraModel.getCameraStatus().status == 1;
            int index = this.$index;
            Integer indexKey = index;
            MutableIntState selectedPage = this.$selectedPage;
            Integer selectedPageKey = selectedPage.getIntValue();
            float swipeThreshold = this.$swipeThreshold;
            // The non-short-circuit | makes every changed() call run on every pass. Each call
            // reads and writes its own slot in the composer, so skipping one would shift the later
            // slots.
            boolean swipeChanged = composer.changed(swipeThreshold) | composer.changed(index);
            Function1 onSwipe = this.$onSwipe;
            boolean swipeInvalid = swipeChanged | composer.changed(onSwipe) | composer.changed(selectedPage);
            Object swipeHandler = composer.rememberedValue();
            // The freshly read rememberedValue is compared with this value to detect a slot that
            // has nothing stored yet. A new handler is then built even if no input changed.
            Object empty = Composer.Companion.a;
            // Remembered pointer input handler that turns horizontal drags into page swipes
            if (swipeInvalid || swipeHandler == empty) {
                VideoPreviewForWeatherScreenComposeKt$VideoPreviewForWeatherScreenCompose$3$2$swipeModifier$1$1 handler = new VideoPreviewForWeatherScreenComposeKt$VideoPreviewForWeatherScreenCompose$3$2$swipeModifier$1$1(swipeThreshold,
                        index, this.$dragOffset, selectedPage, onSwipe);
                composer.updateRememberedValue(handler);
                swipeHandler = handler;
            }
            PointerInputEventHandler pointerHandler = (PointerInputEventHandler) swipeHandler;
            PointerEvent emptyPointerEvent = SuspendingPointerInputFilterKt.a;
            // The page index and the selected-page value act as keys, so a change in either
            // restarts the pointer handling with the remembered handler.
            SuspendPointerInputElement swipeModifier = new SuspendPointerInputElement(indexKey, selectedPageKey, null,
                    pointerHandler, 4);
            float height = this.$height;
            Function1 onPreviewClick = this.$onPreviewClick;
            BiasAlignment topAlignment = Alignment.Companion.c;
            BiasAlignment bottomAlignment = Alignment.Companion.i;
            ContentScale contentScale = ContentScale.Companion.a;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion.$$INSTANCE;
            // The two replace groups use different keys. When the status switches between live and
            // not live, the runtime replaces the old subtree instead of matching it slot by slot.
            if (isLive) {
                // Live camera: video thumbnail with heading, expand icon and click overlay
                composer.startReplaceGroup(528742535);
                Modifier modifier = SizeKt.w(SizeKt.f(modifierCompanion, 1.0F), null, 3).e1(swipeModifier);
                MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.e, false);
                int compositeKeyHash = Long.hashCode(composer.q());
                PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.d(composer, modifier);
                Function0 constructor = ComposeUiNode.Companion.b;
                // A Composer without an applier cannot create nodes, so invalidApplier is called
                // and the throw ends composition here.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // When the composer is inserting, it creates a new node with the constructor. On
                // recomposition it reuses the existing node, and the Updater calls that follow
                // then refresh its layout policy, locals, key hash and modifier.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
                Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                Updater.d(composer, compositeKeyHash, ComposeUiNode.Companion.j);
                Updater.c(composer, ComposeUiNode.Companion.k);
                Updater.d(composer, materialized, ComposeUiNode.Companion.d);
                // The group is keyed on currentPage's value. A change of page gives the thumbnail
                // a new group identity, so state remembered inside it is not carried over.
                composer.startMovableGroup(812621589, this.$currentPage.getIntValue());
                int cameraIndex = cameraModel.getIndex();
                String previewURL = cameraModel.getPreviewURL();
                // The callback is rebuilt only when onPreviewClick or the model instance changes.
                // Otherwise the stored CameraIndexCallback is reused, so the thumbnail gets the
                // same function object on every pass.
                boolean thumbnailClickInvalid = composer.changed(onPreviewClick) | composer.changedInstance(cameraModel);
                Object thumbnailClick = composer.rememberedValue();
                if (thumbnailClickInvalid || thumbnailClick == empty) {
                    thumbnailClick = new CameraIndexCallback(onPreviewClick, cameraModel, 2);
                    composer.updateRememberedValue(thumbnailClick);
                }
                Function1 onThumbnailClick = (Function1) thumbnailClick;
                // Gets the captured width and height, cameraModel.getIndex(), the preview URL and
                // the same content scale the static branch uses.
                VideoThumbnailComposeKt.VideoThumbnailCompose(this.$width, height, 0.0F, 0.0F, 0.0F, true, 0.0F, 0.0F,
                        cameraIndex, previewURL, contentScale, true,
                        onThumbnailClick, composer, 224640, 54, 192);
                composer.endMovableGroup();
                // The heading is looked up from the model on every composition; it is not
                // remembered.
                HeadingInfo headingInfo = VideoPreviewForWeatherScreenForSubscribeUsersKt.getHeadingInfo(cameraModel);
                Modifier headingModifier = boxScope.f(modifierCompanion, bottomAlignment);
                ThemeKt.currentTheme(composer);
                ThemeKt.currentTheme(composer);
                VideoPreviewForWeatherScreenForSubscribeUsersKt.HeadingInfoOverlay(headingInfo,
                        PaddingKt.j(headingModifier, 0.0F, 0.0F, 8.0F, 8.0F, 3), composer, 0);
                ImageVector expandIcon = VectorResources_androidKt.b(composer,
                        au.com.alnelin.R.drawable.ic_expand_icon);
                Modifier expandModifier = SizeKt.p(PaddingKt.f(boxScope.f(modifierCompanion, topAlignment), 8.0F), 24.0F);
                // This is the second remembered slot in this branch, after the thumbnail callback.
                // Remembered values are matched by call order, so reordering these blocks would
                // pair a callback with the wrong slot.
                boolean expandClickInvalid = composer.changed(onPreviewClick) | composer.changedInstance(cameraModel);
                Object expandClick = composer.rememberedValue();
                if (expandClickInvalid || expandClick == empty) {
                    // Wraps onPreviewClick and the model with tag 5 for the expand icon. The
                    // clickable box below uses tag 2.
                    expandClick = new CameraClickAction(onPreviewClick, cameraModel, 5);
                    composer.updateRememberedValue(expandClick);
                }
                ImageKt.b(expandIcon, "expand", ClickableKt.d(expandModifier, false, null, (Function0) expandClick, 15),
                        composer);
                // The clickable box is added after the image, heading and icon, so it is the last
                // child of the box.
                Modifier overlayModifier = boxScope.j();
                boolean overlayClickInvalid = composer.changed(onPreviewClick) | composer.changedInstance(cameraModel);
                Object overlayClick = composer.rememberedValue();
                if (overlayClickInvalid || overlayClick == empty) {
                    overlayClick = new CameraClickAction(onPreviewClick, cameraModel, 2);
                    composer.updateRememberedValue(overlayClick);
                }
                BoxKt.a(ClickableKt.d(overlayModifier, false, null, (Function0) overlayClick, 15), composer, 0);
                // Closes the node started by startReusableNode. It must come before
                // endReplaceGroup so the node and group nesting match.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Camera offline or out of service: status image with heading, expand icon and click overlay
                composer.startReplaceGroup(531088460);
                // Example: status 2 selects the offline image, status 3 selects the out-of-service
                // image, and status 1 never reaches this line.
                int statusImage = cameraModel.getCameraStatus().status == 2
                        ? au.com.alnelin.R.drawable.ic_offline_camera_status
                        : au.com.alnelin.R.drawable.ic_out_of_service_camera_status;
                // Unlike the live branch, the captured height goes into this box's modifier chain,
                // because there is no thumbnail here to size the box.
                Modifier modifier = SizeKt.h(SizeKt.f(modifierCompanion, 1.0F), height).e1(swipeModifier);
                MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, false);
                int compositeKeyHash = Long.hashCode(composer.q());
                PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.d(composer, modifier);
                Function0 constructor = ComposeUiNode.Companion.b;
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
                Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                Updater.d(composer, compositeKeyHash, ComposeUiNode.Companion.j);
                Updater.c(composer, ComposeUiNode.Companion.k);
                Updater.d(composer, materialized, ComposeUiNode.Companion.d);
                // The status image is drawn from a painter resource with a null content
                // description, before the heading and icon, so it is the first child of the box.
                ImageKt.a(PainterResources_androidKt.a(statusImage, composer, 0), null, SizeKt.c, null, contentScale,
                        0.0F, null, composer, Painter.$stable | 0x61b0, 104);
                HeadingInfo headingInfo = VideoPreviewForWeatherScreenForSubscribeUsersKt.getHeadingInfo(cameraModel);
                Modifier headingModifier = boxScope.f(modifierCompanion, bottomAlignment);
                ThemeKt.currentTheme(composer);
                ThemeKt.currentTheme(composer);
                VideoPreviewForWeatherScreenForSubscribeUsersKt.HeadingInfoOverlay(headingInfo,
                        PaddingKt.j(headingModifier, 0.0F, 0.0F, 8.0F, 8.0F, 3), composer, 0);
                ImageVector expandIcon = VectorResources_androidKt.b(composer,
                        au.com.alnelin.R.drawable.ic_expand_icon);
                Modifier expandModifier = SizeKt.p(PaddingKt.f(boxScope.f(modifierCompanion, topAlignment), 8.0F), 24.0F);
                boolean expandClickInvalid = composer.changed(onPreviewClick) | composer.changedInstance(cameraModel);
                Object expandClick = composer.rememberedValue();
                if (expandClickInvalid || expandClick == empty) {
                    // This branch tags the expand click 3 and the clickable box 4, so
                    // onPreviewClick's wrapper can tell which of the four tags fired.
                    expandClick = new CameraClickAction(onPreviewClick, cameraModel, 3);
                    composer.updateRememberedValue(expandClick);
                }
                ImageKt.b(expandIcon, "expand", ClickableKt.d(expandModifier, false, null, (Function0) expandClick, 15),
                        composer);
                Modifier overlayModifier = boxScope.j();
                boolean overlayClickInvalid = composer.changed(onPreviewClick) | composer.changedInstance(cameraModel);
                Object overlayClick = composer.rememberedValue();
                if (overlayClickInvalid || overlayClick == empty) {
                    overlayClick = new CameraClickAction(onPreviewClick, cameraModel, 4);
                    composer.updateRememberedValue(overlayClick);
                }
                BoxKt.a(ClickableKt.d(overlayModifier, false, null, (Function0) overlayClick, 15), composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            // Reached when the skip test fails. It leaves the emitted UI and remembered values
            // untouched.
            composer.skipToGroupEnd();
        }
        // Unit is always returned; all output reaches the UI through the composer.
        return Unit.INSTANCE;
    }
}
