/*
 * Wraps one Material 3 top app bar call as a two-argument function of a Composer and an Integer,
 * so the same call can be run again later. The constructor stores the modifier, the float
 * producer, four colours, the title and its text style, the actions text style, the navigation
 * click callback, the icon and action slots, and the height. invoke replays all of them, in that
 * order, into AppBarKt.c, using whichever Composer it is handed. The changed flags it passes
 * always come from updateChangedFlags(1) and never from the Integer argument.
 */
package unnamed;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppBarLambda implements Function2 {
    public final Modifier modifier;
    public final FloatProducer floatProducer;
    /**
     * Colours are held as raw long values, the packed form that Compose's Color value class uses,
     * so they pass to AppBarKt.c without boxing.
     */
    public final long containerColor;
    public final long scrolledContainerColor;
    public final long navigationIconColor;
    public final long actionIconColor;
    public final ComposableLambdaImpl title;
    public final TextStyle titleTextStyle;
    public final TextStyle actionsTextStyle;
    public final Function0 onNavigationClick;
    public final ComposableLambdaImpl navigationIcon;
    public final ComposableLambdaImpl actions;
    public final float height;

/**
 * Every field is final and set once here, so each invoke draws the app bar with exactly the values
 * captured at construction.
 */
public AppBarLambda(Modifier modifier, FloatProducer fp, long containerColor,
                                      long scrolledColor, long navIconColor, long actionIconColor,
                                      ComposableLambdaImpl title, TextStyle titleTextStyle, TextStyle actionsTextStyle,
                                      Function0 onNavClick, ComposableLambdaImpl navigationIcon, ComposableLambdaImpl actions,
                                      float height, int flags) {
            this.modifier = modifier;
            this.floatProducer = fp;
            this.containerColor = containerColor;
            this.scrolledContainerColor = scrolledColor;
            this.navigationIconColor = navIconColor;
            this.actionIconColor = actionIconColor;
            this.title = title;
            this.titleTextStyle = titleTextStyle;
            this.actionsTextStyle = actionsTextStyle;
            this.onNavigationClick = onNavClick;
            this.navigationIcon = navigationIcon;
            this.actions = actions;
            this.height = height;
        }

    @Override
    public final Object invoke(Object o1, Object o2) {
            // o1 must be the Composer; any other type throws ClassCastException before anything is
            // drawn.
            Composer composer = (Composer) o1;
            ((Integer) o2).getClass();
            // The Integer in o2 is only checked by getClass, which throws NullPointerException on
            // null; its value does not reach the call.
            AppBarKt.c(this.modifier, this.floatProducer, this.containerColor, this.scrolledContainerColor,
                    this.navigationIconColor, this.actionIconColor, this.title, this.titleTextStyle,
                    this.actionsTextStyle, this.onNavigationClick, this.navigationIcon, this.actions,
                    this.height, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            // Returns Unit.INSTANCE because a Kotlin function returning Unit must still return an
            // object through Function2.
            return Unit.INSTANCE;
        }
}
