/*
 * Bundles many unrelated zero-argument callbacks into one class: each instance holds three untyped
 * arguments and an action id, and invoke casts those arguments to the types that branch expects
 * and runs it. The branches cover screen actions such as closing flows, dialogs and pickers,
 * Compose runtime and layout steps, certificate checks, map and ad view setup, and WorkManager
 * progress and unique-work updates. The action id must match the argument types given at
 * construction, or the casts throw ClassCastException when invoke runs.
 */
package unnamed

import android.app.Activity
import android.content.Context

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.style.ResolvedStyle
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import androidx.compose.runtime.internal.AwaiterQueue
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.navigation.NavController
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.WorkRequest
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.EnqueueRunnable
import androidx.work.impl.utils.WorkProgressUpdater

import au.com.alnelin.features.camera.CameraClusterItem
import au.com.alnelin.features.camera.CameraViewModel
import au.com.alnelin.features.camera.ScreenCameraList
import au.com.alnelin.features.camera.typography
import au.com.alnelin.features.favourites.FavoritesViewModel
import au.com.alnelin.features.settings.accounts.AuthenticationViewModel
import au.com.alnelin.features.warning.compose.models.WarningDetails

import com.braze.configuration.CachedConfigurationProvider
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MapClickListenersKt
import com.google.maps.android.compose.clustering.ClusteringKt
import com.google.maps.android.compose.clustering.ClusteringMarkerProperties
import com.inmobi.media.Eg
import com.inmobi.media.Fl
import com.inmobi.media.M0
import com.jalsalin.fuseappsdk.ads.FuseAdView
import com.jalsalin.fuseappsdk.ads.GamAdView
import com.jalsalin.mobile.shared.config.models.FuseZone
import com.jalsalin.mobile.shared.ui.FuseBaseAdViewInstance
import com.jalsalin.mobile.shared.ui.fullscreen.FuseFullScreenAdViewInstanceFactory
import com.jalsalin.mobile.shared.ui.fullscreen.GamFullScreenRequestParams
import com.jalsalin.mobile.shared.ui.preload.FuseAdViewCacheStrategy
import com.jalsalin.mobile.shared.ui.preload.PreloadFullScreenAdViewInstanceSupplier
import com.alnelin.api.models.warnings.Warning

import java.security.cert.Certificate
import java.util.UUID

import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan

import org.xmlpull.v1.XmlPullParser

/**
 * Each instance is one callback: actionId selects the branch in invoke, and firstArg, secondArg
 * and thirdArg are the values that branch casts back to its own types. Any id outside 0..28 runs
 * the else branch.
 */
