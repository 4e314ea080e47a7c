/*
 * Bundles five captured values with a variant number, and on invoke(composer, flags) emits one
 * piece of Compose UI chosen by that variant. Most variants cast first to a screen class and call
 * its ScreenContent with second as the Modifier, third as the SnackbarHostState, fourth as the
 * MutableState and fifth as the NavHostController. The other variants pass the same five slots, in
 * other orders and with other casts, to standalone composables. A slot's meaning therefore depends
 * on the variant fixed at construction, and a mismatch shows up only as a ClassCastException when
 * invoke runs. Variants 12 and 26 read the incoming flags, keep a callback in the composition's
 * remembered slot, and may skip instead of emitting.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import au.com.alnelin.billing.subscription.manage.ManageSubscriptionActivity;
import au.com.alnelin.common.model.GraphConfiguration;
import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.camera.CameraActivity;
import au.com.alnelin.features.camera.CameraListScreenComposableKt;
import au.com.alnelin.features.camera.CameraViewModel;
import au.com.alnelin.features.camera.MapsScreenComposeKt;
import au.com.alnelin.features.camera.ScreenCameraList;
import au.com.alnelin.features.camera.ScreenMaps;
import au.com.alnelin.features.favourites.ClosestLocationItemKt;
import au.com.alnelin.features.favourites.ComposableSingletons$DefaultGraphSelectionDialogKt;
import au.com.alnelin.features.favourites.FavoritesActivity;
import au.com.alnelin.features.forecastRadarLog.ForecastRadarLogActivity;
import au.com.alnelin.features.newuser.NewUserWelcomeFlowActivity;
import au.com.alnelin.features.promoFlow.PromoLoginActivity;
import au.com.alnelin.features.settings.accounts.AccountActivity;
import au.com.alnelin.features.settings.changecountry.ChangeCountryActivity;
import au.com.alnelin.features.settings.createaccount.CreateAccountActivity;
import au.com.alnelin.features.settings.daily_forecast.DailyForecastNotificationActivity;
import au.com.alnelin.features.settings.debug.DebugActivity;
import au.com.alnelin.features.settings.forecastradarruns.ForecastRadarRunsActivity;
import au.com.alnelin.features.settings.inappprompts.InAppPromptsActivity;
import au.com.alnelin.features.settings.incomingrainalerts.IncomingRainAlertActivity;
import au.com.alnelin.features.settings.measurement.MeasurementActivity;
import au.com.alnelin.features.settings.settings.SettingsActivity;
import au.com.alnelin.features.settings.signin.SignInActivity;
import au.com.alnelin.features.settings.voice.AlertPickerActivity;
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationActivity;
import au.com.alnelin.help_and_info.HelpAndInfoActivity;
import au.com.alnelin.mediaupload.MediaUploadActivity;
import au.com.alnelin.uilibrary.widgets.dialogs.GeneralDialogKt;

import com.google.android.gms.maps.model.LatLng;
import com.jalsalin.fuseappsdk.ads.ComposeFuseAdViewKt;
import com.jalsalin.fuseappsdk.ads.FuseAdViewBehaviour;
import com.alnelin.api.client.Units;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Composable lambda shared by several screens; the variant selects which content is emitted. */
public final class ComposeScreenLambda implements Function2 {
    /**
     * Chooses the branch of invoke and is set once by a constructor. Values 0 to 28 each have
     * their own case. Any other value, including a negative one, falls to the default branch.
     */
    public final int variant;
    /**
     * Holds a Modifier in most variants, but a String in variant 6, a String array in variant 12
     * and a Units value in variant 21. Each case casts it to the type it expects.
     */
    public final Object second;
    /**
     * In the ScreenContent cases this is the MutableState. Elsewhere it is a NavController (3),
     * CardElevation (4), Integer array (6), FuseAdViewBehaviour (7), Function0 (12 and 16),
     * Function1 (21), CameraViewModel (22) or MutableState (26).
     */
    public final Object fourth;
    /**
     * In the ScreenContent cases this is the screen object whose method is called. Elsewhere it
     * carries data: Shape (4), ScreenCameraList (3), Location (6), String (7), Function2 (12),
     * Pair (16), LatLng (21), ScreenMaps (22) or the content ComposableLambdaImpl (26).
     */
    public final Object first;
    /**
     * In the ScreenContent cases this is the SnackbarHostState. Elsewhere it is a Function1 (3),
     * CardColors (4), Integer array (6), LifecycleOwner (7), GraphConfiguration (12), Map (16),
     * List (21), NavController (22) or the BasicTextContextMenuProvider (26).
     */
    public final Object third;
    /**
     * In the ScreenContent cases this is the NavHostController. Elsewhere it is a CameraViewModel
     * (3), ComposableLambdaImpl (4), Function1 (6, 21 and 22), FuseAdViewBehaviour (7),
     * MutableIntState (12) or Function0 (16 and 26).
     */
    public final Object fifth;

