package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.common.model.MapConfiguration;
import au.com.alnelin.features.favourites.MapConfigurationItemComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts one map configuration item by calling the composable again with the captured arguments.
 */
public final class MapConfigurationItemLambda implements Function2 {
    public final Modifier $provider;
    public final MapConfiguration $overlay;
    public final boolean $isEnabled;
    public final boolean $isSelected;
    public final boolean $isOnlyVisibleLayer;
    public final boolean $ensureFloodLayerLast;
    public final Function1 $onEdit;
    public final Function1 $onDelete;
    public final Function1 $onToggle;

    /**
     * The trailing int is not stored, so its value has no effect on invoke.
     */
    public MapConfigurationItemLambda(Modifier modifier, MapConfiguration mapConfiguration, boolean z, boolean z2, boolean z3, boolean z4, Function1 function1, Function1 function12, Function1 function13, int i) {
        this.$provider = modifier;
        this.$overlay = mapConfiguration;
        this.$isEnabled = z;
        this.$isSelected = z2;
        this.$isOnlyVisibleLayer = z3;
        this.$ensureFloodLayerLast = z4;
        this.$onEdit = function1;
        this.$onDelete = function12;
        this.$onToggle = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The caller's flags in obj2 are unboxed and ignored. A fixed constant is converted
        // instead, so every restart passes the same changed flags.
        int changedRepresentation = RecomposeScopeImplKt.updateChangedFlags(100663297);
        MapConfigurationItemComposeKt.MapConfigurationItem(this.$provider, this.$overlay, this.$isEnabled, this.$isSelected, this.$isOnlyVisibleLayer, this.$ensureFloodLayerLast, this.$onEdit, this.$onDelete, this.$onToggle, composer, changedRepresentation);
        return Unit.INSTANCE;
    }
}
