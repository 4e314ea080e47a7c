/*
 * Acts as a composable content lambda with three shapes chosen by variant, and each shape casts
 * the four captured objects to the types it needs. Variant 0 lays out an activity's screen content
 * inside the given padding. Variant 1 draws one context-menu item after checking its label. Any
 * other variant lists camera types as menu items, each calling a remembered selection action.
 * Every branch first folds its first argument's change state into the flags, so the composer can
 * skip the whole group when nothing changed. The captures must match the variant, because a wrong
 * type fails with ClassCastException at the cast.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ComposableSingletons$ContextMenuUiKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import au.com.alnelin.features.camera.models.CameraType;
import au.com.alnelin.uilibrary.base.BaseComponentActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ContextMenuComposable implements Function3 {
    /**
     * 0 and 1 are the named branches; any other value, such as 2, takes the camera-type list
     * branch.
     */
    public final int variant;
    /**
     * These captures are untyped and their meaning depends on variant. invoke casts them, so each
     * caller must supply objects of the matching types.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    public final Object fourthCapture;

    public ContextMenuComposable(Object firstCapture, Object secondCapture, MutableState thirdCapture, Object fourthCapture, int variant) {
        this.variant = variant;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Modifier.Companion companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // This is the change state for an argument the composer reports as unchanged, and it
        // becomes 4 when the composer reports a change. Each branch uses it at most once.
        int changedBit = 2;
        switch (this.variant) {
            case 0: {
                BaseComponentActivity activity = (BaseComponentActivity) this.firstCapture;
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.secondCapture;
                MutableState mutableState = (MutableState) this.thirdCapture;
                NavHostController navController = (NavHostController) this.fourthCapture;
                PaddingValues paddingValues = (PaddingValues) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                int activityFlags = BaseComponentActivity.$stable;
                paddingValues.getClass();
                // Bits 1 and 2 are zero when the caller did not say whether paddingValues changed,
                // so the composer is asked. For example, intValue 0 with no change gives 0 | 2 =
                // 2.
                if ((intValue & 6) == 0) {
                    if (composer.changed(paddingValues)) {
                        changedBit = 4;
                    }
                    intValue |= changedBit;
                }
                // Skipping is possible only when intValue & 19 equals 18. Continuing the example,
                // 2 & 19 = 2, which is not 18, so the first argument is true and the content runs.
                if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    activity.ScreenContent(PaddingKt.e(companion, paddingValues), snackbarHostState, mutableState, navController, composer, 48);
                }
                return unit;
            }
            case 1:
                Function2 labelFunction = (Function2) this.firstCapture;
                Function3 itemContent = (Function3) this.thirdCapture;
                Function0 clickAction = (Function0) this.fourthCapture;
                ContextMenuColors contextMenuColors = (ContextMenuColors) first;
                Composer composer = (Composer) second;
                int intValue = ((Integer) third).intValue();
                // This is the same change-state check as in variant 0, applied here to the menu
                // colours argument.
                if ((intValue & 6) == 0) {
                    if (composer.changed(contextMenuColors)) {
                        changedBit = 4;
                    }
                    intValue |= changedBit;
                }
                if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // The label comes from calling the captured function with this composer and
                    // flags 0, so it is recomputed each time the group runs.
                    String str = (String) labelFunction.invoke(composer, 0);
                    // Only labels that are empty or all whitespace count as blank here and reach
                    // the message call.
                    if (StringsKt.isBlank(str)) {
                        InlineClassHelperKt.c("Label must not be blank");
                    }
                    ContextMenuScope contextMenuScope = (ContextMenuScope) this.secondCapture;
                    contextMenuScope.getClass();
                    // The shift moves intValue's low change bits up by nine, and the mask 7168
                    // keeps only bits 10 to 12. For example, 4 << 9 = 2048 survives the mask,
                    // while the force bit 1 becomes 512 and is dropped.
                    ComposableSingletons$ContextMenuUiKt.a.b(str, Boolean.TRUE, contextMenuColors, itemContent, clickAction, composer, (intValue << 9) & 7168);
                }
                return unit;
            default:
                State cameraTypesState = (State) this.firstCapture;
                Function1 onSelect = (Function1) this.secondCapture;
                MutableState firstState = (MutableState) this.thirdCapture;
                MutableState secondState = (MutableState) this.fourthCapture;
                ColumnScope columnScope = (ColumnScope) first;
                Composer columnComposer = (Composer) second;
                int columnFlags = ((Integer) third).intValue();
                // getClass() throws NullPointerException if the column scope is null, before any
                // flag work is done.
                columnScope.getClass();
                if ((columnFlags & 6) == 0) {
                    if (columnComposer.changed(columnScope)) {
                        changedBit = 4;
                    }
                    columnFlags |= changedBit;
                }
                if (!columnComposer.shouldExecute((columnFlags & 19) != 18, columnFlags & 1)) {
                    columnComposer.skipToGroupEnd();
                } else {
                    // The state value is cast to a list on each pass. An empty list emits no
                    // items, and a non-list value fails with ClassCastException.
                    for (CameraType cameraType : (List<CameraType>) cameraTypesState.getValue()) {
                        Modifier itemModifier = columnScope.b(SizeKt.h(companion, 40), Alignment.Companion.o);
                        ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-71272902, true, new ItemContentLambda(cameraType, 22), columnComposer, 54);
                        // The non-short-circuit | makes both changed calls run on every pass. With
                        // ||, a true first result would skip the check on cameraType.
                        boolean changed = columnComposer.changed(onSelect) | columnComposer.changed(cameraType);
                        Object remembered = columnComposer.rememberedValue();
                        // A new ItemSelectAction is built and stored only when onSelect or the
                        // camera type changed, or when nothing has been remembered yet. Otherwise
                        // the action from the previous pass is reused.
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            ItemSelectAction menuItemAction = new ItemSelectAction(onSelect, cameraType, firstState, secondState, 4);
                            columnComposer.updateRememberedValue(menuItemAction);
                            remembered = menuItemAction;
                        }
                        AndroidMenu_androidKt.b(composableLambdaImpl, (Function0) remembered, itemModifier, false, null, null, columnComposer, 6, 504);
                    }
                }
                return unit;
        }
    }

    /**
     * Fixes variant 1 and stores the captures in the order that branch casts them: label function,
     * menu scope, item content, then click action.
     */
    public ContextMenuComposable(Function2 labelFunction, ContextMenuScope contextMenuScope, Function3 itemContent, Function0 clickAction) {
        this.variant = 1;
        this.firstCapture = labelFunction;
        this.secondCapture = contextMenuScope;
        this.thirdCapture = itemContent;
        this.fourthCapture = clickAction;
    }
}
