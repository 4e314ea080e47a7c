/*
 * Composable-content callback that draws a Material3 slider by calling SliderKt.c with the state,
 * modifier, enabled flag, colors, interaction source and two content lambdas captured at
 * construction. invoke receives a Composer and an Integer; the Integer is only type- and
 * null-checked, and the flags passed on come from the stored changed value.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderComposable2 implements Function2 {
	public final MutableInteractionSource interactionSource;
	public final boolean enabled;
	public final ComposableLambdaImpl secondaryContent;
	public final SliderColors colors;
	public final SliderState state;
	public final ComposableLambdaImpl primaryContent;
	/**
	 * Changed-flags mask taken at construction; every invoke reuses it, whatever Integer it
	 * receives.
	 */
	public final int changed;
	public final Modifier modifier;

	public SliderComposable2(
			SliderState state,
			Modifier modifier,
			boolean enabled,
			SliderColors colors,
			MutableInteractionSource interactionSource,
			ComposableLambdaImpl primaryContent,
			ComposableLambdaImpl secondaryContent,
			int changed) {
		this.state = state;
		this.modifier = modifier;
		this.enabled = enabled;
		this.colors = colors;
		this.interactionSource = interactionSource;
		this.primaryContent = primaryContent;
		this.secondaryContent = secondaryContent;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		// Casting to Composer throws ClassCastException if invoke receives anything else.
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).getClass();
		SliderState state = this.state;
		Modifier modifier = this.modifier;
		boolean enabled = this.enabled;
		SliderColors colors = this.colors;
		MutableInteractionSource interactionSource = this.interactionSource;
		ComposableLambdaImpl primaryContent = this.primaryContent;
		ComposableLambdaImpl secondaryContent = this.secondaryContent;
		// Sets the lowest bit before conversion by RecomposeScopeImplKt.a, so 6 becomes 7 and 7
		// stays 7.
		int flags = this.changed | 1;
		flags = RecomposeScopeImplKt.a(flags);
		SliderKt.c(state, modifier, enabled, colors, interactionSource, primaryContent, secondaryContent, composer, flags);
		return Unit.INSTANCE;
	}
}
