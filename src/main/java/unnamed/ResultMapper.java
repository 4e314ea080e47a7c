/*
 * A single Function1 that serves as many small unrelated callbacks, one per index fixed at
 * construction. Indexes 0 to 28 each have a branch, and any other value, negative ones included,
 * reaches the default, which reports the argument to Crashlytics. Branches range from value
 * extraction and formatting through throwable logging to calling EnterExitTransitionKt helpers and
 * returning new lists. Each branch casts its argument to the type it expects, so a mismatched
 * index and argument fails with ClassCastException.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimationVector1D;

import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.common.model.warningnotification.Notification;
import au.com.alnelin.features.warning.compose.WarningsOverviewActivity;
import au.com.alnelin.features.weather.ViewHolderWeatherOtherDays;
import au.com.alnelin.features.weather.ViewHolderWeatherToday;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.inmobi.media.Vg;
import com.inmobi.media.Wg;
import com.alnelin.api.models.warnings.Region;
import com.alnelin.api.models.warnings.State;
import com.alnelin.api.models.warnings.Warning;
import com.alnelin.api.models.warnings.WarningDataPoint;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

import timber.log.Timber;

public final class ResultMapper implements Function1 {
    public final /* synthetic */ int index;

    public /* synthetic */ ResultMapper(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return Float.valueOf(((AnimationVector1D) obj).a);
            case 1:
                return Vg.a((Wg) obj);
            case 2:
                int i2 = ViewHolderWeatherOtherDays.DEFAULT_INDEX;
                // Only this branch and the WeatherFragment branch pass a class-name string to n
                // before logging; cases 3 and 5 pass the throwable without one.
                Timber.a.n("ViewHolderWeatherOtherDays");
                Timber.a.d((Throwable) obj);
                return unit;
            case 3:
                int i3 = ViewHolderWeatherToday.DEFAULT_INDEX;
                Timber.a.d((Throwable) obj);
                return unit;
            case 4:
                // Formats one byte as two uppercase hex digits, and a negative byte is taken as
                // unsigned, so 10 gives "0A" and -1 gives "FF".
                return String.format("%02X", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            case 5:
                Timber.a.d((Throwable) obj);
                return unit;
            case 6:
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
                int i4 = WarningsOverviewActivity.DEFAULT_VALUE;
                // Cases 6 to 13 differ only in the helper and the first number: even cases call g
                // and odd cases call f, with 100 for cases 6, 11, 12 and 13 and 0 for cases 7 to
                // 10, while 6 and 2 stay the same throughout.
                return EnterExitTransitionKt.g(AnimationSpecKt.e(100, 6, null), 2);
            case 7:
                AnimatedContentTransitionScope animatedContentTransitionScope2 = (AnimatedContentTransitionScope) obj;
                int i5 = WarningsOverviewActivity.DEFAULT_VALUE;
                return EnterExitTransitionKt.f(AnimationSpecKt.e(0, 6, null), 2);
            case 8:
                AnimatedContentTransitionScope animatedContentTransitionScope3 = (AnimatedContentTransitionScope) obj;
                int i6 = WarningsOverviewActivity.DEFAULT_VALUE;
                return EnterExitTransitionKt.g(AnimationSpecKt.e(0, 6, null), 2);
            case 9:
                AnimatedContentTransitionScope animatedContentTransitionScope4 = (AnimatedContentTransitionScope) obj;
                int i7 = WarningsOverviewActivity.DEFAULT_VALUE;
                return EnterExitTransitionKt.f(AnimationSpecKt.e(0, 6, null), 2);
            case 10:
                AnimatedContentTransitionScope animatedContentTransitionScope5 = (AnimatedContentTransitionScope) obj;
                int i8 = WarningsOverviewActivity.DEFAULT_VALUE;
                return EnterExitTransitionKt.g(AnimationSpecKt.e(0, 6, null), 2);
            case 11:
                AnimatedContentTransitionScope animatedContentTransitionScope6 = (AnimatedContentTransitionScope) obj;
                int i9 = WarningsOverviewActivity.DEFAULT_VALUE;
                return EnterExitTransitionKt.f(AnimationSpecKt.e(100, 6, null), 2);
            case 12:
                AnimatedContentTransitionScope animatedContentTransitionScope7 = (AnimatedContentTransitionScope) obj;
                int i10 = WarningsOverviewActivity.DEFAULT_VALUE;
                return EnterExitTransitionKt.g(AnimationSpecKt.e(100, 6, null), 2);
            case 13:
                AnimatedContentTransitionScope animatedContentTransitionScope8 = (AnimatedContentTransitionScope) obj;
                int i11 = WarningsOverviewActivity.DEFAULT_VALUE;
                return EnterExitTransitionKt.f(AnimationSpecKt.e(100, 6, null), 2);
            case 14:
                Warning warning = (Warning) obj;
                // If getWarningType() returns null, the chained getCode call throws
                // NullPointerException; a new Regex is built on every call.
                return new Regex("-").f(warning.getWarningType().getCode(), "");
            case 15:
                return unit;
            case 16:
                State state = ((WarningDataPoint) obj).state;
                // A data point with no state yields null rather than a pair, so callers must
                // handle a null result; otherwise the pair holds the state's name first and its id
                // second.
                if (state != null) {
                    return new Pair(state.name, state.id);
                }
                return null;
            case 17:
                // Each call returns a fresh empty list, so results from separate calls never share
                // storage; cases 19, 20 and 23 do the same.
                return new ArrayList();
            case 18:
                return (String) ((Pair) obj).a;
            case 19:
                return new ArrayList();
            case 20:
                return new ArrayList();
            case 21:
                // Mirrors case 16 for the region: null when the data point has no region,
                // otherwise a pair of the region's name and id.
                Region region = ((WarningDataPoint) obj).region;
                if (region != null) {
                    return new Pair(region.name, region.id);
                }
                return null;
            case 22:
                return (String) ((Pair) obj).a;
            case 23:
                return new ArrayList();
            case 24:
                Throwable th = (Throwable) obj;
                Timber.a.n("WeatherFragment");
                // getLocalizedMessage can return null, and that value is passed to c as is.
                Timber.a.c(th.getLocalizedMessage());
                return unit;
            case 25:
                return unit;
            case 26:
                return unit;
            case 27:
                WeatherResult weatherResult = (WeatherResult) obj;
                // The weather result is paired with a nested pair whose two halves are both
                // EmptyList.a.
                return new Pair(weatherResult, new Pair(EmptyList.a, EmptyList.a));
            case 28:
                return ((Notification) obj).getUid();
            default:
                // Reached by index 29 and above and by any negative index.
                FirebaseCrashlytics.getInstance().recordException((Throwable) obj);
                return unit;
        }
    }
}
