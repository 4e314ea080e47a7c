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
    public final Object invoke(Object composerArg, Object changedArg) {

        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming Integer is ignored. Every branch receives the same flag from
        // RecomposeScopeImplKt.updateChangedFlags(1).
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);

        switch (kind) {
            case 0:
                PlayerControlsComposeKt.BoatRampSection(result, composer, flags);
                break;
            case 1:
                PlayerControlsComposeKt.WeatherForecastSection(result, composer, flags);
                break;
            case 2:
                PlayerControlsComposeKt.RainfallSection(result, composer, flags);
                break;
            case 3:
                PlayerControlsComposeKt.PrecisWeatherSection(result, composer, flags);
                break;
            // Kinds 4 and 5 draw the same composable, as do 7 and 8. Renumbering either pair
            // changes what existing callers render.
            case 4:
                PlayerControlsComposeKt.RainChanceSection(result, composer, flags);
                break;
            case 5:
                PlayerControlsComposeKt.RainChanceSection(result, composer, flags);
                break;
            case 6:
                PlayerControlsComposeKt.SkyWeatherSection(result, composer, flags);
                break;
            case 7:
                PlayerControlsComposeKt.SurfSection(result, composer, flags);
                break;
            case 8:
                PlayerControlsComposeKt.SurfSection(result, composer, flags);
                break;
            case 9:
                PlayerControlsComposeKt.SwellSection(result, composer, flags);
                break;
            case 10:
                PlayerControlsComposeKt.TidesSection(result, composer, flags);
                break;
            // Any kind above 10 draws WindSection.
            default:
                PlayerControlsComposeKt.WindSection(result, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
