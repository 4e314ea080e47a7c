/*
 * Captures the arguments of the GraphConfigurationItem composable so it can be run again as a
 * Function2 taking a Composer and an Integer. invoke() replays the call with the stored modifier,
 * configuration, four booleans and six callbacks, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.common.model.GraphConfiguration;
import au.com.alnelin.features.favourites.GraphConfigurationItemComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GraphConfigurationItemCompose implements Function2 {
    public final Function0 onCollapse;
    public final Function1 onReorder;
    public final Function1 onRemove;
    public final Modifier modifier;
    public final GraphConfiguration graphConfiguration;
    public final boolean isExpanded;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean isHighlighted;
    public final Function1 onToggleFavourite;
    public final Function1 onSelect;
    public final Function1 onShare;

    /**
     * The constructor takes isSelected and isEnabled before isExpanded, the same order invoke()
     * passes them in, which differs from the field declaration order.
     */
    public GraphConfigurationItemCompose(Modifier modifier, GraphConfiguration graphConfiguration, boolean isSelected, boolean isEnabled, boolean isExpanded, boolean isHighlighted, Function1 onToggleFavourite, Function1 onSelect, Function1 onRemove, Function1 onReorder, Function1 onShare, Function0 onCollapse, int changed) {
        this.modifier = modifier;
        this.graphConfiguration = graphConfiguration;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isExpanded = isExpanded;
        this.isHighlighted = isHighlighted;
        this.onToggleFavourite = onToggleFavourite;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onReorder = onReorder;
        this.onShare = onShare;
        this.onCollapse = onCollapse;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The same fixed value passes through updateChangedFlags on every invocation, so the
        // Integer the caller passes never changes these flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(100663297);
        // The Composer comes from the first argument, and Unit is returned because Function2 must
        // produce a value.
        GraphConfigurationItemComposeKt.GraphConfigurationItem(this.modifier, this.graphConfiguration, this.isSelected, this.isEnabled, this.isExpanded, this.isHighlighted, this.onToggleFavourite, this.onSelect, this.onRemove, this.onReorder, this.onShare, this.onCollapse, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }
}
