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
 * Composable body for today's fire danger rating. classId 0 draws it; any other value wraps a
 * classId 0 instance in AppTheme and carries baseName through.
 */
public final class FireDangerTodayContent implements Function2 {
    public final int classId;
    public final FireDangerDay classNames;
    public final boolean baseName;

    public FireDangerTodayContent(FireDangerDay fireDangerDay, boolean z, int i) {
        this.classId = i;
        this.classNames = fireDangerDay;
        this.baseName = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        FireDangerDay day = this.classNames;

        Unit unit = Unit.INSTANCE;

        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                int default1 = ViewHolderWeatherToday.$stable;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only the first entry is read, so entries must be non-empty. A null precis
                    // draws nothing, and a null code throws before drawing.
                    FireDangerData data = day.entries.get(0).precis;
                    if (data == null) {
                        composer.startReplaceGroup(2038211142);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2038211143);
                        FireDangerLevel.Companion companion = FireDangerLevel.Companion;
                        String code = data.code;
                        code.getClass();
                        companion.getClass();
                        FireDangerLevel fromLevel = companion.fromLevel(code);
                        // baseName reaches the view as its third argument, where the other days'
                        // bodies pass false.
                        FireDangerRatingViewKt.drawFireDangerRatingView(fromLevel, data.index, this.baseName, composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer compose = (Composer) obj;
                int changed = (Integer) obj2;
                int value = ViewHolderWeatherToday.$stable;
                if (compose.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ThemeKt.AppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1644045816, true, new FireDangerTodayContent(day, this.baseName, 0), compose, 54), compose, 384);
                } else {
                    compose.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
