/*
 * Packs several small composable bodies and one layout callback that share a single MutableState
 * into one Function2 class, selecting the body by caseId. Most cases treat the arguments as a
 * Composer and a changed-flags int: they either call an account dialog directly or, when the
 * composer says to run, emit a button or icon whose look or click action depends on the state.
 * Case 3 instead takes two IntRect values and writes a TransformOrigin into the state, while cases
 * 4 and 5 read the state as a Boolean, so each instance's state must hold the type its case
 * expects.
 */
package unnamed;

import androidx.compose.material.icons.filled.ExpandLessKt;
import androidx.compose.material.icons.filled.ExpandMoreKt;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.TransformOrigin;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.window.PopupProperties;

import au.com.alnelin.features.newuser.ComposableSingletons$PermissionRequestScreenKt;
import au.com.alnelin.features.settings.accounts.AccountScreenKt;
import au.com.alnelin.features.settings.accounts.ComposableSingletons$AccountScreenKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaSwitch implements Function2 {
    /**
     * Selects the branch of invoke; 0 to 6 are handled explicitly and any other value runs the
     * last button case.
     */
    public final int caseId;
    /**
     * Shared by all branches but used as different types: passed on to the dialogs in cases 0 and
     * 2, cast to Boolean in cases 4 and 5, and written with a TransformOrigin in case 3.
     */
    public final MutableState state;

    public ComposeLambdaSwitch(MutableState mutableState, int caseId) {
        this.caseId = caseId;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Compose's empty sentinel, compared with rememberedValue to tell whether a click action
        // has already been stored at this point in the composition.
        Object empty = Composer.Companion.getEmpty();
        switch (caseId) {
            case 0: {
                ((Integer) o2).intValue();
                // The int argument is unboxed but not otherwise used; the dialog receives
                // updateChangedFlags(7) instead.
                AccountScreenKt.AccountDialog(state, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                // shouldExecute decides from the low flag bits whether this body must run; when it
                // returns false, skipToGroupEnd keeps the previous output, and the other composer
                // cases follow the same pattern.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean changed = composer.changed(state);
                    Object onClick = composer.rememberedValue();
                    // The action is rebuilt when state has changed since the last composition or
                    // nothing is stored yet, so a new MutableState is never paired with an action
                    // built from an earlier one.
                    if (changed || onClick == empty) {
                        onClick = new SetStateTrueAction(state, 1);
                        composer.updateRememberedValue(onClick);
                    }
                    // The label comes from a composable held in a static field, so only onClick
                    // varies with state.
                    ButtonKt.d((Function0) onClick, null, false, null, null, null,
                            ComposableSingletons$AccountScreenKt.buttonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) o2).intValue();
                // Same shape as case 0, calling DeleteAccountDialog.
                AccountScreenKt.DeleteAccountDialog(state, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            case 3: {
                // Places the menu's transform origin at the centre of the part that overlaps its anchor
                IntRect anchorBounds = (IntRect) o;
                IntRect menuBounds = (IntRect) o2;
                PopupProperties menuProperties = AndroidMenu_androidKt.a;
                // The IntRect fields a, b, c and d are copied into locals named left, top, right
                // and bottom, and the rest of this case relies on that mapping.
                int menuLeft = menuBounds.a;
                int menuBottom = menuBounds.d;
                int menuRight = menuBounds.c;
                int menuTop = menuBounds.b;
                int anchorRight = anchorBounds.c;
                int anchorTop = anchorBounds.b;
                int anchorBottom = anchorBounds.d;
                int anchorLeft = anchorBounds.a;
                // Starting at 1.0 means pivotY keeps this value only when menuTop < anchorBottom
                // but menuBottom <= anchorTop; every other path assigns it.
                float pivotY = 1.0F;
                float pivotX;
                // Horizontal cases: menuLeft >= anchorRight gives 0, menuRight <= anchorLeft gives
                // 1, and otherwise the spans overlap and the pivot is the overlap midpoint
                // measured from menuLeft, divided by menuBounds.d(); that divisor is checked
                // first, so a zero gives 0 instead of a division.
                if (menuLeft < anchorRight) {
                    if (menuRight <= anchorLeft) {
                        pivotX = 1.0F;
                    } else if (menuBounds.d() != 0) {
                        int max = Math.max(anchorLeft, menuLeft);
                        // Worked example: menuLeft 100, menuRight 300, anchorLeft 150 and
                        // anchorRight 250 give max 150 and min 250, so (250 + 150) / 2 - 100 =
                        // 100, and a d() of 200 yields 0.5. The midpoint uses integer division, so
                        // an odd sum loses its half before the float division.
                        pivotX = (float) ((Math.min(anchorBounds.c, menuRight) + max) / 2 - menuLeft) / menuBounds.d();
                    } else {
                        pivotX = 0.0F;
                    }
                } else {
                    pivotX = 0.0F;
                }
                // Vertical cases mirror the horizontal ones with menuBounds.b() as the divisor.
                // For menuTop 0, menuBottom 400, anchorTop 100 and anchorBottom 200, the midpoint
                // (200 + 100) / 2 - 0 = 150 over a b() of 400 gives 0.375.
                if (menuTop < anchorBottom) {
                    if (menuBottom > anchorTop) {
                        if (menuBounds.b() != 0) {
                            int max = Math.max(anchorTop, menuTop);
                            pivotY = (float) ((Math.min(anchorBottom, menuBottom) + max) / 2 - menuTop) / menuBounds.b();
                        } else {
                            pivotY = 0.0F;
                        }
                    }
                } else {
                    pivotY = 0.0F;
                }
                long origin = TransformOriginKt.a(pivotX, pivotY);
                // Writing the state is this case's only effect; nothing is drawn here.
                state.setValue(new TransformOrigin(origin));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) o;
                int intValue2 = (Integer) o2;
                if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ImageVector imageVector;
                    // True selects the ExpandLess icon and the description "show less"; false
                    // selects ExpandMoreKt.a() and "show more".
                    if ((Boolean) state.getValue()) {
                        imageVector = ExpandLessKt.a;
                        if (imageVector == null) {
                            // Builds the icon once and caches it
                            ImageVector.Builder builder = new ImageVector.Builder("Filled.ExpandLess", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorKt.a;
                            SolidColor fill = new SolidColor(Color.b);
                            PathBuilder path = new PathBuilder();
                            path.f(12.0F, 8.0F);
                            path.e(-6.0F, 6.0F);
                            path.e(1.41F, 1.41F);
                            path.d(12.0F, 10.83F);
                            path.e(4.59F, 4.58F);
                            path.d(18.0F, 14.0F);
                            path.a();
                            ImageVector.Builder.c(builder, path.a, fill);
                            imageVector = builder.d();
                            ExpandLessKt.a = imageVector;
                        }
                    } else {
                        // This icon comes from an accessor call rather than from a field checked
                        // here.
                        imageVector = ExpandMoreKt.a();
                    }
                    IconKt.b(imageVector, ((Boolean) state.getValue()).booleanValue() ? "show less" : "show more", null, 0L,
                            composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer2 = (Composer) o;
                int intValue2 = (Integer) o2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    ImageVector imageVector2;
                    // True shows the Visibility icon with "Hide password", false the VisibilityOff
                    // icon with "Show password".
                    if ((Boolean) state.getValue()) {
                        imageVector2 = VisibilityKt.a;
                        if (imageVector2 == null) {
                            // Builds the icon once and caches it
                            ImageVector.Builder builder = new ImageVector.Builder("Filled.Visibility", 24.0F, 24.0F,
                                    24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorKt.a;
                            SolidColor fill = new SolidColor(Color.b);
                            PathBuilder path = new PathBuilder();
                            path.f(12.0F, 4.5F);
                            PathNode.CurveTo curve = new PathNode.CurveTo(7.0F, 4.5F, 2.73F, 7.61F, 1.0F, 12.0F);
                            ArrayList nodes = path.a;
                            nodes.add(curve);
                            path.b(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                            path.g(9.27F, -3.11F, 11.0F, -7.5F);
                            path.b(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                            path.a();
                            path.f(12.0F, 17.0F);
                            path.b(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                            path.g(2.24F, -5.0F, 5.0F, -5.0F);
                            path.g(5.0F, 2.24F, 5.0F, 5.0F);
                            path.g(-2.24F, 5.0F, -5.0F, 5.0F);
                            path.a();
                            path.f(12.0F, 9.0F);
                            path.b(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                            path.g(1.34F, 3.0F, 3.0F, 3.0F);
                            path.g(3.0F, -1.34F, 3.0F, -3.0F);
                            path.g(-1.34F, -3.0F, -3.0F, -3.0F);
                            path.a();
                            ImageVector.Builder.c(builder, nodes, fill);
                            imageVector2 = builder.d();
                            VisibilityKt.a = imageVector2;
                        }
                    } else {
                        imageVector2 = VisibilityOffKt.a;
                        if (imageVector2 == null) {
                            // Builds the icon once and caches it
                            ImageVector.Builder builder = new ImageVector.Builder("Filled.VisibilityOff", 24.0F,
                                    24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorKt.a;
                            SolidColor fill = new SolidColor(Color.b);
                            PathBuilder path = new PathBuilder();
                            path.f(12.0F, 7.0F);
                            path.b(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                            path.b(0.0F, 0.65F, -0.13F, 1.26F, -0.36F, 1.83F);
                            path.e(2.92F, 2.92F);
                            path.b(1.51F, -1.26F, 2.7F, -2.89F, 3.43F, -4.75F);
                            path.b(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
                            path.b(-1.4F, 0.0F, -2.74F, 0.25F, -3.98F, 0.7F);
                            path.e(2.16F, 2.16F);
                            PathNode.CurveTo curve = new PathNode.CurveTo(10.74F, 7.13F, 11.35F, 7.0F, 12.0F, 7.0F);
                            ArrayList nodes = path.a;
                            nodes.add(curve);
                            path.a();
                            path.f(2.0F, 4.27F);
                            path.e(2.28F, 2.28F);
                            path.e(0.46F, 0.46F);
                            nodes.add(new PathNode.CurveTo(3.08F, 8.3F, 1.78F, 10.02F, 1.0F, 12.0F));
                            path.b(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
                            path.b(1.55F, 0.0F, 3.03F, -0.3F, 4.38F, -0.84F);
                            path.e(0.42F, 0.42F);
                            path.d(19.73F, 22.0F);
                            path.d(21.0F, 20.73F);
                            path.d(3.27F, 3.0F);
                            path.d(2.0F, 4.27F);
                            path.a();
                            path.f(7.53F, 9.8F);
                            path.e(1.55F, 1.55F);
                            path.b(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
                            path.b(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                            path.b(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
                            path.e(1.55F, 1.55F);
                            path.b(-0.67F, 0.33F, -1.41F, 0.53F, -2.2F, 0.53F);
                            path.b(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                            path.b(0.0F, -0.79F, 0.2F, -1.53F, 0.53F, -2.2F);
                            path.a();
                            path.f(11.84F, 9.02F);
                            path.e(3.15F, 3.15F);
                            path.e(0.02F, -0.16F);
                            path.b(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                            path.e(-0.17F, 0.01F);
                            path.a();
                            ImageVector.Builder.c(builder, nodes, fill);
                            imageVector2 = builder.d();
                            VisibilityOffKt.a = imageVector2;
                        }
                    }
                    String description = ((Boolean) state.getValue()).booleanValue() ? "Hide password" : "Show password";
                    // The action is stored only once for this slot and, unlike case 1, is not
                    // rebuilt when state changes.
                    Object onClick = composer2.rememberedValue();
                    if (onClick == empty) {
                        onClick = new SetStateTrueAction(state, 16);
                        composer2.updateRememberedValue(onClick);
                    }
                    // The chosen icon and its description go into a remembered composable lambda,
                    // keyed by a fixed integer, that serves as the button's content.
                    IconButtonKt.a((Function0) onClick, null, false, null, null,
                            ComposableLambdaKt.rememberComposableLambda(1768107122, true, new ComposeContentLambda7(15, imageVector2, description), composer2, 54),
                            composer2, 1572870, 62);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 6 and the default differ only in the code given to PermissionStateAction, 21 or
            // 22, and in the static content shown on the button.
            case 6: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == empty) {
                        onClick = new PermissionStateAction(state, 21);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.d((Function0) onClick, null, false, null, null, null,
                            ComposableSingletons$PermissionRequestScreenKt.firstButtonContent, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Object onClick = composer.rememberedValue();
                    if (onClick == empty) {
                        onClick = new PermissionStateAction(state, 22);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonKt.d((Function0) onClick, null, false, null, null, null,
                            ComposableSingletons$PermissionRequestScreenKt.secondButtonContent, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeLambdaSwitch(MutableState mutableState, int i, int caseId) {
        this.caseId = caseId;
        this.state = mutableState;
    }
}