class ConfirmClickAction(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val actionId: Int
) : Function0<Any?> {

    /**
     * Selects branch 22 with style, node and density as its three arguments; only those three are
     * kept.
     */
    constructor(
        style: ResolvedStyle,
        node: StyleOuterNode,
        density: Density,
        resolvedStyle: ResolvedStyle,
        ref: Ref.IntRef,
        flag: Boolean
    ) : this(style, node, density, 22)

    /**
     * Side-effect branches yield Unit, while delegating branches yield whatever their helper
     * returns, so the value may be null, a string, a stack trace or an ad view instance; branches
     * 17, 25 and 26 can also return directly from inside the when.
     */
    override fun invoke(): Any? {
        return when (actionId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val showEmailFlow = firstArg as State<Boolean>
                val authenticationViewModel = secondArg as AuthenticationViewModel
                val activity = thirdArg as Activity?
                if (showEmailFlow.value) {
                    authenticationViewModel.showEmailFlow(false)
                } else {
                    activity?.finish()
                }
                Unit
            }
            1 -> {
                val awaiter = firstArg as AwaiterQueue.Awaiter
                val awaiterQueue = secondArg as AwaiterQueue
                val epoch = thirdArg as Ref.IntRef
                awaiter.a()
                val state = awaiterQueue.c
                val expectedEpoch = epoch.element
                // Decrements the counter only while the epoch stored in bits 27..30 still matches.
                do {
                    // Example: with expectedEpoch 3 and a state of (3 shl 27) + 5, bits 27..30
                    // give 3, so 5 becomes 4. With (4 shl 27) + 5, the value is written back
                    // unchanged. A failed compareAndSet means another thread changed the state, so
                    // the loop rereads it and retries.
                    val current = state.get()
                } while (!state.compareAndSet(
                        current,
                        if ((current ushr 27 and 0xf) == expectedEpoch) current - 1 else current
                    )
                )
                Unit
            }
            2 -> {
                val node = firstArg as BringIntoViewResponderNode
                val coordinates = secondArg as NodeCoordinator
                @Suppress("UNCHECKED_CAST")
                val boundsProvider = thirdArg as Function0<Rect?>
                val rect = BringIntoViewResponderNode.G2(node, coordinates, boundsProvider)
                // Only a non-null rect is passed on to node.o; a null one makes the branch return
                // null.
                rect?.let { node.o.z1(it) }
            }
            3 -> {
                val provider = firstArg as bo.app.i3
                val apiKey = secondArg as String
                // Branches 3, 4, 5, 6, 9, 10, 12, 27, 28 and else only cast their arguments and
                // forward them to a static helper, returning its result as the action's value.
                CachedConfigurationProvider.d(provider, apiKey, thirdArg)
            }
            4 -> {
                val pinner = firstArg as CertificatePinner
                @Suppress("UNCHECKED_CAST")
                val peerCertificates = secondArg as List<Certificate>
                val hostname = thirdArg as String
                CertificatePinner.a(pinner, peerCertificates, hostname)
            }
            5 -> {
                val markerProperties = firstArg as ClusteringMarkerProperties
                val offset = secondArg as Offset?
                val rotation = thirdArg as Float?
                ClusteringKt.q(markerProperties, offset, rotation)
            }
            6 -> {
                val certificatePinner = firstArg as CertificatePinner
                val unverifiedHandshake = secondArg as Handshake
                val address = thirdArg as Address
                ConnectPlan.a(certificatePinner, unverifiedHandshake, address)
            }
            7 -> {
                val node = firstArg as ContentInViewNode
                val animationState = secondArg as UpdatableAnimationState
                val bringIntoViewSpec = thirdArg as BringIntoViewSpec
                // Resumes and drops queued requests from the end while their bounds are already visible.
                while (true) {
                    // Requests are examined from the end of node.t.a. The loop stops at the first
                    // one whose bounds are non-null and not reported visible by I2, so the entries
                    // before it stay queued.
                    val orderedRequest = node.t.a.lastOrNull() ?: break
                    val bounds = orderedRequest.a.invoke()
                    // A null bounds result counts the same as visible: the request is removed and
                    // its continuation is resumed with success.
                    if (bounds == null || ContentInViewNode.I2(node, bounds, 0L, 0L, 3)) {
                        node.t.a.removeAt(node.t.a.size - 1)
                        orderedRequest.b.resumeWith(Result.success(Unit))
                    } else {
                        break
                    }
                }

                // node.u is cleared here only once the rect from node.s is reported visible; a
                // null rect leaves it set.
                if (node.u) {
                    val rect = node.s.invoke()
                    if (rect != null && ContentInViewNode.I2(node, rect, 0L, 0L, 3)) {
                        node.u = false
                    }
                }

                // This is assigned after the queue is trimmed and the flag is updated, from G2
                // with the given spec.
                animationState.e = ContentInViewNode.G2(node, bringIntoViewSpec, 0L)
                Unit
            }
            8 -> {
                val favoritesViewModel = firstArg as FavoritesViewModel
                val context = secondArg as Context
                @Suppress("UNCHECKED_CAST")
                val showLocationPermissionDialog = thirdArg as MutableState<Boolean>
                // The dialog is hidden before leaving for the settings page, and the app's own
                // package name selects which app's details are opened.
                showLocationPermissionDialog.value = false
                favoritesViewModel.screenNavigator.openAppDetailsSettings(context, context.packageName)
                Unit
            }
            9 -> {
                val xpp = firstArg as XmlPullParser
                val handler = secondArg as Fl
                @Suppress("UNCHECKED_CAST")
                val tags = thirdArg as ArrayList<String>
                Fl.a(xpp, handler, tags)
            }
            10 -> {
                val xpp = firstArg as XmlPullParser
                val handler = secondArg as Fl
                val level = thirdArg as Ref.IntRef
                Fl.a(xpp, handler, level)
            }
            11 -> {
                val hostView = firstArg as FuseAdView
                val instance = secondArg as FuseBaseAdViewInstance
                val adView = thirdArg as GamAdView
                // Only builds and returns a log message naming the host, instance, view and its
                // existing parent; nothing is detached or thrown here.
                val parent = adView.parent
                "[" + hostView.a + "][" + instance.f_2 + "] View [" + adView + "] already has parent [" + parent + "]"
            }
            12 -> {
                val mapApplier = firstArg as MapApplier
                @Suppress("UNCHECKED_CAST")
                val listener = secondArg as Function2<Any?, Any?, Any?>
                MapClickListenersKt.i(mapApplier, listener, thirdArg)
            }
            13 -> {
                val viewModel = firstArg as CameraViewModel
                val clusterItem = secondArg as CameraClusterItem
                @Suppress("UNCHECKED_CAST")
                val onItemSelected = thirdArg as Function1<Int, Unit>
                val uiModel = clusterItem.cameraUiModel
                // The same index from the cluster item's model goes first to the view model and
                // then to the caller's callback.
                viewModel.selectCamera(uiModel.index)
                onItemSelected.invoke(uiModel.index)
                Unit
            }
            14 -> {
                val viewModel = firstArg as CameraViewModel
                val navController = secondArg as NavController
                val activity = thirdArg as Activity?

                val updatedItems = viewModel.filteredCameraItemsFlow.value.map {
                    it.copy()
                }
                viewModel.cameraItems = updatedItems
                viewModel.mediaLoader?.job?.cancel(null)

                // With a previous entry, the app navigates to the camera list, popping up to
                // destination id 0 with launchSingleTop so no second copy is stacked. With no
                // previous entry, the activity is finished instead, or nothing happens if it is
                // null.
                if (navController.previousBackStackEntry != null) {
                    navController.navigate(ScreenCameraList) {
                        popUpTo(0)
                        launchSingleTop = true
                    }
                } else {
                    activity?.finish()
                }
                Unit
            }
            15 -> {
                val focusManager = firstArg as FocusManager
                @Suppress("UNCHECKED_CAST")
                val showSettings = secondArg as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val showPermissions = thirdArg as MutableState<Boolean>

                focusManager.x(false)
                // Both flags are cleared after the focus call, closing the settings and permission
                // views together.
                showSettings.value = false
                showPermissions.value = false
                Unit
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val shouldForceHighAccuracy = firstArg as MutableState<Boolean>
                @Suppress("UNCHECKED_CAST")
                val onCheckFilePermission = secondArg as Function0<Unit>
                @Suppress("UNCHECKED_CAST")
                val onStopUi = thirdArg as Function0<Unit>
                // Exactly one of the two callbacks runs, chosen by the current value of
                // shouldForceHighAccuracy.
                if (shouldForceHighAccuracy.value) {
                    onCheckFilePermission.invoke()
                } else {
                    onStopUi.invoke()
                }
                Unit
            }
            17 -> {
                val anchorAfterInsertTo = firstArg as GapAnchor?
                val writer = secondArg as SlotWriter
                val errorContext = thirdArg as OperationErrorContext
                // Without an anchor, the writer is used where it stands. With one, the difference
                // between writer.c(anchor) and writer.t is passed to writer.a before any frames
                // are collected.
                if (anchorAfterInsertTo != null) {
                    val offset = writer.c(anchorAfterInsertTo) - writer.t
                    writer.a(offset)
                }

                val groupSlots = ComposeStackTraceBuilderKt.a(writer, null, writer.t, null)

                val trimmedGroup: Int? = CollectionsKt.I(groupSlots)?.c
                val recomposeKeys = errorContext.c(trimmedGroup)
                // A null trimmedGroup or an empty recomposeKeys list selects the else branch,
                // which joins groupSlots and recomposeKeys as they are. Both branches pass
                // errorContext.d() as the second argument.
                return if (trimmedGroup != null && recomposeKeys.isNotEmpty()) {
                    val parent: ComposeStackTraceFrame = CollectionsKt.x(recomposeKeys)
                    val children = CollectionsKt.t(1, recomposeKeys)

                    // The merged frame copies parent.a and parent.b and puts trimmedGroup in the
                    // third field; it is then joined through CollectionsKt.R with groupSlots and
                    // the children list.
                    val mergedFrame = ComposeStackTraceFrame(parent.a, parent.b, trimmedGroup)

                    ComposeStackTrace(CollectionsKt.R(groupSlots, CollectionsKt.R(CollectionsKt.J(mergedFrame), children)), errorContext.d())
                } else {
                    ComposeStackTrace(CollectionsKt.R(groupSlots, recomposeKeys), errorContext.d())
                }
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val onTimeSelected = firstArg as Function2<Int, Int, Unit>
                val timePickerState = secondArg as TimePickerState
                @Suppress("UNCHECKED_CAST")
                val onDismiss = thirdArg as Function0<Unit>

                val pickerTypography = typography
                // The values read from the picker state through g() and e() are reported before
                // onDismiss runs.
                onTimeSelected.invoke(timePickerState.g(), timePickerState.e())
                onDismiss.invoke()
                Unit
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val onDateSelected = firstArg as Function1<Long?, Unit>
                val datePickerState = secondArg as DatePickerState
                @Suppress("UNCHECKED_CAST")
                val onDismiss = thirdArg as Function0<Unit>

                val pickerTypography = typography
                // The nullable Long from c() is passed on as is, null included, and onDismiss runs
                // afterwards either way.
                onDateSelected.invoke(datePickerState.c())
                onDismiss.invoke()
                Unit
            }
            20 -> {
                val cacheResult = firstArg as FuseAdViewCacheStrategy.Result
                val supplier = secondArg as PreloadFullScreenAdViewInstanceSupplier
                val instanceFactory = thirdArg as FuseFullScreenAdViewInstanceFactory
                val zone = cacheResult.a
                val fullscreenType = zone.n
                // A zone whose n is null yields null, and no instance is built. Otherwise the
                // request params come from supplier.c, and the new instance receives supplier.a
                // through l before it is returned.
                if (fullscreenType != null) {
                    val requestParams = supplier.c.a(zone, fullscreenType, cacheResult.b)
                    val instance = instanceFactory.a(cacheResult.a, requestParams)
                    instance.l(supplier.a)
                    instance
                } else {
                    null
                }
            }
            21 -> {
                val preloadFullScreenAdViewInstanceSupplier = firstArg as PreloadFullScreenAdViewInstanceSupplier
                val fuseZone = secondArg as FuseZone
                val gamFullScreenRequestParams = thirdArg as GamFullScreenRequestParams
                // Like branch 20, but the params are already given, so there is no null case: the
                // instance built by supplier.b always receives supplier.a through l.
                val result = preloadFullScreenAdViewInstanceSupplier.b.a(fuseZone, gamFullScreenRequestParams)
                result.l(preloadFullScreenAdViewInstanceSupplier.a)
                result
            }
            22 -> {
                val styleNode = firstArg as ResolvedStyle
                val styleCacheWrapper = secondArg as StyleOuterNode
                val density = thirdArg as Density
                styleNode.c = styleCacheWrapper
                styleNode.b = density.density
                throw NullPointerException()
            }
            23 -> {
                val timePickerState = firstArg as AnalogTimePickerState
                val density = secondArg as Density
                @Suppress("UNCHECKED_CAST")
                val finalOffsetState = thirdArg as MutableState<Rect>

                val offset = TimePickerKt.q(timePickerState)

                // Each component of the DpOffset from the picker state goes through density.P1
                // before packing.
                val dxPx = density.P1(DpOffset.a(offset))
                val dyPx = density.P1(DpOffset.b(offset))

                // Packed like an Offset: x in the high 32 bits, y in the low 32 bits.
                val packedOffset = (dxPx.toRawBits().toLong() shl 32) or (dyPx.toRawBits().toLong() and 0xffffffffL)
                // The mask in packedOffset matters because toLong sign-extends: a negative y such
                // as -1f has the sign bit set in its raw bits and would otherwise fill the high 32
                // bits and overwrite x. For x = 1f and y = 2f, the result is 0x3F800000_40000000.
                finalOffsetState.value.a(packedOffset)
            }
            24 -> {
                val warningDetails = firstArg as WarningDetails?
                val value = secondArg as Warning?
                @Suppress("UNCHECKED_CAST")
                val onWarningSelected = thirdArg as Function1<Warning, Unit>
                // Details take priority: whenever they are present, value is ignored, and value is
                // used only when the details are null. A null result calls nothing.
                val warning = if (warningDetails != null) warningDetails.warningFull else value
                warning?.let { onWarningSelected.invoke(it) }
                Unit
            }
            25 -> {
                val updater = firstArg as WorkProgressUpdater
                val id = secondArg as UUID
                val data = thirdArg as Data

                val tag = WorkProgressUpdater.c
                val workSpecId = id.toString()
                Logger.e().a(tag, "Updating progress for ${id} ($data)")

                val workDatabase = updater.a
                // All reads and writes run between workDatabase.b() and workDatabase.f() in the
                // finally block. p() is reached only when no exception is thrown, so an error
                // skips it but still reaches f().
                workDatabase.b()
                try {
                    // A missing WorkSpec is reported as an IllegalStateException, which the catch
                    // below logs and rethrows.
                    val workSpec = workDatabase.w().k(workSpecId)
                        ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    // Progress is stored only while the spec is RUNNING; any other state is logged
                    // and the progress is dropped, and null is still returned.
                    if (workSpec.b == WorkInfo.State.RUNNING) {
                        workDatabase.v().c(WorkProgress(workSpecId, data))
                    } else {
                        Logger.e().h(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.")
                    }
                    workDatabase.p()
                    return null
                } catch (throwable: Throwable) {
                    Logger.e().d(tag, "Error updating Worker progress", throwable)
                    throw throwable
                } finally {
                    workDatabase.f()
                }
            }
            26 -> {
                val workManager = firstArg as WorkManagerImpl
                val name = secondArg as String
                val workRequest = thirdArg as WorkRequest

                // Applies an update policy to unique work by name: no existing work means a fresh
                // enqueue, cancelled work is replaced, and live work has its spec updated in
                // place.
                val workSpecDao = workManager.c.w()

                val idAndStates = workSpecDao.q(name)
                // A name with more than one id is a chain, which this path rejects.
                if (idAndStates.size > 1) {
                    throw UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")
                }
                val current = CollectionsKt.z(idAndStates)

                // With no existing id, the request is enqueued as a new single-request
                // continuation using KEEP.
                if (current == null) {
                    EnqueueRunnable.a(WorkContinuationImpl(workManager, name, ExistingWorkPolicy.KEEP, CollectionsKt.J(workRequest), 0))
                } else {
                    val newSpec = workRequest.b
                    val updatedId = current.a

                    val oldSpec = workSpecDao.k(updatedId)
                        ?: throw IllegalStateException("WorkSpec with ${updatedId}, that matches a name \"${name}\", wasn't found")
                    if (!oldSpec.c()) {
                        throw UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")
                    }

                    // Cancelled work is not updated: the old id is passed to workSpecDao.b, and
                    // the request is enqueued anew.
                    if (current.b == WorkInfo.State.CANCELLED) {
                        workSpecDao.b(updatedId)
                        EnqueueRunnable.a(WorkContinuationImpl(workManager, name, ExistingWorkPolicy.KEEP, CollectionsKt.J(workRequest), 0))
                    } else {
                        // The new spec is copied with current.a, the existing id, so the update
                        // targets the work already stored under that id.
                        val appendingWorkSpec = WorkSpec.b(
                            newSpec, current.a, null, null, null, 0, 0L, 0, 0, 0L, 0, 0x1fffffe
                        )
                        val processor = workManager.f
                        val workDatabase = workManager.c
                        val configuration = workManager.b
                        val schedulers = workManager.e
                        val tags = workRequest.c
                        val workSpecId = appendingWorkSpec.a
                        val existingSpec = workDatabase.w().k(workSpecId)
                        // If no spec is found under the copied id, the update is dropped with a
                        // message and null is returned.
                        if (existingSpec == null) {
                            com.google.firebase.messaging.f.n("Worker with " + workSpecId + " doesn't exist")
                            return null
                        }
                        // Finished work is left untouched; only unfinished work is type-checked
                        // and updated.
                        if (!existingSpec.b.isFinished) {
                            if (existingSpec.c() xor appendingWorkSpec.c()) {
                                throw UnsupportedOperationException(
                                    "Can't update " + (if (existingSpec.c()) "Periodic" else "OneTime") +
                                        " Worker to " + (if (appendingWorkSpec.c()) "Periodic" else "OneTime") +
                                        " Worker. Update operation must preserve worker's type."
                                )
                            }
                            // Whether the processor holds this id is read under processor.k, and
                            // that one answer drives both the unscheduling and the rescheduling
                            // that follow.
                            val isRunning = synchronized(processor.k) {
                                processor.d(workSpecId) != null
                            }
                            // Work that is not running yet is taken off the schedulers before the update.
                            if (!isRunning) {
                                for (scheduler in schedulers) {
                                    scheduler.a(workSpecId)
                                }
                            }
                            // The spec, tags and running flag are applied together inside the
                            // RunnableAction passed to workDatabase.o.
                            workDatabase.o(
                                RunnableAction(
                                    UpdateWorkSpecTransaction(
                                        workDatabase,
                                        existingSpec,
                                        appendingWorkSpec,
                                        schedulers,
                                        workSpecId,
                                        tags,
                                        isRunning
                                    ),
                                    11
                                )
                            )
                            // Rescheduling runs after the update is applied, and only for work
                            // that was taken off the schedulers.
                            if (!isRunning) {
                                Schedulers.b(configuration, workDatabase, schedulers)
                            }
                        }
                    }
                }
                Unit
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                com.inmobi.media.e.a(firstArg as Function0<Unit>, secondArg as M0, thirdArg as Eg)
            }
            28 -> {
                com.braze.storage.f.a(firstArg as Context, secondArg as String, thirdArg as String)
            }
            else -> {
                bo.app.l2.a(firstArg as bo.app.l2, secondArg as bo.app.u3, thirdArg as String)
            }
        }
    }
}
