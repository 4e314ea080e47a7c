/*
 * Renders the camera strip of a tablet weather view as Compose content. The instance made with
 * mode 0 wraps a second instance made with mode 1 in AppTheme, and that inner instance builds a
 * layout node and fills it. Inside the node, SubscriptionStatus.isPremiumAccount chooses the
 * preview. The subscriber preview reads the expanded, selected-index and visibility state from the
 * view holder and receives state setters. The plain preview reads only the expanded state.
 * Callbacks for the holder and the click listener are cached in the composer's remembered slots
 * and rebuilt only when that instance changes.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import au.com.alnelin.billing.SubscriptionStatus;
import au.com.alnelin.features.swell.CameraItemClickListener;
import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenComposeKt;
import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenForSubscribeUsersKt;
import au.com.alnelin.features.weather.tablet.ViewHolderCameraTablet;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import com.google.android.gms.maps.model.LatLng;
import com.alnelin.api.client.Units;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CameraTabletContent implements Function2 {
    /**
     * Selects the branch of invoke: 0 for the themed wrapper, any other value for the camera
     * content itself. It is the last constructor argument.
     */
    public final int mode;
    public final ViewHolderCameraTablet viewHolder;
    public final List cameras;
    /**
     * Width in dp, wrapped in a new Dp on each composition and passed to whichever preview runs.
     */
    public final float spacing;
    public final LatLng latLng;
    public final Units units;
    public final CameraItemClickListener clickListener;

    /**
     * Stores the shared inputs so that the mode 0 instance can pass every one of them, unchanged,
     * to the mode 1 instance it creates.
     */
    public CameraTabletContent(ViewHolderCameraTablet viewHolderCameraTablet, List list, float spacing, LatLng latLng, Units units, CameraItemClickListener cameraItemClickListener, int i) {
        this.mode = i;
        this.viewHolder = viewHolderCameraTablet;
        this.cameras = list;
        this.spacing = spacing;
        this.latLng = latLng;
        this.units = units;
        this.clickListener = cameraItemClickListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches receive the Composer and the packed changed-flags int that Compose hands
        // to a composable lambda.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int defaultValue = ViewHolderCameraTablet.DEFAULT_VALUE;
                // With flags 2 (binary 10) the first argument is false and the composer may skip;
                // 0, 1 or 3 make it true, and intValue & 1 is passed as the force bit.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Wraps the camera content (mode 1) in the app theme
                    ThemeKt.AppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-10098088, true, new CameraTabletContent(this.viewHolder, this.cameras, this.spacing, this.latLng, this.units, this.clickListener, 1), composer, 54), composer, 384);
                } else {
                    // Skipping leaves the previously composed theme and content in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int defaultValue = ViewHolderCameraTablet.DEFAULT_VALUE;
                // Same skip rule as mode 0; on a skip nothing below runs and the existing node is
                // kept.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ThemeKt.currentTheme(composer).getClass();
                    ThemeKt.currentTheme(composer).getClass();
                    Modifier paddedModifier = PaddingKt.j(Modifier.Companion, 0.0f, 16.0f, 0.0f, 16.0f, 5);
                    MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, false);
                    // The key hash and the composition locals are read before startReusableNode
                    // and are passed to Updater once the node exists.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.d(composer, paddedModifier);
                    ComposeUiNode.y1.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.b;
                    // Without an applier no node can be made, so this path ends in a throw instead
                    // of composing.
                    if (composer.getApplier() == null) {
                        ComposablesKt.b();
                        throw null;
                    } else {
                        composer.startReusableNode();
                        // getInserting is true on the first composition, so a fresh node is
                        // created from nodeConstructor; on later passes useNode reuses the node
                        // already in the slot table.
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        // These Updater calls come after the node is created or reused and before
                        // any child content is composed.
                        Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
                        Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                        Updater.d(composer, hashCode, ComposeUiNode.Companion.j);
                        Updater.c(composer, ComposeUiNode.Companion.k);
                        Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
                        // The premium check is read on each composition. When it flips, the
                        // replace group key changes (307337599 versus 308697321), so the old
                        // branch's slots are discarded and the other branch composes from scratch.
                        if (SubscriptionStatus.isPremiumAccount()) {
                            composer.startReplaceGroup(307337599);
                            ViewHolderCameraTablet viewHolderCameraTablet = this.viewHolder;
                            // Reading these snapshot states during composition ties this scope to
                            // them, so a change to isExpanded, selectedIndex or isVisible
                            // recomposes this content.
                            boolean isExpanded = ((Boolean) ((SnapshotMutableStateImpl) viewHolderCameraTablet.isExpanded).getValue()).booleanValue();
                            ThemeKt.currentTheme(composer).getClass();
                            ThemeKt.currentTheme(composer).getClass();
                            int selectedIndex = ((Number) ((SnapshotMutableStateImpl) viewHolderCameraTablet.selectedIndex).getValue()).intValue();
                            boolean isVisible = ((Boolean) ((SnapshotMutableStateImpl) viewHolderCameraTablet.isVisible).getValue()).booleanValue();
                            Dp dp = new Dp(this.spacing);
                            Object empty = Composer.Companion.getEmpty();
                            // The four remembered slots below are read in a fixed order and the
                            // composer matches them by position. Reordering them, or skipping one
                            // conditionally, would hand each lambda another slot's cached value.
                            boolean holderChanged = composer.changedInstance(viewHolderCameraTablet);
                            Object remembered = composer.rememberedValue();
                            // A new setter is built only when G returns true for the holder or E
                            // returns Composer.Companion.getEmpty(). Otherwise the object E returned is
                            // used as is and not passed to v.
                            if (holderChanged || remembered == empty) {
                                // The mode 0 and mode 1 setters capture the same holder, so a
                                // different holder instance causes both to be rebuilt.
                                remembered = new TabletStateSetter(viewHolderCameraTablet, 0);
                                composer.updateRememberedValue(remembered);
                            }
                            Function1 firstStateSetter = (Function1) remembered;
                            boolean holderChanged2 = composer.changedInstance(viewHolderCameraTablet);
                            Object remembered2 = composer.rememberedValue();
                            if (holderChanged2 || remembered2 == empty) {
                                remembered2 = new TabletStateSetter(viewHolderCameraTablet, 1);
                                composer.updateRememberedValue(remembered2);
                            }
                            Function1 secondStateSetter = (Function1) remembered2;
                            // The click callbacks depend only on the listener, so a new holder on
                            // its own leaves them cached.
                            boolean listenerChanged = composer.changedInstance(this.clickListener);
                            Object remembered3 = composer.rememberedValue();
                            if (listenerChanged || remembered3 == empty) {
                                remembered3 = new CameraClickHandler(this.clickListener, 2);
                                composer.updateRememberedValue(remembered3);
                            }
                            Function1 clickHandler = (Function1) remembered3;
                            boolean listenerChanged2 = composer.changedInstance(this.clickListener);
                            Object remembered4 = composer.rememberedValue();
                            if (listenerChanged2 || remembered4 == empty) {
                                remembered4 = new CameraItemClickAction(this.clickListener, 2);
                                composer.updateRememberedValue(remembered4);
                            }
                            // The two 16.0f values and true are fixed here. selectedIndex is boxed
                            // to Integer, and the last two ints are fixed flag words handed to the
                            // callee.
                            VideoPreviewForWeatherScreenForSubscribeUsersKt.videoPreviewForWeatherScreenForSubscribeUsers(this.cameras, 16.0f, 16.0f, dp, isExpanded, true, this.latLng, this.units, false, Integer.valueOf(selectedIndex), firstStateSetter, isVisible, secondStateSetter, clickHandler, (Function0) remembered4, composer, 196608, 256);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(308697321);
                            ThemeKt.currentTheme(composer).getClass();
                            ThemeKt.currentTheme(composer).getClass();
                            // This branch reads only isExpanded from the holder; selectedIndex and
                            // isVisible are not read here.
                            boolean isExpanded = ((Boolean) ((SnapshotMutableStateImpl) this.viewHolder.isExpanded).getValue()).booleanValue();
                            Dp dp2 = new Dp(this.spacing);
                            boolean listenerChanged = composer.changedInstance(this.clickListener);
                            Object remembered = composer.rememberedValue();
                            Object empty = Composer.Companion.getEmpty();
                            if (listenerChanged || remembered == empty) {
                                // The mode 3 variants of the click callbacks are used here,
                                // against mode 2 in the premium branch. They are remembered under
                                // the same changedInstance rule.
                                remembered = new CameraClickHandler(this.clickListener, 3);
                                composer.updateRememberedValue(remembered);
                            }
                            Function1 clickHandler = (Function1) remembered;
                            boolean listenerChanged2 = composer.changedInstance(this.clickListener);
                            Object remembered2 = composer.rememberedValue();
                            if (listenerChanged2 || remembered2 == empty) {
                                remembered2 = new CameraItemClickAction(this.clickListener, 3);
                                composer.updateRememberedValue(remembered2);
                            }
                            VideoPreviewForWeatherScreenComposeKt.VideoPreviewForWeatherScreenCompose(this.cameras, 16.0f, 16.0f, dp2, isExpanded, true, this.latLng, this.units, false, clickHandler, (Function0) remembered2, composer, 196608, 256);
                            composer.endReplaceGroup();
                        }
                        // endNode closes the node opened by startReusableNode after either branch,
                        // so the content of both branches is emitted inside it.
                        composer.endNode();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
