/*
 * Supplies the Compose content for a fragment's ComposeView, with id choosing which body runs. Any
 * id other than 0 wraps the content in AppTheme, and that content is a remembered copy of this
 * class with id 0. The id 0 body renders OfflineView from the premium flag, the weather result
 * held by the fragment's local repository, two remembered OfflineViewAction callbacks and the
 * fragment's hasLoaded flag. The view and fragment are captured at construction and shared by both
 * bodies.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import au.com.alnelin.billing.SubscriptionStatus;
import au.com.alnelin.common.base.AbstractFragment;
import au.com.alnelin.common.base.OfflineViewKt;
import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FragmentComposeContent implements Function2 {

    public final int id;
    public final AbstractFragment fragment;
    public final ComposeView composeView;

    /**
     * Argument order is id, view, fragment, while the fields are assigned fragment before view;
     * only the values matter.
     */
    public FragmentComposeContent(int i, ComposeView composeView, AbstractFragment abstractFragment) {
        this.id = i;
        this.fragment = abstractFragment;
        this.composeView = composeView;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        ComposeView composeView = this.composeView;
        AbstractFragment abstractFragment = this.fragment;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the two low bits of the flags equal 2, the first argument is false and the
                // composer may skip; skipToGroupEnd then keeps the earlier output in place.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean isPremiumAccount = SubscriptionStatus.isPremiumAccount();
                    WeatherResult weatherResult = abstractFragment.getLocalRepository().F();
                    // The callback is rebuilt only when the view or fragment instance differs from
                    // the last composition, or when the slot still holds the Empty sentinel on
                    // first composition; otherwise OfflineView gets the same lambda object.
                    boolean changed = composer.changedInstance(composeView) | composer.changedInstance(abstractFragment);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new OfflineViewAction(0, composeView, abstractFragment);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    // Each rememberedValue call reads the next slot, so these two remember blocks
                    // must keep this order on every recomposition or they would read each other's
                    // callbacks.
                    changed = composer.changedInstance(composeView) | composer.changedInstance(abstractFragment);
                    Object remembered2 = composer.rememberedValue();
                    if (changed || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new OfflineViewAction(1, composeView, abstractFragment);
                        composer.updateRememberedValue(remembered2);
                    }
                    // Callback 0 goes in the first action position and callback 1 in the second; 0
                    // is passed as the changed flags.
                    OfflineViewKt.OfflineView(isPremiumAccount, weatherResult, function0, (Function0) remembered2, abstractFragment.hasLoaded, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The inner content is a remembered composable lambda under key 2033047098
                    // wrapping a new id 0 instance. That instance shares this one's view and
                    // fragment.
                    ThemeKt.AppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(2033047098, true, new FragmentComposeContent(0, composeView, abstractFragment), composer2, 54), composer2, 384);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
