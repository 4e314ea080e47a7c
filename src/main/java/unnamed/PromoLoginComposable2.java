package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.features.promoFlow.PromoLoginViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays LoginButton with the arguments captured at construction.
 */
public final class PromoLoginComposable2 implements Function2 {
    public final Modifier modifier;
    public final String buttonTitle;
    public final long buttonTextColor;
    public final long backgroundColor;
    public final boolean isLoginButtonEnabled;
    public final Function0 onClick;
    public final int defaultFlags;

    public PromoLoginComposable2(Modifier modifier, String buttonTitle, long buttonTextColor, long backgroundColor, boolean isLoginButtonEnabled, Function0 onClick, int updatedChangedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.buttonTitle = buttonTitle;
        this.buttonTextColor = buttonTextColor;
        this.backgroundColor = backgroundColor;
        this.isLoginButtonEnabled = isLoginButtonEnabled;
        this.onClick = onClick;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is unboxed and dropped. The flag comes from
        // RecomposeScopeImplKt.updateChangedFlags(1), and defaultFlags is forwarded unchanged.
        PromoLoginViewKt.LoginButton(this.modifier, this.buttonTitle, this.buttonTextColor, this.backgroundColor, this.isLoginButtonEnabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
