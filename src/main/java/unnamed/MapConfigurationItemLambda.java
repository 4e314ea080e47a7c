/*
 * Captures the arguments of one map configuration item composable so that invoke(composer,
 * changed) can call MapConfigurationItem again with those values and the given composer, returning
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.common.model.MapConfiguration;
import au.com.alnelin.features.favourites.MapConfigurationItemComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapConfigurationItemLambda implements Function2 {
    /**
     * Every field is final, so one instance always replays the same values.
     */
    public final Modifier modifier;
    public final MapConfiguration configuration;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final boolean visible;
    /**
     * The three callbacks are kept as given and forwarded in this order, so swapping constructor
     * arguments silently swaps the handlers.
     */
    public final Function1 onEdit;
    public final Function1 onToggle;
    public final Function1 onIconAction;

    /**
     * The trailing changed int is accepted but not stored.
     */
    public MapConfigurationItemLambda(Modifier modifier, MapConfiguration configuration, boolean enabled, boolean selected, boolean expanded, boolean visible, Function1 onEdit, Function1 onToggle, Function1 onIconAction, int changed) {
        this.modifier = modifier;
        this.configuration = configuration;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.visible = visible;
        this.onEdit = onEdit;
        this.onToggle = onToggle;
        this.onIconAction = onIconAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composerArg that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The caller's flags in changedArg are unboxed and ignored. A fixed constant is converted
        // instead, so every restart passes the same changed flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(100663297);
        // The arguments go through in constructor order, each unchanged, with the composer from
        // this call.
        MapConfigurationItemComposeKt.MapConfigurationItem(this.modifier, this.configuration, this.enabled, this.selected, this.expanded, this.visible, this.onEdit, this.onToggle, this.onIconAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
