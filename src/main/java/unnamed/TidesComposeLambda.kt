/*
 * Supplies two composable bodies for the tides screen, chosen by caseIndex. Case 0 wraps a case-1
 * instance in AppTheme. Case 1 shows OfflineView with the premium status, the stored weather
 * result, the activity's attached flag and two callbacks built from the view and activity. Both
 * cases check the incoming flags with composer.u and otherwise call composer.O instead of emitting
 * content.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.b
import androidx.compose.ui.platform.ComposeView
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.base.OfflineView
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.features.tides.TidesActivity
import au.com.alnelin.uilibrary.theme.AppTheme

class TidesComposeLambda(
    val caseIndex: Int,
    val view: ComposeView,
    val activity: TidesActivity
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, intValue: Int) {
        when (caseIndex) {
            0 -> {
                // skip the group when nothing has changed
                if (composer.u(intValue and 1, (intValue and 3) != 2)) {
                    // The themed content is a new case-1 instance that shares this view and
                    // activity.
                    val composition = b(657256827, TidesComposeLambda(1, view, activity), composer)
                    AppTheme(false, false, composition, composer, 384)
                } else {
                    composer.O()
                }
            }
            else -> {
                if (composer.u(intValue and 1, (intValue and 3) != 2)) {
                    // The premium status and the weather result are read again on every run of
                    // this body.
                    val isPremium = SubscriptionStatus.isPremiumAccount()
                    val repository: ILocalRepository = activity.localRepository
                    val result: WeatherResult = repository.getWeatherResult()
                    val empty = Composer.Companion.a
                    // remembered callbacks are recreated only when the view or activity changes
                    val firstChanged = composer.G(view) or composer.G(activity)
                    var firstAction = composer.E()
                    if (firstChanged || firstAction === empty) {
                        firstAction = OfflineViewAction(0, view, activity)
                        composer.v(firstAction)
                    }
                    // This block repeats the pattern above for the second callback, in a fixed
                    // order: OfflineViewAction case 0 becomes the first callback and case 1 the
                    // second.
                    val secondChanged = composer.G(view) or composer.G(activity)
                    var secondAction = composer.E()
                    if (secondChanged || secondAction === empty) {
                        secondAction = OfflineViewAction(1, view, activity)
                        composer.v(secondAction)
                    }
                    // The casts rely on each stored value being an OfflineViewAction, which is
                    // passed as a Function0.
                    OfflineView(
                        isPremium, result,
                        firstAction as Function0<Unit>,
                        secondAction as Function0<Unit>,
                        activity.isAttached, composer, 0
                    )
                } else {
                    composer.O()
                }
            }
        }
    }
}
