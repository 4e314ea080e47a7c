/*
 * Stores a variant and eight arguments so that one Function2 object can serve as a composable body
 * called with a Composer and change flags. Variant 0 forwards its stored date values to
 * DateInputKt.a. Any other variant opens a column node with padding and emits the camera share
 * bottom sheet inside it. The sheet gets a share action, a reset action, five selection callbacks
 * each bound to one MutableState, and a visibility callback. The callbacks live in the composer's
 * remembered slots and are reused across recompositions. Only the share action is rebuilt when the
 * view model instance changes.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.ComposeUiNode;

import au.com.alnelin.features.camera.CameraShareAction;
import au.com.alnelin.features.camera.CameraViewModel;
import au.com.alnelin.features.camera.ShareCameraBottomSheetKt;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class CameraSheetContent implements Function2 {

    // Selects which body runs: 0 is the date input content, anything else the camera share sheet.
    public final int variant;

    /**
     * These are generic slots whose real types depend on variant. invoke casts them back in the
     * same order the matching constructor filled them, so a constructor and its case in invoke
     * must change together.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public final Object sixth;

    public final Object seventh;

    public final Object eighth;

    /**
     * Builds the share-sheet variant. The first MutableState is the open flag that the share,
     * reset and visibility callbacks all receive. The second state is the share-visibility flag,
     * and the last five are map selections, each bound to its own callback.
     */
    public CameraSheetContent(MutableState mutableState, CameraViewModel cameraViewModel,
                                            MutableState mutableState2, MutableState mutableState3,
                                            MutableState mutableState4, MutableState mutableState5,
                                            MutableState mutableState6, MutableState mutableState7) {
        this.variant = 1;
        this.first = mutableState;
        this.second = cameraViewModel;
        this.third = mutableState2;
        this.fourth = mutableState3;
        this.fifth = mutableState4;
        this.sixth = mutableState5;
        this.seventh = mutableState6;
        this.eighth = mutableState7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // Both variants return Unit, so callers get no value back from either body.
        Unit typeInKotlinObject = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                // These casts assume the slot order of the nine-argument constructor. A value in
                // the wrong slot fails here with ClassCastException.
                Long selectedDateMillis = (Long) first;
                Function1 onDateSelectionChange = (Function1) second;
                CalendarModel calendarModel = (CalendarModel) third;
                IntRange yearRange = (IntRange) fourth;
                DatePickerFormatter dateFormatter = (DatePickerFormatter) fifth;
                SelectableDates selectableDates = (SelectableDates) sixth;
                DatePickerColors colors = (DatePickerColors) seventh;
                FocusRequester focusRequester = (FocusRequester) eighth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are only unboxed. The date input receives
                // RecomposeScopeImplKt.updateChangedFlags(1) in their place.
                DateInputKt.a(selectedDateMillis, onDateSelectionChange, calendarModel, yearRange, dateFormatter,
                        selectableDates, colors, focusRequester, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return typeInKotlinObject;
            }
            default: {
                // These casts mirror the slot order of the eight-argument constructor: open flag,
                // view model, share visibility, then the five map selections.
                MutableState isBottomSheetOpen = (MutableState) first;
                CameraViewModel cameraViewModel = (CameraViewModel) second;
                MutableState isPerformShareVisible = (MutableState) third;
                MutableState isPzcSelected = (MutableState) fourth;
                MutableState isKmzMapSelected = (MutableState) fifth;
                MutableState isCameraVideoMapSelected = (MutableState) sixth;
                MutableState isScdMapSelected = (MutableState) seventh;
                MutableState isRadarVideoMapsAPISelected = (MutableState) eighth;

                Composer composer = (Composer) obj;
                // Example: changed 3 makes (3 & 3) != 2 true and changed & 1 equal 1, so the check
                // below gets true and 1.
                int changed = (Integer) obj2;

                // When the low two bits of changed are 2, the second argument is false. The body
                // below runs only when this check passes; composer.skipToGroupEnd() runs otherwise.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The theme result is only passed to getClass, so a null theme throws
                    // NullPointerException before anything is emitted.
                    ThemeKt.customTheme(composer).getClass();

                    Modifier modifier = Modifier.Companion;
                    Modifier modifierPaddingTop = PaddingKt.j(modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    ColumnMeasurePolicy columnMeasurePolicy =
                            ColumnKt.a(Arrangement.e, Alignment.Companion.m, composer, 6);

                    // The key hash, the current composition locals and the modifier from
                    // ComposedModifierKt.d are all taken before the node starts, then written into
                    // the node through Updater below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    PersistentCompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierFill =
                            ComposedModifierKt.d(composer, modifierPaddingTop);
                    ComposeUiNode.y1.getClass();
                    Function0 factoryCompose = ComposeUiNode.Companion.b;
                    // If ComposablesKt.b() ever returns, throw null still ends this path with a
                    // NullPointerException. Nothing below runs while composer.getApplier() is null.
                    if (composer.getApplier() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // This node stays open until endNode, so everything the sheet emits lands
                    // inside this column. A new node is created from the factory only while the
                    // composer is inserting; otherwise the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factoryCompose);
                    } else {
                        composer.useNode();
                    }
                    Function2 function2 = ComposeUiNode.Companion.g;
                    // Each captured value is paired with a ComposeUiNode companion function and
                    // passed to Updater in this fixed sequence: measure policy, locals, key hash,
                    // then modifier.
                    Updater.d(composer, columnMeasurePolicy, function2);
                    Function2 function22 = ComposeUiNode.Companion.f;
                    Updater.d(composer, compositionLocalMap, function22);
                    Function2 function23 = ComposeUiNode.Companion.j;
                    Updater.d(composer, hashCode, function23);
                    Function2 function24 = ComposeUiNode.Companion.k;
                    Updater.c(composer, function24);
                    Function2 function25 = ComposeUiNode.Companion.d;
                    Updater.d(composer, modifierFill, function25);

                    // The open flag is read once per pass, and reading it here makes this body
                    // recompose when that state changes.
                    boolean valueOfIsBottomSheetOpen = ((Boolean) isBottomSheetOpen.getValue()).booleanValue();
                    boolean changedCameraViewModel = composer.changedInstance(cameraViewModel);
                    // This is the only callback built around cameraViewModel. It is rebuilt
                    // whenever composer.changedInstance(cameraViewModel) returns true, not only on the first
                    // pass.
                    Object objectRemember = composer.rememberedValue();
                    if (changedCameraViewModel || objectRemember == Composer.Companion.getEmpty()) {
                        // This replaces the remembered action whenever a different view model
                        // instance arrives, so the sheet does not keep acting on an old view
                        // model.
                        objectRemember =
                                new CameraShareAction(cameraViewModel, isBottomSheetOpen, isPerformShareVisible);
                        composer.updateRememberedValue(objectRemember);
                    }

                    // From here on, each composer.rememberedValue() result is reused unless it equals
                    // Composer.Companion.getEmpty(); in that case a new callback is built and passed to
                    // composer.v. The blocks run in a fixed order and each result is cast to the
                    // type its sheet parameter expects, so reordering them would hand one
                    // callback's object to another.
                    Object objectRemember2 = composer.rememberedValue();
                    Object resetCallback;
                    if (objectRemember2 == Composer.Companion.getEmpty()) {
                        // The reset callback gets the same open-flag and share-visibility pair
                        // that the share action holds, with selector 1.
                        resetCallback = new StateResetCheck(isBottomSheetOpen, isPerformShareVisible, 1);
                        composer.updateRememberedValue(resetCallback);
                    } else {
                        resetCallback = objectRemember2;
                    }

                    Object objectRemember3 = composer.rememberedValue();
                    Object pzcCallback;
                    if (objectRemember3 == Composer.Companion.getEmpty()) {
                        // Each ClosestMapCallback gets one selection state and its own integer, 14
                        // through 18 in call order. Pairing a state with a different integer would
                        // change the callback that state ends up in.
                        pzcCallback = new ClosestMapCallback(isPzcSelected, 14);
                        composer.updateRememberedValue(pzcCallback);
                    } else {
                        pzcCallback = objectRemember3;
                    }

                    Object objectRemember4 = composer.rememberedValue();
                    Object kmzCallback;
                    if (objectRemember4 == Composer.Companion.getEmpty()) {
                        kmzCallback = new ClosestMapCallback(isKmzMapSelected, 15);
                        composer.updateRememberedValue(kmzCallback);
                    } else {
                        kmzCallback = objectRemember4;
                    }

                    Object objectRemember5 = composer.rememberedValue();
                    Object cameraVideoCallback;
                    if (objectRemember5 == Composer.Companion.getEmpty()) {
                        cameraVideoCallback = new ClosestMapCallback(isCameraVideoMapSelected, 16);
                        composer.updateRememberedValue(cameraVideoCallback);
                    } else {
                        cameraVideoCallback = objectRemember5;
                    }

                    Object objectRemember6 = composer.rememberedValue();
                    Object scdCallback;
                    if (objectRemember6 == Composer.Companion.getEmpty()) {
                        scdCallback = new ClosestMapCallback(isScdMapSelected, 17);
                        composer.updateRememberedValue(scdCallback);
                    } else {
                        scdCallback = objectRemember6;
                    }

                    Object objectRemember7 = composer.rememberedValue();
                    Object radarVideoCallback;
                    if (objectRemember7 == Composer.Companion.getEmpty()) {
                        radarVideoCallback = new ClosestMapCallback(isRadarVideoMapsAPISelected, 18);
                        composer.updateRememberedValue(radarVideoCallback);
                    } else {
                        radarVideoCallback = objectRemember7;
                    }

                    Object objectRemember8 = composer.rememberedValue();
                    Object visibilityCallback;
                    if (objectRemember8 == Composer.Companion.getEmpty()) {
                        // This is the only callback given just the open flag. It is cast to
                        // Function1 below, while every other callback is cast to Function0.
                        visibilityCallback = new StateUpdater(isBottomSheetOpen, 23);
                        composer.updateRememberedValue(visibilityCallback);
                    } else {
                        visibilityCallback = objectRemember8;
                    }

                    // All eight remembered objects are cast here, so a slot holding a different
                    // type, for example after the blocks above were reordered, fails with
                    // ClassCastException.
                    ShareCameraBottomSheetKt.ShareCameraBottomSheet(
                            (Function0) objectRemember, (Function0) resetCallback, (Function0) pzcCallback,
                            (Function0) kmzCallback, (Function0) cameraVideoCallback, (Function0) scdCallback,
                            (Function0) radarVideoCallback, valueOfIsBottomSheetOpen, (Function1) visibilityCallback,
                            cameraViewModel, composer, 102460848);
                    // This closes the node opened by startReusableNode. Without it the composer's
                    // group nesting would not match on the next call.
                    composer.endNode();
                } else {
                    // On a skipped pass no callbacks are read or rebuilt, so the remembered slots
                    // from the last pass stay as they were.
                    composer.skipToGroupEnd();
                }
                return typeInKotlinObject;
            }
        }
    }

    /**
     * Builds variant 0. The eight values are stored in parameter order, and case 0 of invoke casts
     * them back in that same order.
     */
    public CameraSheetContent(Long selectedDateMillis, Function1 onDateSelectionChange, CalendarModel calendarModel,
                              IntRange yearRange, DatePickerFormatter dateFormatter, SelectableDates selectableDates,
                              DatePickerColors colors, FocusRequester focusRequester, int changed) {
        this.variant = 0;
        this.first = selectedDateMillis;
        this.second = onDateSelectionChange;
        this.third = calendarModel;
        this.fourth = yearRange;
        this.fifth = dateFormatter;
        this.sixth = selectableDates;
        this.seventh = colors;
        this.eighth = focusRequester;
    }
}
