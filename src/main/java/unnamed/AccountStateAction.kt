/*
 * Groups many small callbacks into one class: each instance captures two values and, when invoked,
 * casts them to the types its kind expects and runs the matching branch. Branches either change
 * captured state (Compose state holders, a shared reference, selection flags), pass work to
 * another object such as a view model, work database or executor, or return the result of a static
 * helper. Branches that return nothing fall through to the shared Unit return at the end. A kind
 * outside 0 to 28 runs the location-permission branch.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.composer.gapbuffer.SlotTableKt
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.runtime.tooling.ObjectLocation
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.serialization.RouteSerializerKt
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.controllers.BaseConstraintController
import androidx.work.impl.constraints.controllers.`BaseConstraintController$track$1$listener$1`
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.base.RuntimeMemory
import au.com.alnelin.common.dialogs.NoForecastDataDialog
import au.com.alnelin.features.camera.CameraActivity
import au.com.alnelin.features.camera.ScreenCameraList
import au.com.alnelin.features.camera.models.ProviderInfoUiModel
import au.com.alnelin.features.settings.accounts.AccountViewModel
import au.com.alnelin.features.settings.weatherWarning.createNotification.model.AllWarningSeverityModel
import au.com.alnelin.features.settings.weatherWarning.createNotification.model.ChildWarningTypeUIModel
import au.com.alnelin.features.settings.weatherWarning.createNotification.model.WarningTypeUIModel
import coil3.fetch.Fetcher
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.events.BrazeUserChangeEvent
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml
import com.braze.push.BrazePushReceiver
import com.braze.support.BrazeImageUtils
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import com.google.maps.android.compose.ComposeUiViewRenderer
import com.google.maps.android.compose.clustering.ComposeUiClusterRenderer
import com.inmobi.media.Ao
import com.jalsalin.mobile.shared.config.ConfigFuseZoneSupplier
import com.jalsalin.mobile.shared.ui.FuseZoneSupplier
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.serialization.serializer
import org.json.JSONArray
import java.net.URL
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

/**
 * Zero-argument action that runs one of several captured two-value callbacks, chosen by [kind].
 */
class AccountStateAction(val kind: Int, val first: Any?, val second: Any?) : Function0<Any?> {

