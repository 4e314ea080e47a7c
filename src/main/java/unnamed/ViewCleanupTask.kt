/*
 * Bundles a target object with an integer kind so that one deferred action can run as a Runnable.
 * Each run casts the target to the type its kind expects and performs that action: cancelling
 * timed-out work, dismissing or finishing UI, unregistering receivers, failing pending credential
 * requests, or firing analytics. Both fields are fixed at construction, so repeated runs repeat
 * the same action. A target of the wrong type throws ClassCastException.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.os.AsyncTask
import android.os.Trace
import android.view.View

import androidx.activity.ComponentDialog
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.constraintlayout.helper.widget.Carousel
import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.media3.common.audio.AudioBecomingNoisyManager
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver

import au.com.alnelin.billing.BillingClientImpl
import au.com.alnelin.common.background.BackgroundManager
import au.com.alnelin.common.base.AbstractNavigationActivity

import com.amazon.aps.ads.R
import com.amazon.aps.shared.APSAnalytics
import com.amazon.aps.shared.analytics.APSEventSeverity
import com.amazon.aps.shared.analytics.APSEventType
import com.amazon.device.ads.ActivityMonitor
import com.amazon.device.ads.DTBAdMRAIDInterstitialController
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBInterstitialActivity
import com.amazon.device.ads.DTBMetricsProcessor
import com.amazon.device.ads.DtbLog
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.common.io.CharSource
import com.google.common.util.concurrent.ClosingFuture
import com.inmobi.media.A0
import com.inmobi.media.D4
import com.vungle.ads.internal.load.BaseAdLoader

import java.io.BufferedReader

import org.prebid.mobile.LogUtil
import org.prebid.mobile.api.exceptions.AdException
import org.prebid.mobile.rendering.loading.CreativeFactory
import org.prebid.mobile.rendering.utils.helpers.AdvertisingIdManager

import timber.log.Timber

class ViewCleanupTask(
	val target: Any,
	/** Selects the action [run] performs on [target]. */
	val kind: Int
) : Runnable {
	/**
	 * Any kind outside 0..28 falls to the last branch, which needs the media3
	 * DefaultAnalyticsCollector, while kind 28 expects the exoplayer2 class of the same name.
	 */
	override fun run() {
		when (kind) {
			0 -> { target as A0
				A0.a(target)
			}
			1 -> { target as AbstractComposeView
				target.c()
			}
			2 -> { target as AbstractNavigationActivity
				target.mDrawerLayout.c(target.mNavigationView, true)
			}
			3 -> { target as AdvertisingIdManager.FetchTask
				// A fetch that is already FINISHED is left alone. Otherwise it is cancelled with
				// interruption allowed, and AdvertisingIdManager.b is set to null.
				if (target.status != AsyncTask.Status.FINISHED) {
					LogUtil.e(3, "AdvertisingIdManager", "Canceling advertising id fetching due to timeout.")
					target.cancel(true)
					AdvertisingIdManager.b = null
				}
			}
			4 -> { target as AndroidComposeViewAccessibilityDelegateCompat
				// Each trace section closes in a finally block, so an exception in either step
				// still leaves begin and end balanced. F is set to false only if both steps return
				// without throwing.
				Trace.beginSection("measureAndLayout")
				try { target.a.a(true) }
				finally { Trace.endSection() }
				Trace.beginSection("checkForSemanticsChanges")
				try { target.e() }
				finally { Trace.endSection() }
				target.F = false
			}
			5 -> { target as Dialog
				target.dismiss()
			}
			6 -> { target as AndroidTextContextMenuToolbarProvider
				target.h?.finish()
			}
			7 -> { target as AudioBecomingNoisyManager
				// Context.unregisterReceiver throws IllegalArgumentException for a receiver that
				// is not registered, so this should run once per registration.
				target.a.unregisterReceiver(target.b)
			}
			8 -> { target as AudioCapabilitiesReceiver
				target.c()
			}
			9 -> { @Suppress("UNCHECKED_CAST")
				target as ListenerSet<Any?>
				// The event is sent only when the current thread equals target.b, and on any other
				// thread this kind does nothing.
				if (Thread.currentThread() == target.b) {
					target.f(-1, ListenerEvent(27))
				}
			}
			10 -> { target as BackgroundManager
				// For example, foreground=true with paused=false logs "still foreground" and
				// changes nothing. Foreground is cleared before listeners run, so a second run
				// does not notify again.
				if (target.foreground && target.paused) {
					target.foreground = false
					Timber.a.n("au.com.alnelin.common.background.BackgroundManager")
					Timber.a.g("went background")
					for (listener in target.listeners) {
						// An exception from one listener is logged, and the remaining listeners
						// still receive onBackground.
						try { listener.onBackground() } catch (e: Exception) {
							Timber.a.n("au.com.alnelin.common.background.BackgroundManager")
							Timber.a.e(e, "Listener threw exception!")
						}
					}
				}
				else {
					Timber.a.g("au.com.alnelin.common.background.BackgroundManager", "still foreground")
				}
			}
			11 -> { target as BaseAdLoader
				BaseAdLoader.a(target)
			}
			12 -> { target as BillingClientImpl
				target.startConnection()
			}
			13 -> { target as Carousel
				target.r.setTransitionDuration(target.E)
				// When D is below q, the transition goes to w, otherwise to x, and both use the
				// duration E that was just set.
				if (target.D < target.q) {
					target.r.z(target.w, target.E)
				} else {
					target.r.z(target.x, target.E)
				}
			}
			14 -> { target as CarouselLayoutManager
				CarouselLayoutManager.e(target)
			}
			15 -> { target as BufferedReader
				CharSource.a(target)
			}
			16 -> { target as AutoCloseable
				ClosingFuture.a(target)
			}
			17 -> { target as ComponentDialog
				ComponentDialog.a(target)
			}
			18 -> { target as CreateDigitalCredentialController
				target.d().a(CreateCredentialUnknownException("No provider data returned."))
			}
			19 -> { target as CreativeFactory
				// The state is set to EXPIRED before d.a receives the timeout error, so it already
				// reads EXPIRED during that call. A FINISHED factory is skipped.
				if (target.g != CreativeFactory.TimeoutState.FINISHED) {
					target.g = CreativeFactory.TimeoutState.EXPIRED
					target.d.a(AdException("SDK internal error", "Creative factory Timeout"))
				}
			}
			20 -> { target as CredentialProviderBeginSignInController
				// Kinds 20 to 22 each fail the pending request with the same hint about needing an
				// Activity-based context.
				target.e()
					.a(GetCredentialUnknownException(
						"Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
			}
			21 -> { target as CredentialProviderCreatePasswordController
				target.f
					.a(CreateCredentialUnknownException(
						"Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
			}
			22 -> { target as CredentialProviderGetSignInIntentController
				target.f()
					.a(GetCredentialUnknownException(
						"Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."))
			}
			23 -> { target as D4
				D4.a(target)
			}
			24 -> { target as DTBAdMRAIDInterstitialController
				try {
					// When o is non-null, its client is cleared and its children are removed
					// before i() is called.
					if (target.o != null) {
						target.o.setWebViewClient(null)
						target.o.removeAllViews()
						target.o.i()
					}
					val activityRef = ActivityMonitor.c.a
					var activity: Activity? = null
					if (activityRef != null) {
						activity = (activityRef.get() as Activity?)
					}
					// The activity is finished only if c is set, the activity is still referenced,
					// is not already finishing and is a DTBInterstitialActivity. b() is called on
					// it first.
					if (target.c && activity != null && !activity.isFinishing && activity is DTBInterstitialActivity) {
						activity.b()
						(activity as? DTBInterstitialActivity)?.finish()
					}
				}
				catch (err: RuntimeException) {
					// A RuntimeException from the steps above is logged and reported as FATAL
					// instead of escaping run.
					DtbLog.e("DTBAdMRAIDController", "Failed to execute cleanOnCloseHandler method")
					APSAnalytics.b(APSEventSeverity.FATAL, APSEventType.LOG, "Failed to execute cleanOnCloseHandler method", err)
				}
			}
			25 -> { target as DTBAdRequest
				DtbLog.g("Fetching DTB ad.")
				// Exceptions from e() are logged and swallowed, so the completion message appears
				// only when e() returns normally.
				try {
					target.e()
					DtbLog.a("DTB Ad call is complete")
				}
				catch (e: Exception) { DtbLog.e("DTBAdRequest", "Unknown exception in DTB ad call process.") }
			}
			// The close indicator is hidden while d() is true and shown otherwise.
			26 -> { target as DTBInterstitialActivity
				(target.findViewById<View>(R.id.mraid_close_indicator)).setVisibility(if (target.d()) View.INVISIBLE else View.VISIBLE)
			}
			27 -> { target as DTBMetricsProcessor
				target.c()
			}
			28 -> { target as DefaultAnalyticsCollector
				DefaultAnalyticsCollector.j0(target)
			}
			else -> {
				target as androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
				// The EventTime from i() is obtained once and used for both arguments of t, and
				// f.d() runs only after t returns.
				val eventTime: AnalyticsListener.EventTime = target.i()
				target.t(eventTime, 1028, AnalyticsEvent(eventTime, 0))
				target.f.d()
			}
		} // end target when
	}
}
