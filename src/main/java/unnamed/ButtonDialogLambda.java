/*
 * Renders one of twenty button variants, or a fallback, as a Compose content lambda that takes a
 * Composer and a changed-flags Integer. It hands the stored click callback to whichever button
 * composable the kind selects. The kind and callback are fixed at construction and read on every
 * invoke, and invoke always returns Unit. Kinds 0, 8, 9 and any value outside 0 to 19 call an app
 * button composable directly. Every other kind first asks the composer whether to run, then draws
 * a material button with a prebuilt content lambda or a dialog button labelled from a string
 * resource.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;

import au.com.alnelin.billing.subscription.CommonComponentsKt;
import au.com.alnelin.billing.subscription.SubscriptionScreenKt;
import au.com.alnelin.billing.subscription.manage.ManageScreenKt;
import au.com.alnelin.features.camera.ComposableSingletons$PickersKt;
import au.com.alnelin.features.camera.PickersKt;
import au.com.alnelin.features.favourites.ComposableSingletons$DefaultGraphSelectionDialogKt;
import au.com.alnelin.features.favourites.ComposableSingletons$LocationPermissionDialogComposeKt;
import au.com.alnelin.features.newuser.ComposableSingletons$PermissionsButtonsKt;
import au.com.alnelin.uilibrary.widgets.dialogs.GeneralDialogKt;
import au.com.alnelin.uilibrary.widgets.dialogs.PermissionDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonDialogLambda implements Function2 {
    /**
     * Selects the branch in invoke. Any value other than 0 to 19, negatives included, reaches the
     * ActionButton call after the switch.
     */
    public final int kind;
    /**
     * Passed unchanged as the click callback in every branch. Only kind 3 tests it for null, and
     * there a null callback draws no button at all.
     */
    public final Function0 onClick;

    public ButtonDialogLambda(int n2, Function0 function0) {
        this.kind = n2;
        this.onClick = function0;
    }

    // The first argument is not used.
    public ButtonDialogLambda(int unused, int n2, Function0 function0) {
        this.kind = n2;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n2 = this.kind;
        Function0 function0 = this.onClick;
        Unit unit = Unit.INSTANCE;
        switch (n2) {
            case 0: {
                Composer composer = (Composer)object;
                // Kinds 0, 8, 9 and the default never read the Integer argument. They always pass
                // RecomposeScopeImplKt.updateChangedFlags(1) instead.
                CommonComponentsKt.SubscribeButton(function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer)object;
                // Worked example: flags 2 give (2 & 3) == 2, so the first argument is false and
                // bit 0 is 0, which lets the composer decline and skip. Flags 3 give true and 1,
                // so the button is drawn. On a skip, skipToGroupEnd runs before returning so the
                // composer's group stays consistent.
                if (!composer.shouldExecute(((Integer)object2 & 3) != 2, (Integer)object2 & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Kinds 4 to 7 and 12 to 19 repeat this exact call shape. The only change is the
                // content lambda, taken from a composable singleton.
                ButtonKt.d(function0, null, false, null, null, null, ComposableSingletons$DefaultGraphSelectionDialogKt.buttonContent, composer, 805306368, 510);
                return unit;
            }
            case 2: {
                Composer composer = (Composer)object;
                if (!composer.shouldExecute(((Integer)object2 & 3) != 2, (Integer)object2 & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // The OK string lookup sits in its own replace group with a fixed key. Kind 10
                // reads the same string without this group.
                composer.startReplaceGroup(-1221122340);
                String string = StringResources_androidKt.stringResource(au.com.alnelin.uilibrary.R.string.str_ok, composer, 0);
                composer.endReplaceGroup();
                GeneralDialogKt.DialogButton(string, function0, composer, 0);
                return unit;
            }
            case 3: {
                Composer composer = (Composer)object;
                if (!composer.shouldExecute(((Integer)object2 & 3) != 2, (Integer)object2 & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Each side of the null test opens a group with a different key. When the callback
                // switches between null and non-null, the composer replaces the old group instead
                // of reusing its slots. The null side opens and closes an empty group and draws
                // nothing.
                if (function0 != null) {
                    composer.startReplaceGroup(302639933);
                    // This inner group wraps only the Cancel string lookup, while the outer group
                    // also covers the DialogButton call.
                    composer.startReplaceGroup(302641566);
                    String string = StringResources_androidKt.stringResource(au.com.alnelin.uilibrary.R.string.str_cancel, composer, 0);
                    composer.endReplaceGroup();
                    GeneralDialogKt.DialogButton(string, function0, composer, 0);
                    composer.endReplaceGroup();
                    return unit;
                }
                composer.startReplaceGroup(792033068);
                composer.endReplaceGroup();
                return unit;
            }
            case 4: {
                Composer composer = (Composer)object;
                if (!composer.shouldExecute(((Integer)object2 & 3) != 2, (Integer)object2 & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Kinds 4 to 7 map in order to the first through fourth
                // LocationPermissionDialogCompose content lambdas.
                ButtonKt.d(function0, null, false, null, null, null, ComposableSingletons$LocationPermissionDialogComposeKt.firstButtonContent, composer, 805306368, 510);
                return unit;
            }
            case 5: {
                Composer composer = (Composer)object;
                if (!composer.shouldExecute(((Integer)object2 & 3) != 2, (Integer)object2 & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ButtonKt.d(function0, null, false, null, null, null, ComposableSingletons$LocationPermissionDialogComposeKt.secondButtonContent, composer, 805306368, 510);
                return unit;
            }
            case 6: {
                Composer composer = (Composer)object;
                if (!composer.shouldExecute(((Integer)object2 & 3) != 2, (Integer)object2 & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ButtonKt.d(function0, null, false, null, null, null, ComposableSingletons$LocationPermissionDialogComposeKt.thirdButtonContent, composer, 805306368, 510);
                return unit;
            }
            case 7: {
                Composer composer = (Composer)object;
                if (!composer.shouldExecute(((Integer)object2 & 3) != 2, (Integer)object2 & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ButtonKt.d(function0, null, false, null, null, null, ComposableSingletons$LocationPermissionDialogComposeKt.fourthButtonContent, composer, 805306368, 510);
                return unit;
            }
            case 8: {
                Composer composer = (Composer)object;
                // Kinds 8 and 9 pass the same callback and flags to two ManageScreen composables.
                // Only the target composable differs.
                ManageScreenKt.UpdateSubscriptionButton(function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 9: {
                Composer composer = (Composer)object;
                ManageScreenKt.OutlinedActionButton(function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 10: {
                Composer composer = (Composer)object;
                if (!composer.shouldExecute(((Integer)object2 & 3) != 2, (Integer)object2 & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                String string = StringResources_androidKt.stringResource(au.com.alnelin.uilibrary.R.string.str_ok, composer, 0);
                // Uses the same OK label as kind 2, but draws it with PermissionDialogButton and
                // looks it up without the extra replace group.
                PermissionDialogKt.PermissionDialogButton(string, function0, composer, 0);
                return unit;
            }
            case 11: {
                Composer composer = (Composer)object;
                if (!composer.shouldExecute(((Integer)object2 & 3) != 2, (Integer)object2 & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                String string = StringResources_androidKt.stringResource(au.com.alnelin.uilibrary.R.string.str_cancel, composer, 0);
                // Unlike kind 3, this Cancel button is drawn with no null test on the callback.
                PermissionDialogKt.PermissionDialogButton(string, function0, composer, 0);
                return unit;
            }
            case 12: {
                Composer composer = (Composer)object;
                if (!composer.shouldExecute(((Integer)object2 & 3) != 2, (Integer)object2 & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Kinds 12 to 15 map in order to the first through fourth PermissionsButtons
                // content lambdas.
                ButtonKt.d(function0, null, false, null, null, null, ComposableSingletons$PermissionsButtonsKt.firstButtonContent, composer, 805306368, 510);
                return unit;
            }
            case 13: {
                Composer composer = (Composer)object;
                if (!composer.shouldExecute(((Integer)object2 & 3) != 2, (Integer)object2 & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ButtonKt.d(function0, null, false, null, null, null, ComposableSingletons$PermissionsButtonsKt.secondButtonContent, composer, 805306368, 510);
                return unit;
            }
            case 14: {
                Composer composer = (Composer)object;
                if (!composer.shouldExecute(((Integer)object2 & 3) != 2, (Integer)object2 & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ButtonKt.d(function0, null, false, null, null, null, ComposableSingletons$PermissionsButtonsKt.thirdButtonContent, composer, 805306368, 510);
                return unit;
            }
            case 15: {
                Composer composer = (Composer)object;
                if (!composer.shouldExecute(((Integer)object2 & 3) != 2, (Integer)object2 & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ButtonKt.d(function0, null, false, null, null, null, ComposableSingletons$PermissionsButtonsKt.fourthButtonContent, composer, 805306368, 510);
                return unit;
            }
            case 16: {
                Composer composer = (Composer)object;
                Typography typography = PickersKt.pickerTypography;
                if (!composer.shouldExecute(((Integer)object2 & 3) != 2, (Integer)object2 & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // Kinds 16 to 19 map to the Pickers content lambdas in a different order: 16 to
                // third, 17 to fourth, 18 to second and 19 to first. Changing a kind number here
                // changes which picker content is drawn.
                ButtonKt.d(function0, null, false, null, null, null, ComposableSingletons$PickersKt.thirdButtonContent, composer, 805306368, 510);
                return unit;
            }
            case 17: {
                Composer composer = (Composer)object;
                Typography typography = PickersKt.pickerTypography;
                if (!composer.shouldExecute(((Integer)object2 & 3) != 2, (Integer)object2 & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ButtonKt.d(function0, null, false, null, null, null, ComposableSingletons$PickersKt.fourthButtonContent, composer, 805306368, 510);
                return unit;
            }
            case 18: {
                Composer composer = (Composer)object;
                Typography typography = PickersKt.pickerTypography;
                if (!composer.shouldExecute(((Integer)object2 & 3) != 2, (Integer)object2 & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ButtonKt.d(function0, null, false, null, null, null, ComposableSingletons$PickersKt.secondButtonContent, composer, 805306368, 510);
                return unit;
            }
            case 19: {
                Composer composer = (Composer)object;
                Typography typography = PickersKt.pickerTypography;
                if (!composer.shouldExecute(((Integer)object2 & 3) != 2, (Integer)object2 & 1)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                ButtonKt.d(function0, null, false, null, null, null, ComposableSingletons$PickersKt.firstButtonContent, composer, 805306368, 510);
                return unit;
            }
        }
        Composer composer = (Composer)object;
        // Covers every kind outside 0 to 19. Like kind 0, it ignores the flags argument.
        SubscriptionScreenKt.ActionButton(function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return unit;
    }
}
