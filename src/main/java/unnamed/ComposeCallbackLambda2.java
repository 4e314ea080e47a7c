/*
 * A single Function2 that replays one of eight composable calls with arguments captured at
 * construction. functionId chooses the target, and invoke(composer, changed) casts the four
 * generic slots back to that target's parameter types. The dedicated constructors fix both the id
 * and the slot each argument goes into. Ids 0, 4 and 5 are reached only through the generic
 * constructor. Every case except 5 returns Unit after passing updated changed flags. Case 5
 * returns whatever MapEffectKt.d produces.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import au.com.alnelin.features.camera.ShareCameraBottomSheetKt;
import au.com.alnelin.features.favourites.ClosestLocationMapViewKt;
import au.com.alnelin.features.favourites.FavoritesViewModel;
import au.com.alnelin.features.settings.weatherWarning.warningList.WeatherWarningListActivity;
import au.com.alnelin.features.settings.weatherWarning.warningList.WeatherWarningListComposableKt;

import com.google.maps.android.compose.MapEffectKt;
import com.alnelin.api.models.Location;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeCallbackLambda2 implements Function2 {
    /**
     * Selects the branch in invoke. Id 7, and any id without its own case, falls through to
     * default.
     */
    public final int functionId;
    /**
     * A generic slot. For most ids it holds a composable lambda or function, but case 2 stores a
     * FavoritesViewModel here and case 6 stores a String.
     */
    public final Object content;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The Compose changed mask captured from the caller. Most cases set bit 0 before passing it
     * through updateChangedFlags.
     */
    public final int changed;

    /**
     * Maps obj, obj2 and obj3 to first, second and third, and function to content; i2 is the id.
     * The slot order must match the casts in the chosen case, or invoke throws ClassCastException.
     */
    public ComposeCallbackLambda2(Object obj, Object obj2, Object obj3, Function function, int i, int i2) {
        this.functionId = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.content = function;
        this.changed = i;
    }

    /**
     * Fixed to id 3, which forwards the three slots to the stored composable lambda.
     */
    public ComposeCallbackLambda2(ComposableLambdaImpl content, Object first, Object second, Object third, int changed) {
        this.functionId = 3;
        this.content = content;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.functionId) {
            case 0: {
                Function0 function0 = (Function0) this.first;
                Modifier modifier = (Modifier) this.second;
                DialogProperties dialogProperties = (DialogProperties) this.third;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.content;
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AlertDialogKt.d(function0, modifier, dialogProperties, composableLambdaImpl, (Composer) obj, a);
                return unit;
            }
            case 1: {
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.first;
                ComposableLambdaImpl composableLambdaImpl2 = (ComposableLambdaImpl) this.content;
                TooltipState tooltipState = (TooltipState) this.second;
                ComposableLambdaImpl composableLambdaImpl3 = (ComposableLambdaImpl) this.third;
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BasicTooltipKt.a(popupPositionProvider, composableLambdaImpl2, tooltipState, composableLambdaImpl3, (Composer) obj, a2);
                return unit;
            }
            case 2: {
                Location location = (Location) this.second;
                List list = (List) this.third;
                Function0 function02 = (Function0) this.first;
                FavoritesViewModel favoritesViewModel = (FavoritesViewModel) this.content;
                int a3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ClosestLocationMapViewKt.RenderClosestLocationMap(location, list, function02, favoritesViewModel, (Composer) obj, a3);
                return unit;
            }
            case 3: {
                ComposableLambdaImpl composableLambdaImpl4 = (ComposableLambdaImpl) this.content;
                // Unlike the other cases, case 3 passes the raw mask to updateChangedFlags and
                // sets bit 0 on the result.
                int a4 = RecomposeScopeImplKt.updateChangedFlags(this.changed);
                composableLambdaImpl4.h(this.first, this.second, this.third, (Composer) obj, a4 | 1);
                return unit;
            }
            case 4: {
                Boolean bool = (Boolean) this.first;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.third;
                Function1 function1 = (Function1) this.content;
                int a5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The second slot is passed untyped, so any object can sit in that position.
                LifecycleEffectKt.d(bool, this.second, lifecycleOwner, function1, (Composer) obj, a5);
                return unit;
            }
            case 5: {
                Function3 function3 = (Function3) this.content;
                // obj2 is unboxed here, so it must be a non-null Integer. The captured changed
                // value goes to MapEffectKt.d unmodified.
                int intValue = (Integer) obj2;
                return MapEffectKt.d(this.first, this.second, this.third, function3, this.changed, (Composer) obj, intValue);
            }
            case 6: {
                String str4 = (String) this.second;
                String str5 = (String) this.third;
                String str6 = (String) this.content;
                Function0 function03 = (Function0) this.first;
                int a6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ShareCameraBottomSheetKt.ClickableTextField(str4, str5, str6, function03, (Composer) obj, a6);
                return unit;
            }
            // Handles id 7 from the constructor below, as well as any unmatched id.
            default: {
                Modifier modifier2 = (Modifier) this.second;
                WeatherWarningListActivity weatherWarningListActivity = (WeatherWarningListActivity) this.first;
                Function1 function12 = (Function1) this.third;
                ComposableLambdaImpl composableLambdaImpl5 = (ComposableLambdaImpl) this.content;
                int a7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WeatherWarningListComposableKt.WeatherWarningListScreen(modifier2, weatherWarningListActivity, function12, composableLambdaImpl5, (Composer) obj, a7);
                return unit;
            }
        }
    }

    /**
     * Fixes id 7. The fields are laid out to match the casts in the default branch.
     */
    public ComposeCallbackLambda2(Modifier second, WeatherWarningListActivity first, Function1 third, ComposableLambdaImpl content, int changed) {
        this.functionId = 7;
        this.second = second;
        this.first = first;
        this.third = third;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Fixes id 1. The PopupPositionProvider goes to first and the TooltipState to second, with one
     * composable lambda in content and the other in third.
     */
    public ComposeCallbackLambda2(PopupPositionProvider first, ComposableLambdaImpl content, TooltipState second, ComposableLambdaImpl third, int changed) {
        this.functionId = 1;
        this.first = first;
        this.content = content;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixes id 2. Location goes to second, the list to third, the callback to first and the view
     * model to content, matching case 2's casts.
     */
    public ComposeCallbackLambda2(Location second, List third, Function0 first, FavoritesViewModel content, int changed) {
        this.functionId = 2;
        this.second = second;
        this.third = third;
        this.first = first;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Fixes id 6. Two of the strings go to second and third, the third string to content and the
     * callback to first.
     */
    public ComposeCallbackLambda2(String second, String third, String content, Function0 first, int changed) {
        this.functionId = 6;
        this.second = second;
        this.third = third;
        this.content = content;
        this.first = first;
        this.changed = changed;
    }
}