    /**
     * The casts of first and second are unchecked, so a kind paired with values of the wrong type
     * throws ClassCastException at that branch's first cast.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = first as AbstractFragment
                val dialog = second as NoForecastDataDialog
                // RuntimeMemory.enabled is read when the action runs, not when it was built, and
                // the reload starts before the dialog is dismissed.
                fragment.loadData(true, RuntimeMemory.enabled)
                val alertDialog = dialog.dialog
                // The dialog property can be null, and then nothing is cancelled.
                if (alertDialog != null) {
                    alertDialog.cancel()
                }
            }
            1 -> {
                // Reveals the hidden option after seven taps
                val showButton = first as MutableState<Boolean>
                val clickCount = second as MutableIntState
                // Once the option is shown, further taps stop counting; for example, taps one to
                // six only raise the count, and the seventh sets showButton to true.
                if (!showButton.value) {
                    clickCount.intValue += 1
                    if (clickCount.intValue >= 7) {
                        showButton.value = true
                    }
                }
            }
            2 -> {
                val showLogoutDialog = first as MutableState<Boolean>
                val viewModel = second as AccountViewModel
                // The confirmation state is cleared first, then the view model is asked to log
                // out.
                showLogoutDialog.value = false
                viewModel.logout()
            }
            3 -> {
                val focusManager = first as FocusManager
                // The keyboard controller is nullable; when it is absent, only the focus step
                // runs.
                val keyboardController = second as SoftwareKeyboardController?
                focusManager.clearFocus(false)
                keyboardController?.a()
            }
            4 -> {
                val ref = first as Ref.ObjectRef<Any?>
                val action = second as Function0<Any?>
                // The captured action runs at once and its result goes into the shared reference,
                // so the caller reads it from ref.element after invoke returns.
                ref.element = action()
            }
            5 -> {
                val channel = first as Channel<Any?>
                val value = second
                val spec = AnimateAsStateKt.a as Any?
                channel.g(value)
            }
            6 -> {
                // Like kinds 7 and 10 to 17, this branch returns the helper's result directly
                // instead of Unit.
                return Ao.a(first as View, second as com.inmobi.media.zo)
            }
            7 -> {
                val message = first as IInAppMessageZippedAssetHtml
                val loadUri = second as String
                return BackgroundInAppMessagePreparer.f(message, loadUri)
            }
            8 -> {
                // Unregisters the listener and stops tracking once no listeners remain
                val controller = first as BaseConstraintController
                val listener = second as `BaseConstraintController$track$1$listener$1`
                val tracker = controller.a
                // Holding the lock on tracker.c across the removal and the emptiness check keeps
                // them one step for any code that locks the same object.
                synchronized(tracker.c) {
                    // Tracking stops only when this listener was present and its removal left the
                    // collection empty; removing an absent listener, or one of several, does
                    // nothing more.
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d()
                    }
                }
            }
            9 -> {
                val newValue = first as TextFieldValue
                val oldValue = second as MutableState<TextFieldValue>
                val textRange = newValue.b
                val android_KeepTextImeExtractedSelection = BasicTextFieldKt.a
                val z = TextRange.c(textRange, (oldValue.value as TextFieldValue).b)
                // The stored value is replaced when the range comparison z is false or the c
                // fields differ; only when both match is the old value kept, which avoids writing
                // an unchanged value.
                if (!z || newValue.c != (oldValue.value as TextFieldValue).c) {
                    oldValue.value = newValue
                }
            }
            10 -> {
                return Braze.l(first as Braze, second as Context)
            }
            11 -> {
                return BrazeActionParser.i(first as com.braze.enums.Channel, second as Uri)
            }
            12 -> {
                return BrazeImageUtils.i(first as Uri, second as BitmapFactory.Options)
            }
            13 -> {
                return BrazeImageUtils.v(first as URL, second as BitmapFactory.Options)
            }
            14 -> {
                return BrazeImageUtils.s(first as String, second as Exception)
            }
            15 -> {
                return BrazeInAppMessageManager.m(first as String, second as BrazeUserChangeEvent)
            }
            16 -> {
                return BrazePushReceiver.Companion.y(first as String, second as Intent)
            }
            17 -> {
                return BrazeUser.l(first as String, second as JSONArray)
            }
            18 -> {
                // Leaving the camera list closes the activity
                val navController = first as NavHostController
                val activity = second as CameraActivity
                val DEFAULT_CODE = CameraActivity.DEFAULT_CODE
                val previousBackStackEntry = navController.b.f.g() as NavBackStackEntry?
                if (previousBackStackEntry != null) {
                    val route = previousBackStackEntry.b?.b?.f
                    // Matching is by substring of the route's text, so any route whose string
                    // contains ScreenCameraList qualifies, not only an exact match.
                    if (route != null) {
                        val routeString = route.toString()
                        if (routeString.contains("ScreenCameraList")) {
                            val navControllerImpl = navController.b
                            // The inner navigation call runs only if the check against the
                            // ScreenCameraList route serializer returns true, while the view model
                            // call and finish happen either way once the route text matches.
                            if (navControllerImpl.b(RouteSerializerKt.b(ScreenCameraList::class.serializer()))) {
                                navControllerImpl.c()
                            }
                            activity.viewModel.e()
                            activity.finish()
                        }
                    }
                }
            }
            19 -> {
                val message = first as ProviderInfoUiModel
                val context = second as Context
                val providerInfo = message.link
                // Nothing opens when the model has no link.
                if (providerInfo != null) {
                    val customTabsIntent = CustomTabsIntent.Builder().build()
                    // The link string is parsed as it is and opened in a Custom Tab built with
                    // default settings.
                    customTabsIntent.launchUrl(context, Uri.parse(providerInfo))
                }
            }
            20 -> {
                val workManager = first as WorkManagerImpl
                val name = second as String
                val mWorkDatabase = workManager.c
                val cancelRunnable = CancelWorkRunnable(mWorkDatabase, name, workManager, 1)
                // The cancel runnable is wrapped in a RunnableAdapter and given to the database's
                // o method before Schedulers.b runs; kind 21 follows the same order with an id
                // instead of a name.
                mWorkDatabase.o(RunnableAdapter(cancelRunnable, 11))
                Schedulers.b(workManager.b, mWorkDatabase, workManager.e)
            }
            21 -> {
                val workManager = first as WorkManagerImpl
                val id = second as UUID
                val mWorkDatabase = workManager.c
                val cancelAction = DispatchRunnable4(16, workManager, id)
                mWorkDatabase.o(RunnableAdapter(cancelAction, 11))
                // workManager.c is the same database passed in kind 20, so both branches schedule
                // against the same objects.
                Schedulers.b(workManager.b, workManager.c, workManager.e)
            }
            22 -> {
                // Returns a one-element list pairing the fetcher factory with the class, instead
                // of Unit.
                return listOf(Pair(first as Fetcher.Factory<*>, second as KClass<*>))
            }
            23 -> {
                return ComposeUiClusterRenderer.w(first as Job, second as ComposeUiViewRenderer.RenderHandle)
            }
            24 -> {
                // Finds the slot holding the instance and builds a stack trace from its location
                val errorContext = first as CompositionErrorContextImpl
                val instance = second
                val composer = errorContext.a
                val slotTable = composer.c
                // location stays null when the instance sits in no slot of the table, which leads
                // to an empty trace below.
                var location: ObjectLocation? = null
                val slotReader = slotTable.f()
                try {
                    var group = 0
                    // Groups are scanned from 0 up to slotTable.b in order and the first match
                    // wins; a group's object from n(group) is checked before its data slots, and
                    // only when l(group) holds.
                    search@ while (group < slotTable.b) {
                        if (slotReader.l(group)) {
                            val obj = slotReader.n(group)
                            // Identity comparison: a match is the instance itself or a
                            // RememberObserverHolder whose a() returns that same instance.
                            if (obj === instance || (obj as? RememberObserverHolder)?.a() === instance) {
                                // A null index marks a match on the group object rather than on a
                                // data slot.
                                location = ObjectLocation(group, null)
                                break
                            }
                        }
                        val data = slotReader.b
                        val dataStart = SlotTableKt.b(group, data)
                        val nextGroup = group + 1
                        // groupSize is the value at data index (group+1)*5+4, or slotReader.e when
                        // group+1 is not below slotReader.c, minus dataStart; for example, 15 and
                        // 12 give 3 slots, indices 0 to 2.
                        val groupSize = (if (nextGroup < slotReader.c) data[nextGroup * 5 + 4] else slotReader.e) - dataStart
                        var index = 0
                        while (index < groupSize) {
                            val value = slotReader.h(group, index)
                            if (value === instance || (value as? RememberObserverHolder)?.a() === instance) {
                                location = ObjectLocation(group, index)
                                // Leaves both loops, so group is not advanced and location is not
                                // overwritten.
                                break@search
                            }
                            index++
                        }
                        group = nextGroup
                    }
                } finally {
                    // Running c() in finally means it also runs after a break or when a slot read
                    // throws.
                    slotReader.c()
                }

                val compositionTrace = if (location != null) {
                    val group = location.a
                    val dataIndex = location.b
                    // A fresh reader from slotTable.f() is used for building the trace, again with
                    // c() in a finally block.
                    val reader = slotTable.f()
                    val targetLocation = try {
                        ComposeStackTraceBuilderKt.c(reader, group, dataIndex)
                    } finally {
                        reader.c()
                    }
                    // Entries from the found location come first, followed by the list from
                    // composer.s0().
                    targetLocation + composer.s0()
                } else {
                    // Without a location the trace list is empty, but a ComposeStackTrace is still
                    // returned.
                    emptyList()
                }
                return ComposeStackTrace(compositionTrace, composer.C)
            }
            25 -> {
                val configZoneSupplier = first as ConfigFuseZoneSupplier
                val listener = second as FuseZoneSupplier.Listener
                val zone = configZoneSupplier.b
                // Zone and error are checked separately, so one call can deliver both, only one,
                // or neither when both are null.
                if (zone != null) {
                    listener.g(zone)
                }
                val error = configZoneSupplier.c
                if (error != null) {
                    listener.a(error)
                }
            }
            26 -> {
                val item = first as WarningTypeUIModel
                val onLabelClick = second as Function2<Boolean, AllWarningSeverityModel?, Unit>
                // The toggled state is computed first; for example, a selected item gives newState
                // false.
                val newState = !(item.isSelected.value as Boolean)
                val severityModel = item.warningSeverityModel
                // The callback is skipped when the item has no severity model, but the selection
                // still flips.
                if (severityModel != null) {
                    onLabelClick(newState, severityModel)
                }
                // The state is written after the callback, so during the callback item.isSelected
                // still holds the old value while the argument carries the new one.
                item.isSelected.value = newState
            }
            27 -> {
                val item = first as ChildWarningTypeUIModel
                val onChildClick = second as Function2<Boolean, AllWarningSeverityModel?, Unit>
                val newState = !(item.isSelected.value as Boolean)
                // Unlike kind 26, the child callback runs even when warningSeverityModel is null,
                // since its parameter accepts null.
                onChildClick(newState, item.warningSeverityModel)
                item.isSelected.value = newState
            }
            28 -> {
                val controller = first as CredentialProviderGetSignInIntentController
                val e = second as GetCredentialUnsupportedException
                val ignored = CredentialProviderGetSignInIntentController.j
                // A DispatchRunnable3 built with 6, the controller and the exception is passed to
                // execute on the object returned by g().
                controller.g().execute(DispatchRunnable3(6, controller, e))
            }
            else -> {
                val request = first as ManagedActivityResultLauncher<String, Boolean>
                val showDialog = second as MutableState<Boolean>
                // The dialog is hidden before the fine-location permission request is launched,
                // and the null second argument passes no launch options.
                showDialog.value = false
                request.launch("android.permission.ACCESS_FINE_LOCATION", null)
            }
        }
        return Unit
    }
}
