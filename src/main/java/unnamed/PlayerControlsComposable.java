package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.features.camera.PlayerControlsComposeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback that reruns one of the player's forecast sections for result, in the order the
 * file declares them. kind selects which one.
 */
public final class PlayerControlsComposable implements Function2 {
    public final WeatherResult result;
    public final int kind;

    public PlayerControlsComposable(WeatherResult result, int updatedChangedFlags, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        Composer sc = (Composer) composer;
        ((Integer) changed).intValue();
        // The incoming Integer is ignored. Every branch receives the same flag from
        // RecomposeScopeImplKt.updateChangedFlags(1).
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);

        switch (kind) {
            case 0:
                PlayerControlsComposeKt.BoatRampSection(result, sc, flags);
                break;
            case 1:
                PlayerControlsComposeKt.WeatherForecastSection(result, sc, flags);
                break;
            case 2:
                PlayerControlsComposeKt.RainfallSection(result, sc, flags);
                break;
            case 3:
                PlayerControlsComposeKt.PrecisWeatherSection(result, sc, flags);
                break;
            // Kinds 4 and 5 draw the same composable, as do 7 and 8. Renumbering either pair
            // changes what existing callers render.
            case 4:
                PlayerControlsComposeKt.RainChanceSection(result, sc, flags);
                break;
            case 5:
                PlayerControlsComposeKt.RainChanceSection(result, sc, flags);
                break;
            case 6:
                PlayerControlsComposeKt.SkyWeatherSection(result, sc, flags);
                break;
            case 7:
                PlayerControlsComposeKt.SurfSection(result, sc, flags);
                break;
            case 8:
                PlayerControlsComposeKt.SurfSection(result, sc, flags);
                break;
            case 9:
                PlayerControlsComposeKt.SwellSection(result, sc, flags);
                break;
            case 10:
                PlayerControlsComposeKt.TidesSection(result, sc, flags);
                break;
            // Any kind above 10 draws WindSection.
            default:
                PlayerControlsComposeKt.WindSection(result, sc, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
