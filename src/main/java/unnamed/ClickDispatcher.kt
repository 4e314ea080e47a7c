/*
 * Implements one View.OnClickListener whose behaviour is picked by an integer case number fixed at
 * construction, with the receiving object held as an untyped target that each branch casts to the
 * type it expects. A click goes into onClick, which switches on caseId. The branch then calls a
 * static helper on the target's class, toggles state on a view, or drives the custom weather alert
 * steps: the name and schedule screen, the conditions screen and the mute-period screen. Those
 * steps read the fragment's view model and move on with the Navigation component. A caseId paired
 * with a target of another type fails with ClassCastException only when clicked, so both
 * constructor arguments must be kept in step.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.PlayerControlView
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController

import au.com.alnelin.billing.subscription.SubscriptionActivity
import au.com.alnelin.common.base.AbstractActivity
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.base.RuntimeMemory
import au.com.alnelin.common.dialogs.DisableNotificationDialog
import au.com.alnelin.common.fbconfig.AdvancedRainAlertDefaultSetting
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationDto
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions
import au.com.alnelin.common.model.custom_weather_alert.getUnitValues
import au.com.alnelin.common.model.forecastrainalert.NotificationTimeRanges
import au.com.alnelin.common.utils.NetworkUtils
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.data.model.ActiveTimeRanges
import au.com.alnelin.customweatheralert.data.usecase.CreateCustomAlertUserCase
import au.com.alnelin.customweatheralert.ui.CustomWeatherAlertActivity
import au.com.alnelin.customweatheralert.ui.dialog.AlertConfirmationDialog
import au.com.alnelin.customweatheralert.ui.list.CustomWeatherAlertListFragment
import au.com.alnelin.customweatheralert.ui.list.SubscriptionBottomDialog
import au.com.alnelin.customweatheralert.ui.step1.CustomWeatherAlertFragment
import au.com.alnelin.customweatheralert.ui.step2.ConditionData
import au.com.alnelin.customweatheralert.ui.step2.CustomWeatherAlertConditionFragment
import au.com.alnelin.customweatheralert.ui.step2.WeatherConditionType
import au.com.alnelin.customweatheralert.ui.step3.CustomWeatherAlertMutePeriodFragment
import au.com.alnelin.customweatheralert.ui.widgets.conditions.ConditionsView
import au.com.alnelin.features.graphs.iGraphs
import au.com.alnelin.features.mapping.ViewHolderMapLayer
import au.com.alnelin.features.settings.advancedrainalerts.RainAlertAdvancedSettingActivity

import com.au.alnelin.CreateCustomAlertModel
import com.au.alnelin.CustomAlertParamsModel
import com.au.alnelin.enums.AnalyticsEvent
import com.au.alnelin.enums.Condition
import com.au.alnelin.enums.ConditionType
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory
import com.braze.ui.inappmessage.views.InAppMessageModalView
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.material.button.MaterialButtonGroup
import com.google.android.material.snackbar.Snackbar
import com.inmobi.media.K3
import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInspector
import com.vungle.ads.internal.ui.view.VideoContentView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.prebid.mobile.LogUtil
import org.prebid.mobile.rendering.mraid.methods.MraidClose
import org.prebid.mobile.rendering.mraid.methods.MraidResize
import org.prebid.mobile.rendering.views.VolumeControlView
import org.prebid.mobile.rendering.views.webview.WebViewBase

import timber.log.Timber

// Routes a click to one of several handlers, chosen by caseId, acting on target.
class ClickDispatcher(@JvmField val target: Any, @JvmField val caseId: Int) : View.OnClickListener {
    /**
     * v is nullable by the listener signature; most branches ignore it, the pass-through branches
     * hand it on unchanged, and branch 22 dereferences it with !!, so that case needs a real view.
     */
    override fun onClick(v: View?) {
        when (this.caseId) {
            0 -> {
                val abstractActivity = this.target as AbstractActivity
                // The ?. call makes the click do nothing when appUpdateManager is null.
                abstractActivity.appUpdateManager?.completeUpdate()
            }

            1 -> {
                val abstractFragment = this.target as AbstractFragment
                // This only ever clears the offline flag; it never sets it to true, so a stale
                // true stays until a later click finds the network available.
                if (NetworkUtils(abstractFragment.requireContext()).isNetworkAvailable()) {
                    RuntimeMemory.isOffline = false
                }
                // The flag is passed after the check, so with the network still down
                // handleNetworkState receives the unchanged RuntimeMemory.isOffline; the trailing
                // 1 is passed as given.
                AbstractFragment.handleNetworkState(abstractFragment, RuntimeMemory.isOffline, 1)
            }

            2 -> {
                val alertConfirmationDialog = this.target as AlertConfirmationDialog
                alertConfirmationDialog.dismiss()
            }

            3 -> {
                val customWeatherAlertActivity = this.target as CustomWeatherAlertActivity
                customWeatherAlertActivity.onBackPressed()
            }

            4 -> {
                val customWeatherAlertConditionFragment = this.target as CustomWeatherAlertConditionFragment
                // Progress is turned on while the condition rows are read and turned off again
                // before the field checks, whether or not every row could be built.
                customWeatherAlertConditionFragment.showProgress(true)
                val alertTitle = customWeatherAlertConditionFragment.getViewModel().alertTitle
                val notificationType = customWeatherAlertConditionFragment.getViewModel().notificationType
                val locationId = customWeatherAlertConditionFragment.getViewModel().locationId
                val isCustomAlertUpdate = customWeatherAlertConditionFragment.getViewModel().isCustomAlertUpdate
                val weatherInfoList = customWeatherAlertConditionFragment.getViewModel().weatherInfoList
                val threshold = customWeatherAlertConditionFragment.getViewModel().threshold
                val notificationDays = customWeatherAlertConditionFragment.getViewModel().notificationDays
                val notificationMonths = customWeatherAlertConditionFragment.getViewModel().notificationMonths
                // Converts each ActiveTimeRanges into a NotificationTimeRanges with the same start
                // and end, one for one; a null LiveData value gives an empty list rather than
                // stopping the submit.
                val arrayList: MutableList<NotificationTimeRanges> = mutableListOf()
                val value = customWeatherAlertConditionFragment.getViewModel().timeRangesLiveData.value
                if (value != null) {
                    for (activeTimeRanges: ActiveTimeRanges in value) {
                        arrayList.add(NotificationTimeRanges(activeTimeRanges.startTime, activeTimeRanges.endTime))
                    }
                }
                val list = arrayList.toList()
                val buildDateRanges = customWeatherAlertConditionFragment.getViewModel().buildDateRanges()
                // Starts as an empty list and becomes null at the first row that can't be built,
                // which later makes the null check skip the whole submit.
                var arrayList2: ArrayList<NotificationAlertConditions>? = ArrayList()
                val binding = customWeatherAlertConditionFragment.binding
                val conditionsLayout = binding.conditionsLayout
                // i is the group number written into each condition; i2 is the position of the
                // current child in the layout, counting every child, whether it is a
                // ConditionsView or not.
                var i = 0
                var i2 = 0
                // Grouping rule: the row at child position 0 keeps group 0, and each later row not
                // joined with AND opens a new group, while an AND row stays in the current one.
                // Example: rows A, B (AND), C (OR), D (AND) get groups 0, 0, 1, 1. The first-row
                // test uses the child position, not a count of condition rows.
                for (view in conditionsLayout.children) {
                    val i3 = i2 + 1
                    if (view is ConditionsView) {
                        // A null result from buildAlertConditions(false) stops the loop at once;
                        // rows after it are not read.
                        val buildAlertConditions: NotificationAlertConditions? = view.buildAlertConditions(false)
                        if (buildAlertConditions == null) {
                            arrayList2 = null
                            break
                        }
                        if (i2 != 0) {
                            val conditionData: ConditionData = view.conditionData
                            if (!conditionData.isSelectedConditionIsAnd) {
                                i++
                            }
                        }
                        buildAlertConditions.group = i
                        // The ?. never skips here, because arrayList2 only becomes null on the
                        // path that also breaks out of the loop.
                        arrayList2?.add(buildAlertConditions)
                    }
                    i2 = i3
                }
                customWeatherAlertConditionFragment.showProgress(false)
                // Every listed value must be non-null. If any is missing, nothing is stored,
                // nothing is tracked and no navigation happens, and this handler shows no message.
                if (arrayList2 != null && alertTitle != null && locationId != null && weatherInfoList != null && notificationDays != null && notificationMonths != null) {
                    val units = customWeatherAlertConditionFragment.getViewModel().units
                    // No units, or a null result from getUnitValues, also ends the click without
                    // building the DTO.
                    val unitValues = if (units != null) getUnitValues(units) else null
                    if (unitValues != null) {
                        // A null threshold is sent as 0; the fifth constructor argument is always
                        // false from this screen, and the collected time ranges, date ranges and
                        // grouped conditions go in as built above.
                        val notificationDto = CustomWeatherAlertNotificationDto(alertTitle, notificationType, locationId, isCustomAlertUpdate, false, weatherInfoList, threshold?.toInt() ?: 0, notificationDays, notificationMonths, list, buildDateRanges, arrayList2, unitValues, customWeatherAlertConditionFragment.getViewModel().selectedStartMinutes)
                        // Stored on the view model so that later steps reading notificationDto see
                        // what this screen collected.
                        customWeatherAlertConditionFragment.getViewModel().notificationDto = notificationDto
                        // The tracking event is sent only when isTimeRangeValid is false. It
                        // describes the fragment's conditionDataList, not the
                        // NotificationAlertConditions built from the views above.
                        if (!customWeatherAlertConditionFragment.getViewModel().isTimeRangeValid) {
                            val viewModel = customWeatherAlertConditionFragment.getViewModel()
                            val conditionDataList = customWeatherAlertConditionFragment.conditionDataList
                            val arrayList3 = ArrayList<CustomAlertParamsModel>()
                            // Each ConditionData becomes one CustomAlertParamsModel carrying its
                            // list index i4. Any type other than FORECAST_CONDITION is reported as
                            // REALTIME, OR is used whenever AND is not selected, and a missing
                            // location, station or weather type is sent as a null name or title.
                            conditionDataList.forEachIndexed { i4, next ->
                                val condition = if (next.selectedWeatherConditionType == WeatherConditionType.FORECAST_CONDITION) Condition.FORECAST else Condition.REALTIME
                                val conditionType = if (next.isSelectedConditionIsAnd) ConditionType.AND else ConditionType.OR
                                val selectedLocationInfo = next.selectedLocationInfo
                                val str = selectedLocationInfo?.name
                                val selectedStationInfo = next.selectedStationInfo
                                val name = selectedStationInfo?.name
                                val selectedWeatherTypeForecast = next.selectedWeatherTypeForecast
                                val title = selectedWeatherTypeForecast?.title
                                val selectedWeatherTypeObservational = next.selectedWeatherTypeObservational
                                arrayList3.add(CustomAlertParamsModel(condition, conditionType, str, name, title, selectedWeatherTypeObservational?.title, i4))
                            }
                            viewModel.tracking.trackEvent(null, CreateCustomAlertModel(arrayList3), AnalyticsEvent.TAPPED_NEXT_ON_CREATE_CONDITION_SCREEN, null)
                        }
                        val actionId = R.id.action_customWeatherAlertConditionFragment_to_customWeatherAlertMutePeriodFragment
                        val directions = ActionOnlyNavDirections(actionId)
                        val currentDestination: NavDestination? = customWeatherAlertConditionFragment.findNavController().currentDestination
                        // navigate throws IllegalArgumentException for an action the current
                        // destination does not have, so this check keeps a double tap, or a tap
                        // after the graph has already moved on, from crashing; such a click just
                        // stays put.
                        if (currentDestination != null && currentDestination.getAction(actionId) != null) {
                            customWeatherAlertConditionFragment.findNavController().navigate(actionId, directions.arguments, null)
                        }
                    }
                }
            }

            5 -> {
                val customWeatherAlertFragment = this.target as CustomWeatherAlertFragment
                val binding2 = customWeatherAlertFragment.binding
                val text = binding2.alertNameLayout.alertNameInput.text
                // A null or empty name skips everything below and reaches the "Alert Name is
                // Required" snackbar at the end of this case.
                if (text != null && text.length != 0) {
                    val location: Location? = customWeatherAlertFragment.getViewModel().location
                    // A missing location stops here with a snackbar anchored on the location
                    // container; days, months and the switch are not read.
                    if (location == null) {
                        Snackbar.make(binding2.locationLayout.locationContainer, "Location is Required", 0).show()
                        return
                    }
                    // Each selector returns a Pair of the chosen values and a Boolean. The step
                    // continues when either Boolean is true or buildDateRanges gives a non-empty
                    // result.
                    val selectedDays = binding2.daysSelector.getSelectedDays()
                    val notificationDays = selectedDays.first
                    val booleanValue = selectedDays.second
                    val selectedMonths = binding2.monthsSelector.getSelectedMonths()
                    val notificationMonths = selectedMonths.first
                    val booleanValue2 = selectedMonths.second
                    val isChecked = binding2.settingsLayout.customAlertUpdateSwitch.isChecked
                    // isNullOrEmpty treats a null date range list the same as an empty one, so
                    // neither one alone lets the step continue.
                    if (booleanValue || booleanValue2 || !customWeatherAlertFragment.getViewModel().buildDateRanges().isNullOrEmpty()) {
                        val viewModel = customWeatherAlertFragment.getViewModel()
                        val obj2 = text.toString()
                        // Values go into the view model only after the checks pass, so a failed
                        // attempt leaves earlier values in place.
                        viewModel.notificationDays = notificationDays
                        viewModel.notificationMonths = notificationMonths
                        viewModel.alertTitle = obj2
                        viewModel.isCustomAlertUpdate = isChecked
                        Timber.tag("CustomWeatherAlertViewModel")
                        Timber.i("refactorBackUpAlertConditions() ${viewModel.isSaveInProgress}")
                        // When isSaveInProgress is true, selectedContacts is copied into a new
                        // ArrayList, filtered with BackupConditionsFilter(9) and written back, so
                        // the list object the view model held before is not changed in place. A
                        // null list is left as it is.
                        if (viewModel.isSaveInProgress) {
                            val arrayList5 = viewModel.selectedContacts
                            if (arrayList5 != null) {
                                val arrayList6 = ArrayList(arrayList5)
                                arrayList6.removeAll(BackupConditionsFilter(9))
                                viewModel.selectedContacts = arrayList6
                                Timber.tag("CustomWeatherAlertViewModel")
                                Timber.i("refactorBackUpAlertConditions() done")
                            }
                        }
                        val actionId = R.id.action_customWeatherAlertFragment_to_customWeatherAlertConditionFragment
                        val directions = ActionOnlyNavDirections(actionId)
                        val currentDestination2: NavDestination? = customWeatherAlertFragment.findNavController().currentDestination
                        if (currentDestination2 != null && currentDestination2.getAction(actionId) != null) {
                            customWeatherAlertFragment.findNavController().navigate(actionId, directions.arguments, null)
                        }
                        // Returning here skips the missing-date snackbar below.
                        return
                    }
                    // requireView and getString throw IllegalStateException when the fragment has
                    // no view or is no longer attached; the catch logs that instead of crashing.
                    try {
                        Snackbar.make(customWeatherAlertFragment.requireView(), customWeatherAlertFragment.getString(R.string.missing_notification_alert_date_occurrence), 0).show()
                        return
                    } catch (e: IllegalStateException) {
                        Timber.tag("CustomWeatherAlert")
                        Timber.e(e.toString())
                        return
                    }
                }
                // Reached only when the alert name is null or empty.
                Snackbar.make(binding2.alertNameLayout.alertNameInput, "Alert Name is Required", 0).show()
            }

            6 -> {
                val customWeatherAlertMutePeriodFragment = this.target as CustomWeatherAlertMutePeriodFragment
                val viewModel = customWeatherAlertMutePeriodFragment.getViewModel()
                // A true isTimeRangeValid takes the update path, using the uid from
                // contactsLiveData; otherwise a new alert is created. Both paths send a copy of
                // the stored DTO stamped with the current selectedStartMinutes, leaving the stored
                // DTO unchanged.
                if (viewModel.isTimeRangeValid) {
                    val value2: CustomWeatherAlertNotificationResponse? = viewModel.contactsLiveData.value
                    if (value2 != null) {
                        // A null response or DTO ends the click with no request, and the return
                        // below also skips the analytics event that the create path logs.
                        val str2 = value2.uid
                        val notificationDto2 = viewModel.notificationDto
                        if (notificationDto2 != null) {
                            val updatedDto = notificationDto2.copy(selectedStartMinutes = viewModel.selectedStartMinutes)
                            // The update runs on Schedulers.io and its results arrive on the main
                            // thread. Because doOnSubscribe sits above subscribeOn here, its
                            // callback runs on the io thread; the adapters and their numeric
                            // arguments are used as given.
                            val disposable: Disposable = viewModel.updateAlertUseCase.execute(Pair(str2, updatedDto))
                                .flatMap(RxCallbackAdapter(ViewModelCallback(viewModel, 8), 13))
                                .doOnSubscribe(RxCallbackAdapter(ViewModelCallback(viewModel, 9), 14))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(RxCallbackAdapter(ViewModelCallback(viewModel, 11), 15), RxCallbackAdapter(ViewModelCallback(viewModel, 12), 16))
                            viewModel.getDisposeBag().disposables.b(disposable)
                        }
                    }
                    return
                }
                // Create path: a null notificationDto means no request is sent, but the event
                // below is still logged.
                val notificationDto3 = viewModel.notificationDto
                if (notificationDto3 != null) {
                    val createdDto = notificationDto3.copy(selectedStartMinutes = viewModel.selectedStartMinutes)
                    val createAlertUseCase: CreateCustomAlertUserCase = viewModel.createAlertUseCase
                    // Creation first fetches the account, then flatMaps into the create call bound
                    // to the stamped DTO through BoundAction, then into a view-model callback,
                    // each step with the numbers as given.
                    val disposable: Disposable = createAlertUseCase.repository.fetchAccount().toObservable()
                        .flatMap(RxMapperAdapter(BoundAction(22, createAlertUseCase, createdDto), 5))
                        .flatMap(RxCallbackAdapter(ViewModelCallback(viewModel, 13), 17))
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(RxCallbackAdapter(ViewModelCallback(viewModel, 14), 18))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(RxCallbackAdapter(ViewModelCallback(viewModel, 15), 19), RxCallbackAdapter(ViewModelCallback(viewModel, 16), 21))
                    viewModel.getDisposeBag().disposables.b(disposable)
                }
                // Logged on every create-path click, whether or not a request was sent.
                viewModel.tracking.logEvent(AnalyticsEvent.TAPPED_CREATE_ALERT_ON_PERIOD_SCREEN)
            }

            7 -> {
                // This case and the other single-line cases hand target and the clicked view
                // unchanged to a static method of the target's own class; this dispatcher adds no
                // checks of its own.
                DefaultInAppMessageModalViewFactory.a(this.target as DefaultInAppMessageModalViewFactory, v)
            }

            8 -> {
                DefaultInAppMessageViewWrapper.h(this.target as DefaultInAppMessageViewWrapper, v)
            }

            9 -> {
                // A null listener makes the click do nothing; this branch does not dismiss the
                // dialog itself.
                val listener = (this.target as DisableNotificationDialog).listener
                if (listener != null) {
                    listener.onCancel2()
                }
            }

            10 -> {
                // Cases 10 and 11 make the same inspector call with a BoundAction built from a
                // Context. Here the Context comes from the ImageView; in case 11 target itself
                // must be the Context.
                val imageView = this.target as ImageView
                val context: Context = imageView.context
                val inspector = AndroidFuseAdViewInspector.c
                inspector.a.e(BoundAction(4, inspector, context))
            }

            11 -> {
                val context = this.target as Context
                val inspector = AndroidFuseAdViewInspector.c
                inspector.a.e(BoundAction(4, inspector, context))
            }

            12 -> {
                InAppMessageModalView.i(this.target as InAppMessageModalView, v)
            }

            13 -> {
                K3.a(this.target as K3, v)
            }

            14 -> {
                MaterialButtonGroup.c(this.target as MaterialButtonGroup, v)
            }

            15 -> {
                val mraidResize = this.target as MraidResize
                // The MraidClose is built even when the web view has no context, but it is posted
                // only when one exists; the call on mraidResize.e below runs in both cases.
                val webViewBase: WebViewBase = mraidResize.c
                val context2: Context? = webViewBase.context
                val mraidClose = MraidClose(context2, mraidResize.d, webViewBase)
                if (context2 == null) {
                    LogUtil.c("MraidClose", "Context is null")
                } else {
                    // Posting to the main looper runs the close after this click handler has
                    // returned, even though onClick already runs on the main thread.
                    Handler(Looper.getMainLooper()).post(MraidCloseRunnable(mraidClose, 0))
                }
                mraidResize.e.a(webViewBase)
            }

            16 -> {
                val playPauseButton = this.target as PlayerControlView
                // t0 holds the current state, and z3 is the state this click switches to.
                val z2 = playPauseButton.t0
                val z3 = !z2
                val contentDescription: CharSequence? = playPauseButton.p0
                val newContentDrawable: Drawable? = playPauseButton.n0
                val contentDescription2: CharSequence? = playPauseButton.o0
                val newContentDrawable2: Drawable? = playPauseButton.m0
                // z3 is the negation of z2, so this block runs on every click.
                if (z2 != z3) {
                    playPauseButton.t0 = z3
                    // Example: if t0 was false it becomes true, E and F are given m0 with o0, and
                    // s0 receives true; from true they get n0 with p0 and s0 receives false.
                    // Either image view may be null and is then skipped.
                    val imageView = playPauseButton.E
                    if (imageView != null) {
                        if (z2) {
                            imageView.setImageDrawable(newContentDrawable)
                            imageView.setContentDescription(contentDescription)
                        } else {
                            imageView.setImageDrawable(newContentDrawable2)
                            imageView.setContentDescription(contentDescription2)
                        }
                    }
                    val imageView2 = playPauseButton.F
                    if (imageView2 != null) {
                        if (z2) {
                            imageView2.setImageDrawable(newContentDrawable)
                            imageView2.setContentDescription(contentDescription)
                        } else {
                            imageView2.setImageDrawable(newContentDrawable2)
                            imageView2.setContentDescription(contentDescription2)
                        }
                    }
                    // The listener is told the new state only after both image views are updated.
                    val fullScreenModeButtonClickListener = playPauseButton.s0
                    if (fullScreenModeButtonClickListener != null) {
                        fullScreenModeButtonClickListener.onFullScreenModeChanged(z3)
                    }
                }
            }

            17 -> {
                val rainAlertAdvancedSettingActivity = this.target as RainAlertAdvancedSettingActivity
                // Resets only the first time range and the first alert condition; an empty or null
                // list leaves that part untouched.
                val viewModel = rainAlertAdvancedSettingActivity.getViewModel()
                val notificationLiveData = viewModel.notificationLiveData
                val value3 = notificationLiveData.value
                if (value3 != null) {
                    val notificationTimeRanges = value3.notificationTimeRanges
                    if (notificationTimeRanges != null) {
                        val firstOrNull = notificationTimeRanges.firstOrNull()
                        if (firstOrNull != null) {
                            // The time range is written with these fixed values whether or not
                            // default settings have loaded.
                            firstOrNull.startTime = 420
                            firstOrNull.endTime = 1260
                        }
                    }
                }
                // The LiveData is read again here; fields are changed in place on the objects it
                // already holds.
                val value4 = notificationLiveData.value
                if (value4 != null) {
                    val notificationAlertConditions = value4.notificationAlertConditions
                    if (notificationAlertConditions != null) {
                        val firstOrNull2 = notificationAlertConditions.firstOrNull()
                        if (firstOrNull2 != null) {
                            // The condition fields are copied only when defaultSettingLiveData has
                            // a value; otherwise only the time range above changes.
                            val value5: AdvancedRainAlertDefaultSetting? = viewModel.defaultSettingLiveData.value
                            if (value5 != null) {
                                Timber.tag("RainAlertAdvancedSettingViewModel")
                                Timber.i("advanceRainAlertSetting $value5")
                                firstOrNull2.minimumIntensity = value5.minimumIntensity
                                firstOrNull2.headsUpMessageAdvancedWarningMinutes = value5.headsUpMessageAdvancedWarningMinutes
                                firstOrNull2.briefShowerLengthEnabled = value5.briefShowerLengthEnabled
                                firstOrNull2.clearingAfterBriefShowerMinutes = value5.clearingAfterBriefShowerMinutes
                                firstOrNull2.briefShowerLengthMinutes = value5.briefShowerLengthMinutes
                                firstOrNull2.imminentMessageFalsePositiveReductionEnabled = value5.imminentMessageFalsePositiveReductionEnabled
                                firstOrNull2.headsUpMessageEnabled = value5.headsUpMessageEnabled
                                firstOrNull2.headsUpMessageFalsePositiveReductionEnabled = value5.headsUpMessageFalsePositiveReductionEnabled
                                firstOrNull2.imminentHighPredictabilityMinutes = value5.imminentHighPredictabilityMinutes
                                firstOrNull2.imminentLowPredictabilityMinutes = value5.imminentLowPredictabilityMinutes
                                firstOrNull2.imminentMediumPredictabilityMinutes = value5.imminentMediumPredictabilityMinutes
                                firstOrNull2.rainAlertBoundaryMessageEnabled = value5.rainAlertBoundaryMessageEnabled
                                firstOrNull2.rainArrivedMessageEnabled = value5.rainArrivedMessageEnabled
                                firstOrNull2.resetAlertTimeCloudyEnabled = value5.resetAlertTimeCloudyEnabled
                                firstOrNull2.imminentMessageResetMinutesForCloudy = value5.imminentMessageResetMinutesForCloudy
                                firstOrNull2.resetAlertTimePartlyCloudyEnabled = value5.resetAlertTimePartlyCloudyEnabled
                                firstOrNull2.imminentMessageResetMinutesForPartlyCloudy = value5.imminentMessageResetMinutesForPartlyCloudy
                                firstOrNull2.noRainGapTimePartlyCloudyEnabled = value5.noRainGapTimePartlyCloudyEnabled
                                firstOrNull2.noRainGapTimePartlyCloudy = value5.noRainGapTimePartlyCloudy
                                firstOrNull2.noRainGapTimeCloudyEnabled = value5.noRainGapTimeCloudyEnabled
                                firstOrNull2.noRainGapTimeCloudy = value5.noRainGapTimeCloudy
                                notificationLiveData.l(notificationLiveData.value)
                                // isSettingChanged is set only when the defaults were applied, so
                                // a click that resets just the time range does not raise it.
                                viewModel.isSettingChanged = true
                            }
                        }
                    }
                }
            }

            18 -> {
                Snackbar.b(this.target as Snackbar, v)
            }

            19 -> {
                StyledPlayerControlView.b(this.target as StyledPlayerControlView, v)
            }

            20 -> {
                val subscriptionBottomDialog = this.target as SubscriptionBottomDialog
                // A null listFragment makes the click do nothing.
                val customWeatherAlertListFragment: CustomWeatherAlertListFragment? = subscriptionBottomDialog.listFragment
                if (customWeatherAlertListFragment != null) {
                    Timber.tag("CustomWeatherAlertList")
                    Timber.i("onManageSubscriptionClick()")
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached; that case is logged instead of handing the SubscriptionActivity
                    // intent to subscriptionLauncher.
                    try {
                        val activity: FragmentActivity = customWeatherAlertListFragment.requireActivity()
                        val intent = Intent(activity, SubscriptionActivity::class.java)
                        customWeatherAlertListFragment.subscriptionLauncher.a(intent, null)
                    } catch (e2: IllegalStateException) {
                        Timber.tag("CustomWeatherAlertList")
                        Timber.e("onManageSubscriptionClick() $e2")
                    }
                }
            }

            21 -> {
                VideoContentView.a(this.target as VideoContentView, v)
            }

            22 -> {
                val viewHolderMapLayer = this.target as ViewHolderMapLayer
                // v!! throws NullPointerException if onClick gets a null view. Otherwise the
                // SwitchRunnable is posted to the view's queue and runs after 100 milliseconds,
                // not during this click.
                v!!.postDelayed(SwitchRunnable(viewHolderMapLayer, 26), 100L)
            }

            23 -> {
                (this.target as iGraphs).onGraphClicked()
            }

            24 -> {
                val volumeControlView = this.target as VolumeControlView
                // Toggles between MUTED and UN_MUTED. From MUTED it sets UN_MUTED and re-checks
                // the field, which selects ic_volume_on. From any other state it sets MUTED with
                // ic_volume_off.
                val volumeState = volumeControlView.a
                val volumeState2 = VolumeControlView.VolumeState.MUTED
                if (volumeState == volumeState2) {
                    volumeControlView.a = VolumeControlView.VolumeState.UN_MUTED
                    if (volumeControlView.a == volumeState2) {
                        volumeControlView.setImageResource(org.prebid.mobile.core.R.drawable.ic_volume_off)
                    } else {
                        volumeControlView.setImageResource(org.prebid.mobile.core.R.drawable.ic_volume_on)
                    }
                    // In both directions the listener, when set, receives the state just stored,
                    // after the icon has changed.
                    val volumeClickToggleListener = volumeControlView.b
                    if (volumeClickToggleListener != null) {
                        volumeClickToggleListener.b(volumeControlView.a)
                    }
                } else {
                    volumeControlView.a = volumeState2
                    volumeControlView.setImageResource(org.prebid.mobile.core.R.drawable.ic_volume_off)
                    val volumeClickToggleListener2 = volumeControlView.b
                    if (volumeClickToggleListener2 != null) {
                        volumeClickToggleListener2.b(volumeControlView.a)
                    }
                }
            }

            25 -> {
                com.inmobi.media.nm.a(this.target as com.inmobi.media.om, v)
            }

            else -> {
                // Any caseId not matched above, negative ones included, reaches this branch, so
                // target must then be castable to this class or the click throws
                // ClassCastException.
                com.inmobi.media.y3.a(this.target as com.inmobi.media.y3, v)
            }
        }
    }
}
