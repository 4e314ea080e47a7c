package au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration

import com.alnelin.api.client.Units
import java.util.Objects

/**
 * Wrapper enum class to unify all unit types coming from the server,
 * as well as setting up type for those not a part of the Units enclosing class
 */
enum class ServerUnit(val unit: String) {
    TEMPERATURE("k"),
    /**
     * requireNonNull makes enum initialisation throw if a Units value is null, so every ServerUnit
     * access fails instead of storing a null unit.
     */
    AMOUNT(Objects.requireNonNull(Units.Amount.mm.value)),
    SPEED(Objects.requireNonNull(Units.Speed.mps.value)),
    HEIGHT(Objects.requireNonNull(Units.SwellHeight.m.value)),
    OKTAS("oktas"),
    PERCENTAGE("%"),
    HPA("hpa"),
    DAYS("days"),
    SECONDS("seconds"),
    MINUTES("minutes"),
    INDEX("index"),
    CELSIUS("c"),
    FAHRENHEIT("f"),
    RIVER_HEIGHT(Objects.requireNonNull(Units.TideHeight.m.value))
}
