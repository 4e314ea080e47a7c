/*
 * Composable content for the radar settings, invoked with a scope, a Composer and a changed mask,
 * and split into two sections by caseIndex. Index 0 draws an upper-case heading and a rounded card
 * column. The card holds rows for the nearest radar name, the distance with its unit and whether
 * the station can alert, plus a navigation row to advanced settings. Any other index draws a
 * message stating the alert range in the station's distance unit, followed by a clickable
 * radar-runs row. Both sections read the closest station from the shared State and send clicks to
 * onAction through a cached DeferredInvoker.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.filled.ArrowForwardIosKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import au.com.alnelin.common.extensions.CommonExtensionsKt;
import au.com.alnelin.common.model.ClosestRadarStationModel;
import au.com.alnelin.features.settings.incomingrainalerts.IncomingRainAlertViewKt;
import au.com.alnelin.uilibrary.theme.ThemeKt;
import au.com.alnelin.uilibrary.theme.attr.CustomTextSizeKt;

import com.alnelin.api.models.Units;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RadarStationItemContent implements Function3 {
    /**
     * 0 selects the information card, and any other value selects the advanced alert message.
     */
    public final int caseIndex;
    public final Function0 onAction;
    /**
     * Holds a ClosestRadarStationModel or null. Each getValue below reads it again, and reading a
     * Compose State during composition ties this content to later changes of that State.
     */
    public final State closestStation;

    public RadarStationItemContent(Function0 onAction, State closestStation, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onAction = onAction;
        this.closestStation = closestStation;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        // Marker compared with the remembered slot value, to detect that no click handler has been
        // cached yet.
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion modifier = Modifier.Companion.a;
        State closestStation = this.closestStation;
        Function0 onAction = this.onAction;
        switch (caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The changed mask gates all emission. With changed 0x10 the call receives (0,
                    // false), and with 0x11 it receives (1, true). When u returns false, the
                    // section is skipped and O is called instead.
                    if (composer.u(changed & 1, (changed & 0x11) != 16)) {
                        ThemeKt.getSpacing(composer);
                        SpacerKt.a(composer, SizeKt.h(modifier, 16.0F));
                        String title = StringResources_androidKt.c(composer,
                                au.com.alnelin.R.string.str_radar_information);
                        // Uppercasing uses the device's default locale, so the heading follows
                        // that locale's case rules, such as the Turkish dotted capital I.
                        Locale locale = Locale.getDefault();
                        String upperTitle = title.toUpperCase(locale);
                        ThemeKt.getTypography(composer);
                        TextKt.b(upperTitle, PaddingKt.f(modifier, 12.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262140);
                        ThemeKt.getSpacing(composer);
                        SpacerKt.a(composer, SizeKt.h(modifier, 16.0F));
                        // The card spans the full width, has 16-unit rounded corners and uses the
                        // theme's card background colour. The column below is laid out inside it.
                        Modifier fullWidth = SizeKt.f(modifier, 1.0F);
                        long cardColor = ThemeKt.getColors(composer).cardBackground;
                        ThemeKt.getSpacing(composer);
                        Modifier cardModifier = BackgroundKt.b(fullWidth, cardColor, RoundedCornerShapeKt.b(16.0F));
                        // Column layout emitted inline
                        ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                        // The column's node is created or reused, and its measure policy,
                        // composition locals, key hash and modifier are written before any row is
                        // emitted. The rows that follow are emitted after this setup and before
                        // the composer.x() call at the end of the section.
                        int compositeKeyHash = Long.hashCode(composer.q());
                        PersistentCompositionLocalMap localMap = composer.s();
                        Modifier materializedModifier = ComposedModifierKt.d(composer, cardModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.b;
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.K();
                        if (composer.g()) {
                            composer.N(nodeFactory);
                        } else {
                            composer.t();
                        }
                        Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
                        Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                        Updater.d(composer, compositeKeyHash, ComposeUiNode.Companion.j);
                        Updater.c(composer, ComposeUiNode.Companion.k);
                        Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d);
                        String nearestRadarLabel = StringResources_androidKt.c(composer,
                                au.com.alnelin.R.string.str_nearest_radar);
                        // A null station or a null name shows as blank text rather than failing.
                        ClosestRadarStationModel station = (ClosestRadarStationModel) closestStation.getValue();
                        String name;
                        if (station != null) {
                            name = station.getName();
                        } else {
                            name = null;
                        }
                        IncomingRainAlertViewKt.InfoRow(nearestRadarLabel, name == null ? "" : name, composer, 0);
                        // A full-width divider, 0.5 thick and in the theme's divider colour,
                        // follows each information row.
                        DividerKt.b(SizeKt.f(modifier, 1.0F), 0.5F,
                                MiscHelpers.getThemeColors(composer, composer).divider, composer, 6, 0);
                        String distanceLabel = StringResources_androidKt.c(composer,
                                au.com.alnelin.R.string.str_distance_away);
                        ClosestRadarStationModel distanceStation = (ClosestRadarStationModel) closestStation.getValue();
                        // Distance and unit come from separate getValue calls and are joined with
                        // a space. A distance of 12.5 with unit "km" shows "12.5 km".
                        Double distanceValue = distanceStation != null ? distanceStation.getDistance() : null;
                        ClosestRadarStationModel unitsStation = (ClosestRadarStationModel) closestStation.getValue();
                        Units units;
                        String distanceUnit;
                        if (unitsStation != null && (units = unitsStation.getUnits()) != null) {
                            distanceUnit = units.getDistance();
                        } else {
                            distanceUnit = null;
                        }
                        IncomingRainAlertViewKt.InfoRow(distanceLabel, distanceValue + " " + distanceUnit, composer, 0);
                        DividerKt.b(SizeKt.f(modifier, 1.0F), 0.5F,
                                MiscHelpers.getThemeColors(composer, composer).divider, composer, 6, 0);
                        String canAlertLabel = StringResources_androidKt.c(composer,
                                au.com.alnelin.R.string.str_can_alert);
                        ClosestRadarStationModel alertStation = (ClosestRadarStationModel) closestStation.getValue();
                        double distance = CommonExtensionsKt.doubleOrZero(
                                alertStation != null ? alertStation.getDistance() : null);
                        ClosestRadarStationModel alertUnitsStation = (ClosestRadarStationModel) closestStation.getValue();
                        Units alertUnits;
                        String alertDistanceUnit;
                        if (alertUnitsStation != null && (alertUnits = alertUnitsStation.getUnits()) != null) {
                            alertDistanceUnit = alertUnits.getDistance();
                        } else {
                            alertDistanceUnit = null;
                        }
                        // Alert range is 200 km, or 124 when the distance unit is miles
                        int alertRange = 200;
                        // The unit is lowercased with Locale.ROOT, so "Miles" and "MILES" also
                        // select 124. "km", any other unit and a null unit all keep 200.
                        if (alertDistanceUnit != null) {
                            String unitName = alertDistanceUnit.toLowerCase(Locale.ROOT);
                            if (unitName.equals("miles")) {
                                alertRange = 124;
                            } else {
                                unitName.equals("km");
                            }
                        }
                        String canAlertValue;
                        // The comparison is inclusive. In miles, a station 124 away gets Yes and
                        // one 124.5 away gets No. In km, the cut-off is 200.
                        if (distance <= alertRange) {
                            composer.Y(1233105595);
                            canAlertValue = StringResources_androidKt.c(composer, au.com.alnelin.R.string.btn_yes);
                            composer.S();
                        } else {
                            composer.Y(1233108892);
                            canAlertValue = StringResources_androidKt.c(composer, au.com.alnelin.R.string.btn_no);
                            composer.S();
                        }
                        IncomingRainAlertViewKt.InfoRow(canAlertLabel, canAlertValue, composer, 0);
                        DividerKt.b(SizeKt.f(modifier, 1.0F), 0.5F,
                                MiscHelpers.getThemeColors(composer, composer).divider, composer, 6, 0);
                        String advancedSettingsLabel = StringResources_androidKt.c(composer,
                                au.com.alnelin.R.string.str_advanced_settings);
                        ImageVector arrowIcon = ArrowForwardIosKt.a();
                        // A new DeferredInvoker is built and stored with v only when X(onAction)
                        // is true or E() returned the empty marker. Otherwise the object returned
                        // by E() is reused, so NavigationRow can receive the same handler across
                        // compositions.
                        boolean actionChanged = composer.X(onAction);
                        Object clickHandler = composer.E();
                        if (actionChanged || clickHandler == empty) {
                            clickHandler = new DeferredInvoker(9, onAction);
                            composer.v(clickHandler);
                        }
                        IncomingRainAlertViewKt.NavigationRow(advancedSettingsLabel, arrowIcon, (Function0) clickHandler,
                                composer, 0);
                        composer.x();
                    } else {
                        // Taken when the changed-mask test fails, so nothing in this section is
                        // emitted.
                        composer.O();
                    }
                    // Returns Unit whether or not anything was emitted.
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.u(changed & 1, (changed & 0x11) != 16)) {
                        // This section needs only the unit, which it uses to phrase the alert
                        // range.
                        ClosestRadarStationModel station = (ClosestRadarStationModel) closestStation.getValue();
                        Units units;
                        String distanceUnit;
                        if (station != null && (units = station.getUnits()) != null) {
                            distanceUnit = units.getDistance();
                        } else {
                            distanceUnit = null;
                        }
                        // Default text, used when the unit is null or is neither miles nor km. A
                        // recognised unit is appended as stored, so "Miles" gives "124 Miles" and
                        // "KM" gives "200 KM".
                        String alertRange = "200 Km";
                        if (distanceUnit != null) {
                            String unitName = distanceUnit.toLowerCase(Locale.ROOT);
                            if (unitName.equals("miles")) {
                                alertRange = "124 ".concat(distanceUnit);
                            } else if (unitName.equals("km")) {
                                alertRange = "200 ".concat(distanceUnit);
                            }
                        }
                        // The range is placed between two string resources, with a single space on
                        // each side: msg_1, " ", "124 miles", " ", msg_2.
                        String message = StringResources_androidKt.c(composer,
                                au.com.alnelin.R.string.advanced_rain_alert_msg_1) + " " + alertRange + " "
                                + StringResources_androidKt.c(composer,
                                au.com.alnelin.R.string.advanced_rain_alert_msg_2);
                        ThemeKt.getSpacing(composer);
                        SpacerKt.a(composer, SizeKt.h(modifier, 16.0F));
                        // Uses the body size from the custom text sizes, unlike the heading in the
                        // other branch, which passes no size.
                        long bodyTextSize = CustomTextSizeKt.textSizes.body;
                        ThemeKt.getTypography(composer);
                        TextKt.b(message, PaddingKt.f(modifier, 12.0F), 0L, bodyTextSize, null, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 262124);
                        ThemeKt.getSpacing(composer);
                        SpacerKt.a(composer, SizeKt.h(modifier, 16.0F));
                        String radarRunsLabel = StringResources_androidKt.c(composer,
                                au.com.alnelin.R.string.str_forecast_radar_runs);
                        // Same caching as the card's navigation row, but the DeferredInvoker is
                        // built with index 8 instead of 9.
                        boolean actionChanged = composer.X(onAction);
                        Object clickHandler = composer.E();
                        if (actionChanged || clickHandler == empty) {
                            clickHandler = new DeferredInvoker(8, onAction);
                            composer.v(clickHandler);
                        }
                        IncomingRainAlertViewKt.ClickableTextRow(radarRunsLabel, (Function0) clickHandler, composer, 0);
                    } else {
                        composer.O();
                    }
                    return unit;
                }
        }
    }
}
