/*
 * Turns subscription-screen taps into events on a shared flow for the screen to collect, and sends
 * analytics for close and subscribe taps. The chosen plan is held in the companion object, so all
 * instances share it, and setCurrentPlan both updates it and emits it on the plan flow. Prices are
 * read from SubscriptionStatus billing info.
 */
package au.com.alnelin.billing.subscription

import androidx.lifecycle.viewModelScope
import au.com.alnelin.billing.PremiumPlan
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.repository.LocalRepository
import au.com.alnelin.uilibrary.base.BaseViewModel
import com.au.alnelin.Tracking
import com.au.alnelin.enums.AnalyticsEvent
import com.google.gson.Gson
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SubscriptionViewModel(
    val localRepository: LocalRepository,
    gson: Gson
) : BaseViewModel(Tracking) {
    val tracking = Tracking

    /**
     * With no replay or buffer, emit waits for active collectors, and an event emitted while none
     * are collecting is dropped.
     */
    private val _events = MutableSharedFlow<Any>()
    val eventsFlow = _events.asSharedFlow()

    private val _planEvents = MutableSharedFlow<PremiumPlan>()
    val planFlow = _planEvents.asSharedFlow()

    fun getPrices(): Pair<String, String>? {
        val monthlyPrice = SubscriptionStatus.billingInfo?.monthlyCost
        val yearlyPrice = SubscriptionStatus.billingInfo?.annualCost
        // Both prices are required: if only the annual cost is missing, the result is null, not a
        // partial pair.
        return if (monthlyPrice == null || yearlyPrice == null) {
            null
        } else {
            Pair(monthlyPrice, yearlyPrice)
        }
    }

    fun onCloseClicked() {
        viewModelScope.launch {
            _events.emit(SubscriptionEvents.Close)
        }
        tracking.trackEvent(AnalyticsEvent.TAPPED_CLOSE_ON_SUBSCRIPTION_SCREEN)
    }

    fun onManageSubscriptionButtonClicked() {
        viewModelScope.launch {
            _events.emit(SubscriptionEvents.ManageSubscription)
        }
    }

    fun onSubscriptionButtonClicked(isUpgrade: Boolean) {
        viewModelScope.launch {
            _events.emit(SubscriptionEvents.Subscribe(currentPlan))
        }
        // isUpgrade only picks the analytics event; the Subscribe event carries currentPlan either
        // way.
        if (!isUpgrade) {
            tracking.trackEvent(AnalyticsEvent.TAPPED_SUBSCRIPTION_BUTTON_ON_SUBSCRIPTION_SCREEN, currentPlan.name)
        } else {
            tracking.trackEvent(AnalyticsEvent.TAPPED_SUBSCRIPTION__UPGRADE_BUTTON_ON_SUBSCRIPTION_SCREEN, currentPlan.name)
        }
    }

    fun setCurrentPlan(plan: PremiumPlan) {
        // The field is in the companion object, so this changes the plan for every instance; it
        // stays YEARLY until set.
        currentPlan = plan
        viewModelScope.launch {
            _planEvents.emit(plan)
        }
    }

    companion object {
        var currentPlan = PremiumPlan.YEARLY
    }
}
