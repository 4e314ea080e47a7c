/*
 * Captures the arguments of one of five composable calls so each can be replayed with a fresh
 * Composer. The five are a ComposableLambdaImpl invocation, the create-notification screen
 * content, a general dialog, a Material3 scaffold helper and a time picker helper. Each
 * constructor sets caseIndex and stores its arguments in shared Object fields whose meaning
 * depends on the case. invoke casts the fields back in the callee's order and forwards
 * changedFlags, though each case treats those flags differently.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationActivity;
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationComposableKt;
import au.com.alnelin.uilibrary.widgets.dialogs.GeneralDialogKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Set only by the constructors, to a value from 0 to 4. invoke's default branch covers 4 and
     * any value above 3.
     */
    public final int caseIndex;
    /**
     * Cases 1 and 4 pass updateChangedFlags(flags | 1), while case 0 passes
     * updateChangedFlags(flags) | 1. Case 2 passes updateChangedFlags(1) and then the raw flags as
     * a further argument. Case 3 passes the raw flags first and updateChangedFlags(1) last.
     */
    public final int changedFlags;
    /**
     * Field names fit only some cases. For instance, content holds a Modifier in case 4 and a Pair
     * in case 2.
     */
    public final Object content;
    public final Object modifier;
    public final Object colors;
    public final Object policy;
    public final Object shape;
    public final Object snackbarOrShape;

    /**
     * Case 3 constructor; the trailing int is not stored.
     */
    public ScreenContentLambda(int changedFlags, ComposableLambdaImpl content, ComposableLambdaImpl modifier, ComposableLambdaImpl colors, Function2 policy, WindowInsets shape, Function2 snackbarOrShape, int unused) {
        this.caseIndex = 3;
        this.changedFlags = changedFlags;
        this.content = content;
        this.modifier = modifier;
        this.colors = colors;
        this.policy = policy;
        this.shape = shape;
        this.snackbarOrShape = snackbarOrShape;
    }

    /**
     * Case 0 constructor. modifier, colors, policy and shape are passed on uncast, and
     * snackbarOrShape carries a Boolean.
     */
    public ScreenContentLambda(ComposableLambdaImpl content, Object modifier, Boolean snackbarOrShape, Object colors, Object policy, Object shape, int changedFlags) {
        this.caseIndex = 0;
        this.content = content;
        this.modifier = modifier;
        this.snackbarOrShape = snackbarOrShape;
        this.colors = colors;
        this.policy = policy;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 4 constructor. content holds the Modifier and modifier the TimePickerState, matching
     * the argument order of TimePickerKt.i.
     */
    public ScreenContentLambda(Modifier content, TimePickerState modifier, TimePickerColors colors, MeasurePolicy policy, Shape shape, Shape snackbarOrShape, int changedFlags) {
        this.caseIndex = 4;
        this.content = content;
        this.modifier = modifier;
        this.colors = colors;
        this.policy = policy;
        this.shape = shape;
        this.snackbarOrShape = snackbarOrShape;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 1 constructor. The parameter order differs from the field order, and invoke restores
     * the order that createNotificationContent expects.
     */
    public ScreenContentLambda(Modifier modifier, CreateNotificationActivity colors, Function0 policy, ComposableLambdaImpl content, ComposableLambdaImpl shape, SnackbarHostState snackbarOrShape, int changedFlags) {
        this.caseIndex = 1;
        this.modifier = modifier;
        this.colors = colors;
        this.policy = policy;
        this.content = content;
        this.shape = shape;
        this.snackbarOrShape = snackbarOrShape;
        this.changedFlags = changedFlags;
    }

    /**
     * Case 2 constructor. The first int is discarded, and only the last one becomes changedFlags.
     */
    public ScreenContentLambda(Pair content, Function0 modifier, Function0 colors, String policy, String shape, Modifier snackbarOrShape, int unused, int changedFlags) {
        this.caseIndex = 2;
        this.content = content;
        this.modifier = modifier;
        this.colors = colors;
        this.policy = policy;
        this.shape = shape;
        this.snackbarOrShape = snackbarOrShape;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.caseIndex;
        int flags = this.changedFlags;
        Object shapeValue = this.shape;
        Object policyValue = this.policy;
        Object colorsValue = this.colors;
        Object modifierValue = this.modifier;
        Unit unit = Unit.INSTANCE;
        Object snackbarOrShapeValue = this.snackbarOrShape;
        Object contentValue = this.content;
        switch (i) {
            case 0:
                ((ComposableLambdaImpl) contentValue).d(this.modifier, (Boolean) snackbarOrShapeValue, this.colors, this.policy, this.shape, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(flags) | 1);
                return unit;
            case 1:
                CreateNotificationComposableKt.createNotificationContent((Modifier) modifierValue, (CreateNotificationActivity) colorsValue, (Function0) policyValue, (ComposableLambdaImpl) contentValue, (ComposableLambdaImpl) shapeValue, (SnackbarHostState) snackbarOrShapeValue, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
            case 2:
                // The stored flags are passed raw after the Composer, not merged into the
                // updateChangedFlags argument.
                GeneralDialogKt.GeneralDialog((Pair) contentValue, (Function0) modifierValue, (Function0) colorsValue, (String) policyValue, (String) shapeValue, (Modifier) snackbarOrShapeValue, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1), this.changedFlags);
                return unit;
            case 3:
                // Here changedFlags is the first argument, not a trailing flag value.
                ScaffoldKt.b(flags, (ComposableLambdaImpl) contentValue, (ComposableLambdaImpl) modifierValue, (ComposableLambdaImpl) colorsValue, (Function2) policyValue, (WindowInsets) shapeValue, (Function2) snackbarOrShapeValue, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                // Reached for index 4, the time picker case.
                TimePickerKt.i((Modifier) contentValue, (TimePickerState) modifierValue, (TimePickerColors) colorsValue, (MeasurePolicy) policyValue, (Shape) shapeValue, (Shape) snackbarOrShapeValue, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
        }
    }
}
