/*
 * Listens for the map camera going idle and forwards each callback to the stored scope. Kind 0
 * sends CameraIdleEvent.INSTANCE through the ProducerScope's g. Kind 1 sends Unit.INSTANCE the
 * same way, and any other kind calls MapPropertiesNode.b on the scope.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.compose.MapPropertiesNode;
import com.google.maps.android.ktx.CameraIdleEvent;

import kotlin.Unit;

import kotlinx.coroutines.channels.ProducerScope;

public final class CameraIdleEmitter implements GoogleMap.OnCameraIdleListener
{
    public final int kind;
    /**
     * Left untyped so that it can hold either a ProducerScope or a MapPropertiesNode, and it must
     * agree with kind or the cast throws ClassCastException.
     */
    public final Object scope;

    public CameraIdleEmitter(final Object scope, 
            final int kind) {
        this.kind = kind;
        this.scope = scope;
    }
    
    @Override
    public final void onCameraIdle() {
        final int kind = this.kind;
        final Object scope = this.scope;
        switch (kind) {
            case 0: {
                ((ProducerScope)scope).g(CameraIdleEvent.INSTANCE);
                break;
            }
            case 1: {
                ((ProducerScope)scope).g(Unit.INSTANCE);
                break;
            }
            default: {
                MapPropertiesNode.b((MapPropertiesNode)scope);
                break;
            }
        }
    }
}