    /**
     * Fixes variant 26. The argument order does not follow the field names: the content lambda
     * goes into first and the menu provider into third, which is where case 26 reads them.
     */
    public ComposeScreenLambda(Modifier modifier, MutableState mutableState, ComposableLambdaImpl composableLambdaImpl, BasicTextContextMenuProvider basicTextContextMenuProvider, Function0 function0) {
        this.variant = 26;
        this.second = modifier;
        this.fourth = mutableState;
        this.first = composableLambdaImpl;
        this.third = basicTextContextMenuProvider;
        this.fifth = function0;
    }

    /**
     * obj must be the Composer and obj2 a boxed Integer of changed flags; any other type throws
     * ClassCastException at the cast. Every branch returns Unit. Most branches pass fixed flag
     * constants to their callee, and only cases 12 and 26 use the incoming bits.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Because variant is final, one instance takes the same branch on every recomposition.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Forwards the four other slots to the screen's ScreenContent, with constant 49
                // passed through RecomposeScopeImplKt.updateChangedFlags. Every ScreenContent case
                // below follows this pattern and differs only in the receiver class.
                int ignored = AccountActivity.stable;
                ((AccountActivity) this.first).ScreenContent((Modifier) this.second, (SnackbarHostState) this.third, (MutableState) this.fourth, (NavHostController) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int ignored = AlertPickerActivity.stable;
                ((AlertPickerActivity) this.first).ScreenContent((Modifier) this.second, (SnackbarHostState) this.third, (MutableState) this.fourth, (NavHostController) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int ignored = CameraActivity.stable;
                ((CameraActivity) this.first).ScreenContent((Modifier) this.second, (SnackbarHostState) this.third, (MutableState) this.fourth, (NavHostController) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 3:
                ((Integer) obj2).intValue();
                // The screen data sits in first and the Modifier in second, so a constructor that
                // stored them in the opposite order would fail at these casts.
                CameraListScreenComposableKt.CameraListScreen((Modifier) this.second, (ScreenCameraList) this.first, (Function1) this.third, (NavController) this.fourth, (CameraViewModel) this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 4:
                ((Integer) obj2).intValue();
                // The Shape is read from first and the content lambda from fifth; the five slots
                // are forwarded in the order second, first, third, fourth, fifth.
                CardKt.b((Modifier) this.second, (Shape) this.first, (CardColors) this.third, (CardElevation) this.fourth, (ComposableLambdaImpl) this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(24577));
                return unit;
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int ignored = ChangeCountryActivity.stable;
                ((ChangeCountryActivity) this.first).ScreenContent((Modifier) this.second, (SnackbarHostState) this.third, (MutableState) this.fourth, (NavHostController) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 6:
                ((Integer) obj2).intValue();
                // Only this case reads second as a String and both third and fourth as Integer
                // arrays, so instances built for variant 6 must place their values accordingly.
                ClosestLocationItemKt.ClosestLocationItem((Location) this.first, (String) this.second, (Integer[]) this.third, (Integer[]) this.fourth, (Function1) this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 7:
                ((Integer) obj2).intValue();
                // Both fourth and fifth are cast to FuseAdViewBehaviour and first to String,
                // unlike the ScreenContent cases where first is the receiver.
                ComposeFuseAdViewKt.a((String) this.first, (Modifier) this.second, (LifecycleOwner) this.third, (FuseAdViewBehaviour) this.fourth, (FuseAdViewBehaviour) this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(36913));
                return unit;
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int ignored = CreateAccountActivity.stable;
                ((CreateAccountActivity) this.first).ScreenContent((Modifier) this.second, (SnackbarHostState) this.third, (MutableState) this.fourth, (NavHostController) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int ignored = CreateNotificationActivity.stable;
                ((CreateNotificationActivity) this.first).ScreenContent((Modifier) this.second, (SnackbarHostState) this.third, (MutableState) this.fourth, (NavHostController) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int ignored = DailyForecastNotificationActivity.stable;
                ((DailyForecastNotificationActivity) this.first).ScreenContent((Modifier) this.second, (SnackbarHostState) this.third, (MutableState) this.fourth, (NavHostController) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int ignored = DebugActivity.stable;
                ((DebugActivity) this.first).ScreenContent((Modifier) this.second, (SnackbarHostState) this.third, (MutableState) this.fourth, (NavHostController) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                // (changedFlags & 3) != 2 is false only when the low two bits equal exactly 2. For
                // example, flags 2 gives false, while 0, 1 or 3 give true, and shouldExecute
                // decides from that and bit 0.
                int changedFlags = ((Integer) obj2).intValue();
                // The flag bits from obj2 feed composer.u. When it returns false, nothing is
                // emitted and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The bitwise OR evaluates all four comparisons, with no short-circuit, so
                    // each input's record in the composer is updated on every executed pass.
                    // fifth, the MutableIntState, is not among them, so replacing it alone does
                    // not rebuild the action.
                    boolean changed = composer.changed(this.first) | composer.changedInstance((String[]) this.second) | composer.changedInstance((GraphConfiguration) this.third) | composer.changed((Function0) this.fourth);
                    Object onClick = composer.rememberedValue();
                    // A fresh action is stored through composer.v only in this branch. Otherwise
                    // the object returned by composer.rememberedValue() is reused as the click handler.
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        // The new action captures all five slots, so it keeps the MutableIntState
                        // held when it was built until one of the compared inputs changes.
                        onClick = new GraphSelectionConfirmAction((Function2) this.first, (String[]) this.second, (GraphConfiguration) this.third, (Function0) this.fourth, (MutableIntState) this.fifth, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    // onClick is the remembered action, so the button keeps the same handler
                    // instance across passes while the four compared inputs stay equal.
                    ButtonKt.d((Function0) onClick, null, false, null, null, null, ComposableSingletons$DefaultGraphSelectionDialogKt.a, composer, 805306368, 510);
                } else {
                    // Taken when shouldExecute returns false, so the button already emitted for
                    // this group is kept without re-running the remember logic.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int ignored = FavoritesActivity.stable;
                ((FavoritesActivity) this.first).ScreenContent((Modifier) this.second, (SnackbarHostState) this.third, (MutableState) this.fourth, (NavHostController) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int ignored = ForecastRadarLogActivity.stable;
                ((ForecastRadarLogActivity) this.first).ScreenContent((Modifier) this.second, (SnackbarHostState) this.third, (MutableState) this.fourth, (NavHostController) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int ignored = ForecastRadarRunsActivity.stable;
                ((ForecastRadarRunsActivity) this.first).ScreenContent((Modifier) this.second, (SnackbarHostState) this.third, (MutableState) this.fourth, (NavHostController) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 16:
                ((Integer) obj2).intValue();
                // GeneralDialog takes the Modifier as its last argument, while the variant-16
                // constructor stores it in second. Pair, Map and the two Function0 callbacks come
                // from first, third, fourth and fifth in order.
                GeneralDialogKt.GeneralDialog((Pair) this.first, (Map) this.third, (Function0) this.fourth, (Function0) this.fifth, (Modifier) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 17: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int ignored = HelpAndInfoActivity.stable;
                ((HelpAndInfoActivity) this.first).ScreenContent((Modifier) this.second, (SnackbarHostState) this.third, (MutableState) this.fourth, (NavHostController) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int ignored = InAppPromptsActivity.stable;
                ((InAppPromptsActivity) this.first).ScreenContent((Modifier) this.second, (SnackbarHostState) this.third, (MutableState) this.fourth, (NavHostController) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int ignored = IncomingRainAlertActivity.stable;
                ((IncomingRainAlertActivity) this.first).ScreenContent((Modifier) this.second, (SnackbarHostState) this.third, (MutableState) this.fourth, (NavHostController) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int ignored = ManageSubscriptionActivity.stable;
                ((ManageSubscriptionActivity) this.first).ScreenContent((Modifier) this.second, (SnackbarHostState) this.third, (MutableState) this.fourth, (NavHostController) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 21:
                ((Integer) obj2).intValue();
                // Here second is read as Units rather than a Modifier, with the LatLng in first, a
                // List in third and two Function1 callbacks in fourth and fifth.
                MapsScreenComposeKt.CameraMap((LatLng) this.first, (Units) this.second, (List) this.third, (Function1) this.fourth, (Function1) this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(3073));
                return unit;
            case 22:
                ((Integer) obj2).intValue();
                // As in case 3, the screen data is in first and the Modifier in second. Here the
                // NavController sits in third and the CameraViewModel in fourth, not fourth and
                // fifth as in case 3.
                MapsScreenComposeKt.MapsScreen((Modifier) this.second, (ScreenMaps) this.first, (NavController) this.third, (CameraViewModel) this.fourth, (Function1) this.fifth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 23: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int ignored = MeasurementActivity.stable;
                ((MeasurementActivity) this.first).ScreenContent((Modifier) this.second, (SnackbarHostState) this.third, (MutableState) this.fourth, (NavHostController) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 24: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int ignored = MediaUploadActivity.stable;
                ((MediaUploadActivity) this.first).ScreenContent((Modifier) this.second, (SnackbarHostState) this.third, (MutableState) this.fourth, (NavHostController) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 25: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int ignored = NewUserWelcomeFlowActivity.stable;
                ((NewUserWelcomeFlowActivity) this.first).ScreenContent((Modifier) this.second, (SnackbarHostState) this.third, (MutableState) this.fourth, (NavHostController) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 26: {
                Composer composer = (Composer) obj;
                // Same flag test as case 12; for example, flags 2 gives false for the first
                // argument, so the box can be skipped when shouldExecute agrees.
                int changedFlags = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    MutableState mutableState = (MutableState) this.fourth;
                    Object onPositioned = composer.rememberedValue();
                    // The StateUpdater is built only when composer.rememberedValue() returns
                    // Composer.Companion.getEmpty(). Nothing here compares fourth, so later passes keep
                    // whatever object E() returns instead of rebuilding from the current
                    // MutableState.
                    if (onPositioned == Composer.Companion.getEmpty()) {
                        onPositioned = new StateUpdater(mutableState, 24);
                        composer.updateRememberedValue(onPositioned);
                    }
                    // Combines the caller's Modifier from second with the remembered callback.
                    // This is the only place the callback is handed on, so the box's positioning
                    // is what updates the MutableState.
                    Modifier positionedModifier = OnGloballyPositionedModifierKt.a((Modifier) this.second, (Function1) onPositioned);
                    // Built from fixed arguments each time this branch runs, so it does not depend
                    // on any slot and needs no remembered value.
                    MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.a, true);
                    // Folds the 64-bit key hash to an int the way Long.hashCode does, by XOR-ing
                    // the upper and lower 32-bit halves. For example, 0x1_00000002 gives 1 ^ 2 =
                    // 3.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    // Captured before the node starts, so the node receives the locals in effect
                    // at this point of the composition.
                    PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // Computed from positionedModifier with this composer before the node is
                    // started, so it already includes the positioning callback.
                    Modifier materializedModifier = ComposedModifierKt.d(composer, positionedModifier);
                    ComposeUiNode.y1.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // When composer.getApplier() is null, ComposablesKt.b() runs and, should it return,
                    // throw null raises a NullPointerException, so no node is started past this
                    // point.
                    if (composer.getApplier() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // Inline Box layout node holding the content and the context menu
                    composer.startReusableNode();
                    // nodeFactory is used only on the composer.getInserting() branch. The else branch calls
                    // composer.useNode() with no factory.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Node properties are written in a fixed sequence: measure policy, composition
                    // locals, key hash, a step with no value, then the materialized modifier. Each
                    // one is paired with its own ComposeUiNode.Companion field.
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                    Updater.d(composer, compositeKeyHash, ComposeUiNode.Companion.j);
                    Updater.c(composer, ComposeUiNode.Companion.k);
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
                    ((ComposableLambdaImpl) this.first).invoke(composer, Integer.valueOf(0));
                    ((BasicTextContextMenuProvider) this.third).b((Function0) this.fifth, composer, 6);
                    // Pairs with composer.startReusableNode() above. Every path that reaches K also reaches this
                    // call, and the content lambda and the context menu are emitted between the
                    // two; keep any new step inside that span.
                    composer.endNode();
                } else {
                    // Taken when shouldExecute returns false. The previously emitted box, with its
                    // content and menu, stays as it was.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int ignored = PromoLoginActivity.stable;
                ((PromoLoginActivity) this.first).ScreenContent((Modifier) this.second, (SnackbarHostState) this.third, (MutableState) this.fourth, (NavHostController) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            case 28: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int ignored = SettingsActivity.stable;
                ((SettingsActivity) this.first).ScreenContent((Modifier) this.second, (SnackbarHostState) this.third, (MutableState) this.fourth, (NavHostController) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
            // Catches every variant outside 0 to 28, including negative ones, and casts first to
            // SignInActivity. An instance built for another variant number and holding a different
            // receiver fails here with ClassCastException.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int ignored = SignInActivity.stable;
                ((SignInActivity) this.first).ScreenContent((Modifier) this.second, (SnackbarHostState) this.third, (MutableState) this.fourth, (NavHostController) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit;
            }
        }
    }

    /**
     * After the Modifier, which goes into second, the remaining object arguments fill first,
     * third, fourth and fifth in that order. This matches the cases that read the Modifier from
     * second and a screen object or data from first.
     */
    public ComposeScreenLambda(Modifier modifier, Object first, Object third, Object fourth, Object fifth, int flags, int variant) {
        this.variant = variant;
        this.second = modifier;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Arguments land in the fields of the same name, and variant picks the case. Nothing here
     * checks that the values match the types the chosen case will cast to.
     */
    public ComposeScreenLambda(Object first, Object second, Object third, Object fourth, Object fifth, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Fixes variant 16. The Modifier arrives last but is stored in second, the slot case 16 reads
     * for GeneralDialog's final argument.
     */
    public ComposeScreenLambda(Pair pair, Map map, Function0 function0, Function0 function02, Modifier modifier, int flags) {
        this.variant = 16;
        this.first = pair;
        this.third = map;
        this.fourth = function0;
        this.fifth = function02;
        this.second = modifier;
    }

    /**
     * Fixes variant 12 and fills all five slots. Only first through fourth are compared in case
     * 12, while fifth, the MutableIntState, is just handed to the remembered action.
     */
    public ComposeScreenLambda(Function2 function2, String[] strArr, GraphConfiguration graphConfiguration, Function0 function0, MutableIntState mutableIntState) {
        this.variant = 12;
        this.first = function2;
        this.second = strArr;
        this.third = graphConfiguration;
        this.fourth = function0;
        this.fifth = mutableIntState;
    }
}
