/*
 * Supplies composable bodies that show the fire danger rating of one FireDangerDay. Cases 0, 2 and
 * 4 wrap an inner instance with selector 1, 3 or 5 in AppTheme through rememberComposableLambda,
 * each under its own fixed key. Case 1, case 3 and the default body read the precis of the first
 * entry, turn its code into a FireDangerLevel and draw it. Case 1 draws with
 * FireDangerRatingTablet, the other two with drawFireDangerRatingView. When precis is null, these
 * bodies emit an empty group, and every case skips its work when shouldExecute returns false.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import au.com.alnelin.features.weather.FireDangerLevel;
import au.com.alnelin.features.weather.FireDangerRatingTabletViewKt;
import au.com.alnelin.features.weather.ViewHolderWeatherOtherDays;
import au.com.alnelin.features.weather.tablet.ViewHolderFireDangerRatingTablet;
import au.com.alnelin.features.weather.tablet.ViewHolderWeatherOtherDaysLastItem;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import com.alnelin.api.models.weather.forecast.firedanger.FireDangerData;
import com.alnelin.api.models.weather.forecast.firedanger.FireDangerDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FireDangerRatingContent implements Function2 {
    /**
     * This selects the case in invoke. Values 0 through 4 have their own cases, and any other
     * value runs the default body.
     */
    public final int classId;
    public final FireDangerDay havingIndex;

    /**
     * A wrapper and the inner instance it creates share this day. The inner one gets the selector
     * one higher than the wrapper's.
     */
    public FireDangerRatingContent(FireDangerDay fireDangerDay, int i) {
        this.classId = i;
        this.havingIndex = fireDangerDay;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        int i = this.classId;

        Unit unit = Unit.INSTANCE;

        FireDangerDay day = this.havingIndex;

        switch (i) {
            case 0: {
                Composer compose = (Composer) obj;
                int changed = (Integer) obj2;
                int default1 = ViewHolderFireDangerRatingTablet.$stable;
                // When the low two bits of changed are 2, the second argument is false. The theme
                // is applied only when the check passes; compose.skipToGroupEnd() runs otherwise.
                if (compose.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // rememberComposableLambda keeps one composable lambda for key -1351784088,
                    // and the inner FireDangerRatingContent(day, 1) becomes AppTheme's content.
                    // The two false arguments reach AppTheme unchanged.
                    ThemeKt.AppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1351784088, true, new FireDangerRatingContent(day, 1), compose, 54), compose, 384);
                } else {
                    compose.skipToGroupEnd();
                }
                return unit;
            }

            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                int tabletValue = ViewHolderFireDangerRatingTablet.$stable;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only the first entry of day.entries is read. Unlike cases 3 and 5, day gets
                    // no getClass check first, but the field access still throws
                    // NullPointerException for a null day.
                    FireDangerData data = day.entries.get(0).precis;
                    if (data == null) {
                        // Both branches call composer.Y with their own key and then composer.endReplaceGroup(),
                        // including the empty branch. Keep that shape if a branch is added.
                        composer.startReplaceGroup(-1386335691);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1386335690);
                        FireDangerLevel.Companion companion = FireDangerLevel.Companion;
                        String code = data.code;
                        // A null code throws NullPointerException here, before fromLevel is
                        // called.
                        code.getClass();
                        companion.getClass();
                        // The level from the code and data.index both go to the tablet view, with
                        // 0 as its flags argument.
                        FireDangerRatingTabletViewKt.FireDangerRatingTablet(companion.fromLevel(code), data.index, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            case 2: {
                Composer compose2 = (Composer) obj;
                int changed = (Integer) obj2;
                int defaultIndex = ViewHolderWeatherOtherDays.$stable;
                if (compose2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This has the same wrapper shape as case 0, under key 1949354529, wrapping
                    // the case 3 body.
                    ThemeKt.AppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(1949354529, true, new FireDangerRatingContent(day, 3), compose2, 54), compose2, 384);
                } else {
                    compose2.skipToGroupEnd();
                }
                return unit;
            }

            case 3: {
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                int otherDaysIndex = ViewHolderWeatherOtherDays.$stable;
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    day.getClass();
                    FireDangerData precis1 = day.entries.get(0).precis;
                    if (precis1 == null) {
                        // The empty and drawing groups use keys that differ by one, so switching
                        // between a null and non-null precis replaces one group with the other
                        // rather than reusing it.
                        composer2.startReplaceGroup(968035028);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(968035029);
                        FireDangerLevel.Companion companion1 = FireDangerLevel.Companion;
                        String code1 = precis1.code;
                        code1.getClass();
                        companion1.getClass();
                        FireDangerLevel fromLevel = companion1.fromLevel(code1);
                        int index = precis1.index;
                        // The third argument is false, so this body never passes a true flag to
                        // the view. The trailing 0 and 4 are passed unchanged.
                        FireDangerRatingViewKt.drawFireDangerRatingView(fromLevel, index, false, composer2, 0, 4);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }

            case 4: {
                Composer compose3 = (Composer) obj;
                int changed = (Integer) obj2;
                int value = ViewHolderWeatherOtherDaysLastItem.DEFAULT_VALUE;
                if (compose3.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This wraps the default body by passing 5. Any selector above 4 or below 0
                    // would reach that same body.
                    ThemeKt.AppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(245622123, true, new FireDangerRatingContent(day, 5), compose3, 54), compose3, 384);
                } else {
                    compose3.skipToGroupEnd();
                }
                return unit;
            }

            default: {
                Composer composer4 = (Composer) obj;
                int changed = (Integer) obj2;
                int lastItemValue = ViewHolderWeatherOtherDaysLastItem.$stable;
                if (composer4.shouldExecute((changed & 3) != 2, changed & 1)) {
                    day.getClass();
                    // The steps match case 3, and only the two replace-group keys differ.
                    FireDangerData precis = day.entries.get(0).precis;
                    if (precis == null) {
                        composer4.startReplaceGroup(-1295541672);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-1295541671);
                        FireDangerLevel.Companion companion2 = FireDangerLevel.Companion;
                        String code2 = precis.code;
                        code2.getClass();
                        companion2.getClass();
                        FireDangerLevel fromLevel3 = companion2.fromLevel(code2);
                        int index2 = precis.index;
                        FireDangerRatingViewKt.drawFireDangerRatingView(fromLevel3, index2, false, composer4, 0, 4);
                        composer4.endReplaceGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
