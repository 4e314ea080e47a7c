/*
 * Compose content lambda that renders one button with a stored label and click handler. The
 * classId chooses among button composables from several screens and dialogs. Cases 2 and 3 do
 * their own skip check against the changed flags and substitute a localized default label when
 * text is null. The other cases delegate straight to the screen's button.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;

import au.com.alnelin.features.settings.createaccount.CreateAccountScreenKt;
import au.com.alnelin.features.settings.incomingrainalerts.IncomingRainAlertViewKt;
import au.com.alnelin.features.settings.signin.SignInScreenKt;
import au.com.alnelin.uilibrary.R;
import au.com.alnelin.uilibrary.widgets.dialogs.GeneralDialogKt;
import au.com.alnelin.uilibrary.widgets.dialogs.PermissionDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogComposable implements Function2 {
    // Selects which composable this instance renders
    public final int classId;
    public final Function0 onClick;
    public final String text;

    /**
     * Argument order alone separates this constructor from the (onClick, text) one at the end.
     * This one fixes classId 2, the button whose default label is "OK". The other fixes classId 3,
     * the cancel button.
     */
    public DialogComposable(String text, Function0 onClick) {
        this.classId = 2;
        this.text = text;
        this.onClick = onClick;
    }

    public DialogComposable(String text, Function0 onClick, int i, int classId) {
        this.classId = classId;
        this.text = text;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        Function0 onClick = this.onClick;
        String text = this.text;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (i) {
            case 0:
                // Cases 0, 1, 4, 5 and default ignore the incoming changed flags and always
                // forward updateChangedFlags(1), so nothing is skipped at this level.
                CreateAccountScreenKt.ActionButton(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                GeneralDialogKt.DialogButton(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2:
                // The first argument is false only when the low two bits of changed equal 2. For
                // example, changed = 2 gives (2 & 3) == 2, so the composer may skip to the group
                // end and leave the button as it was.
                if (composer.shouldExecute((changed.intValue() & 3) != 2, changed.intValue() & 1)) {
                    // Both branches open a replace group so the group structure is the same
                    // whether or not the default label is used. The endReplaceGroup below closes
                    // whichever one was opened.
                    if (text == null) {
                        composer.startReplaceGroup(-1852937102);
                        text = StringResources_androidKt.stringResource(R.string.str_ok, composer, 0);
                    } else {
                        composer.startReplaceGroup(-1852937784);
                    }
                    composer.endReplaceGroup();
                    GeneralDialogKt.DialogButton(text, onClick, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                if (composer.shouldExecute((changed.intValue() & 3) != 2, changed.intValue() & 1)) {
                    // With no onClick the cancel button is left out entirely. An outer replace
                    // group is still opened and closed, so the group nesting matches the branch
                    // that draws the button.
                    if (onClick != null) {
                        composer.startReplaceGroup(-1354380695);
                        if (text == null) {
                            composer.startReplaceGroup(-1354379560);
                            text = StringResources_androidKt.stringResource(R.string.str_cancel, composer, 0);
                        } else {
                            composer.startReplaceGroup(-1354380242);
                        }
                        composer.endReplaceGroup();
                        GeneralDialogKt.DialogButton(text, onClick, composer, 0);
                    } else {
                        composer.startReplaceGroup(963956946);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 4:
                IncomingRainAlertViewKt.ActionButton(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 5:
                PermissionDialogKt.PermissionButton(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                SignInScreenKt.ActionButton(text, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }

    public DialogComposable(Function0 onClick, String text) {
        this.classId = 3;
        this.onClick = onClick;
        this.text = text;
    }
}
