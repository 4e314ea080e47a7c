package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import au.com.alnelin.uilibrary.widgets.dialogs.PermissionTextProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Text for a permission dialog. Kind 0 shows the string resource held in the description's a
 * component, and any other kind shows the one in b.
 */
public final class PermissionTextComposable implements Function2 {
    public final PermissionTextProvider provider;
    public final int kind;

    public PermissionTextComposable(PermissionTextProvider permissionTextProvider, int kind) {
        this.kind = kind;
        this.provider = permissionTextProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Text is emitted only when composer.u returns true for these bits. Otherwise
                // composer.O() is called and nothing is drawn.
                if (composer.u(changed & 1, (changed & 3) != 2)) {
                    // The description components must be Numbers that are valid string resource
                    // ids.
                    int id = ((Number) this.provider.getDescription().a).intValue();
                    TextKt.b(StringResources_androidKt.c(composer, id), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.O();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer2.u(changed2 & 1, (changed2 & 3) != 2)) {
                    int id2 = ((Number) this.provider.getDescription().b).intValue();
                    TextKt.b(StringResources_androidKt.c(composer2, id2), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.O();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
