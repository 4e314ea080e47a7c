/*
 * Shows today's fire danger rating for one FireDangerDay and forwards a showDivider flag to the
 * rating view. The outer instance remembers a composable lambda holding an inner instance and
 * gives it to AppTheme as content. The inner instance reads the first entry's precis, turns its
 * code into a FireDangerLevel and draws it. When precis is null it emits an empty replace group
 * instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import au.com.alnelin.features.weather.FireDangerLevel;
import au.com.alnelin.features.weather.ViewHolderWeatherToday;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import com.alnelin.api.models.weather.forecast.firedanger.FireDangerData;
import com.alnelin.api.models.weather.forecast.firedanger.FireDangerDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body for today's fire danger rating. kind 0 draws it; any other value wraps a
 * kind 0 instance in AppTheme and carries showDivider through.
 */
public final class FireDangerTodayContent implements Function2 {
    public final int kind;
    public final FireDangerDay day;
    /**
     * This is fixed at construction and copied into the inner instance, so a different value needs
     * a new outer object.
     */
    public final boolean showDivider;

    public FireDangerTodayContent(FireDangerDay day, boolean showDivider, int kind) {
        this.kind = kind;
        this.day = day;
        this.showDivider = showDivider;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        Unit unit = Unit.INSTANCE;

        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int stable = ViewHolderWeatherToday.$stable;
                // Example: changed 2 gives (2 & 3) != 2 as false and changed & 1 as 0. Changed 3
                // gives true and 1.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    FireDangerData data = this.day.entries.get(0).precis;
                    if (data == null) {
                        // The two branches use keys that differ by one, so the empty and drawing
                        // branches stay in separate replace groups.
                        composer.startReplaceGroup(2038211142);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2038211143);
                        FireDangerLevel.Companion companion = FireDangerLevel.Companion;
                        String code = data.code;
                        // A null code throws NullPointerException here, before fromLevel is
                        // reached.
                        code.getClass();
                        companion.getClass();
                        FireDangerLevel fromLevel = companion.fromLevel(code);
                        // showDivider reaches the view as its third argument, where the other days'
                        // bodies pass false.
                        FireDangerRatingViewKt.drawFireDangerRatingView(fromLevel, data.index, this.showDivider, composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int stable = ViewHolderWeatherToday.$stable;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Key -1644045816 ties the remembered lambda to this call site. The inner
                    // instance gets this day and showDivider with kind 0, which is the drawing
                    // body.
                    ThemeKt.AppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1644045816, true, new FireDangerTodayContent(this.day, this.showDivider, 0), composer, 54), composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
