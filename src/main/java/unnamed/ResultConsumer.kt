/*
 * Dispatches one Function1 callback to one of many unrelated behaviours, chosen by the integer
 * kind fixed at construction. The kinds cover sign-in account persistence, credential results,
 * style and text-link drawing, layout placement, transition disposal, typeface caching, widget and
 * fragment updates, and alert requests. Each call casts the two captured values and the argument
 * to the types its kind expects and returns Unit, a Boolean, an Observable or a disposal object.
 * Kind 9 builds a kind 10 instance, and kind 15 builds a kind 2 instance that shares its Ref and
 * writes to the same node's list.
 */
package unnamed

import androidx.collection.MutableObjectList
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.`TransitionKt$createChildTransitionInternal$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.animation.core.`TransitionKt$createDeferredAnimation$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.animation.core.`TransitionKt$createTransitionAnimation$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.animation.core.`TransitionKt$rememberTransition$lambda$1$0$$inlined$onDispose$1`
import androidx.compose.animation.core.TransitionState
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.style.ResolvedStyle
import androidx.compose.foundation.style.ResolvedStyleKt
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.`TextFieldPressGestureFilterKt$tapPressTextFieldModifier$lambda$0$1$0$$inlined$onDispose$1`
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.`TextLinkScope$shapeForRange$1$1`
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.tokens.TimePickerTokens
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.SizeKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.OutlineKt
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNodeKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao_Impl
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.client.notifications.CustomWeatherAlertPutClient
import au.com.alnelin.common.model.Account
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationDto
import au.com.alnelin.customweatheralert.data.usecase.UpdateCustomAlertUseCase
import au.com.alnelin.features.settings.signin.SignInViewModel
import au.com.alnelin.features.sun.SunFragmentMobile
import au.com.alnelin.features.sun.tablet.SunFragmentTablet
import au.com.alnelin.features.tides.TidesFragmentMobile
import au.com.alnelin.features.tides.tablet.TidesFragmentTablet
import au.com.alnelin.features.usecase.LocalWeatherDataUseCase
import au.com.alnelin.features.usecase.WeatherDataParams
import au.com.alnelin.features.widget.sun.SunWidgetPresenter
import au.com.alnelin.features.widget.sun.SunWidgetView
import au.com.alnelin.features.widget.swell.SwellWidgetPresenter
import au.com.alnelin.features.widget.swell.SwellWidgetView
import au.com.alnelin.features.widget.tides.TidesWidgetPresenter
import au.com.alnelin.features.widget.tides.TidesWidgetView
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse
import io.reactivex.Observable
import java.util.Locale
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * A kind is paired with its captured values only by the caller. If the values or the argument do
 * not match what the kind's branch casts to, invoke throws ClassCastException at that cast.
 */
class ResultConsumer : Function1<Any?, Any?> {
    /**
     * Only 0 through 28 have their own branches. Any other value falls through to the Braze E call
     * in the final branch.
     */
    @JvmField
    val kind: Int

    /**
     * Holds whatever the kind's branch casts it to, such as a presenter, a Ref or a Shape.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(first: Ref.ObjectRef<*>?, mode: Int, second: TextStyle?) {
        // The mode argument is not stored, so every instance built here runs the style-resolution
        // branch, and the Ref receives the resolved TextStyle.
        this.kind = 15
        this.first = first
        this.second = second
    }

    /**
     * The controller is accepted but not kept, so the instance holds only the executor and the
     * callback that the credential branch reports to.
     */
    constructor(executor: Executor?, controller: SignalCredentialStateController?, callback: CredentialManagerCallback<*, *>?) {
        this.kind = 1
        this.first = executor
        this.second = callback
    }

    /**
     * The kind is not checked here, so a value outside the handled range is only noticed when
     * invoke runs.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * The expected type of o depends on kind: an Account, a node, a draw scope, a String and so
     * on.
     */
    override fun invoke(o: Any?): Any? {
        when (this.kind) {
            // Persists the signed-in account's email, subscription and feature flags, then zips
            // the caller's Observable with a fresh account fetch.
            0 -> {
                val b = this.first as SignInViewModel
                val c = this.second as Observable<Any?>
                val account = o as Account
                val l = b.preferenceService
                // The email is written before any subscription handling, so it is stored even when
                // the account has no subscription or features.
                l.putString("account_email_id", account.email)
                val subscription = account.subscription
                // A missing subscription clears the backend subscription instead of leaving an
                // earlier one in place.
                if (subscription != null) {
                    SubscriptionStatus.saveSubscriptionForBackend(subscription)
                } else {
                    SubscriptionStatus.removeBackendSubscription()
                }
                val accountFeatures = account.accountFeatures
                // This is the same value read again, so the premium branch may pass null to
                // saveAccountFeatures when there is no subscription.
                val subscription1 = account.subscription
                if (accountFeatures != null) {
                    for (feature in accountFeatures) {
                        val code = feature.code
                        // Null or empty codes are skipped. Locale.ROOT keeps the lowercase result
                        // independent of the device locale, so "ADS" and "Premium" match here and
                        // codes other than these two are ignored.
                        if (code != null && code.length > 0) {
                            val s = code.lowercase(Locale.ROOT)
                            if (s == "ads") {
                                l.putBoolean("removeAdsItemPurchasedFromWeb", true)
                            } else if (s == "premium") {
                                SubscriptionStatus.saveAccountFeatures(subscription1,
                                    feature.monthlyCost, feature.annualCost)
                            }
                        }
                    }
                }
                // Features without an id are dropped. For example, ids 3 and 7 become "[3,7]", and
                // a null feature list becomes "[]".
                val ids = accountFeatures?.mapNotNull { it.id } ?: emptyList()
                b.localRepository.setAccountIds(
                    ids.joinToString(separator = ",", prefix = "[", postfix = "]"))
                // The preference service is passed along with the account, so the fetch can read
                // what was just written above.
                val observable = b.databaseRepository.fetchAccount(account, l).k()
                val f1 = AccountCombiner(account, 4)
                // By RxJava zip rules, the result emits only when both c and the fetch have
                // emitted, and pairs them through ResultCallback kind 6 wrapped around
                // AccountCombiner kind 4.
                return c.zipWith(observable, ResultCallback(f1, 6))
            }

            // Reports a signal-credential-state result to the callback on the given executor, not
            // on the calling thread.
            1 -> {
                val b = this.first as Executor
                val c = this.second as CredentialManagerCallback<androidx.credentials.SignalCredentialStateResponse, *>
                val response = o as SignalCredentialStateResponse?
                if (response == null) {
                    b.execute(CallbackTask(c, 12))
                } else {
                    // The callback receives a newly constructed androidx response, created before
                    // the task is queued.
                    val response1 = androidx.credentials.SignalCredentialStateResponse()
                    b.execute { c.onResult(response1) }
                }
                return Unit
            }

            // Runs for each visited node and collects StyleOuterNode instances whose r.a has any
            // bit of 0x60 set into a list shared through the Ref.
            2 -> {
                val b = this.first as Ref.ObjectRef<MutableObjectList<StyleOuterNode>?>
                val c = this.second as StyleOuterNode
                val node = o as TraversableNode
                if (node is StyleOuterNode && (node.r.a and 0x60) != 0) {
                    var list = b.element
                    // The list is created only on the first match. It is stored both in the Ref
                    // and in c.I, so later matches go into the same instance that c holds.
                    if (list == null) {
                        list = MutableObjectList()
                        b.element = list
                        c.I = list
                    }
                    list.g(node)
                }
                // Returns true for every node, whether it matched or not.
                return true
            }

            // The selection is forwarded first, and the adapter flag is set only afterwards. With
            // no adapter, only the forward happens.
            3 -> {
                val b = this.first as Function1<String, Unit?>
                val c = this.second as SunFragmentMobile
                val s = o as String
                b.invoke(s)
                val adapter = c.listAdapter
                if (adapter != null) {
                    adapter.selectionChanged = true
                }
                return Unit
            }

            // Mirrors the mobile branch, but it flags the tablet's right-hand adapter.
            4 -> {
                val b = this.first as Function1<String, Unit?>
                val c = this.second as SunFragmentTablet
                val s = o as String
                b.invoke(s)
                val right = c.rightAdapter
                if (right != null) {
                    right.selectionChanged = true
                }
                return Unit
            }

            // The day trimming is applied to pair.first, and that same result object is what the
            // view receives along with the location.
            5 -> {
                val b = this.first as SunWidgetPresenter
                val c = this.second as List<Int>
                val pair = o as Pair<WeatherResult, Location>
                SunWidgetPresenter.trimSunriseSunsetDays(pair.first)
                // When the view is null, the trimming still runs but nothing is shown.
                val i1 = b.view as SunWidgetView?
                if (i1 != null) {
                    val result = pair.first
                    i1.showWeather(result, c, pair.second)
                }
                return Unit
            }

            // Builds SWELL request parameters for the given location and optional string, and
            // returns whatever the use case's invoke produces.
            6 -> {
                val b = this.first as String?
                val c = this.second as SwellWidgetPresenter
                val location = o as Location
                val type = LocalWeatherDataUseCase.WeatherDataType.SWELL
                // Every argument except location, b and type is a fixed value, identical to the
                // tides request.
                val params = WeatherDataParams(location, b, null, true, false, type, null, 620)
                return c.weatherDataUseCase.invoke(params)
            }

            // Shows a swell result, taking the location from the result itself through
            // Location.clone rather than from the request.
            7 -> {
                val b = this.first as SwellWidgetPresenter
                val c = this.second as List<Int>
                val result = o as WeatherResult
                val i1 = b.view as SwellWidgetView?
                if (i1 != null) {
                    val location = Location.clone(result.weather.location)
                    i1.showWeather(result, c, location, result.isClosestLocation)
                }
                return Unit
            }

            // Writes the SystemIdInfo record using the connection supplied by the caller, through
            // b.b.d.
            8 -> {
                val b = this.first as SystemIdInfoDao_Impl
                val c = this.second as SystemIdInfo
                val connection = o as SQLiteConnection
                b.b.d(connection, c)
                return Unit
            }

            // The outline is computed once here, from the cache scope's size and layout direction,
            // and captured by a kind 10 instance. The colour producer is only called when that
            // instance runs.
            9 -> {
                val b = this.first as Shape
                val c = this.second as ColorProducer
                val scope = o as CacheDrawScope
                val outline = b.a(scope.a.e(), scope.a.layoutDirection, scope)
                return scope.d(ResultConsumer(10, outline, c))
            }

            // Draws the captured outline, calling c.a() anew on each draw so the colour can change
            // without rebuilding the outline.
            10 -> {
                val b = this.first as Outline
                val c = this.second as ColorProducer
                OutlineKt.b(o as DrawScope, b, c.a())
                return Unit
            }

            // Nothing is registered here. The returned object holds the state and interaction
            // source for use when it is disposed.
            11 -> {
                val b = this.first as MutableState<*>
                val c = this.second as MutableInteractionSource
                val scope = o as DisposableEffectScope
                return `TextFieldPressGestureFilterKt$tapPressTextFieldModifier$lambda$0$1$0$$inlined$onDispose$1`(b, c)
            }

            // Always runs b first. The session is then closed when c is absent or returns true.
            // For example, a c that returns false leaves the session open.
            12 -> {
                val b = this.first as (() -> Unit?)
                val c = this.second as (() -> Boolean)?
                val session = o as TextContextMenuSession
                b.invoke()
                if (c == null || c()) {
                    session.close()
                }
                return Unit
            }

            // Gives the graphics layer a shape that clips to a link's text range, but only while
            // the stored layout result still matches the current text.
            13 -> {
                val b = this.first as TextLinkScope
                val c = this.second as AnnotatedString.Range<*>
                val scope = o as GraphicsLayerScope
                val text = b.b
                val value = b.a.value as TextLayoutResult?
                val path = if (text == value?.a?.a) {
                    val layoutResult = b.a.value as TextLayoutResult?
                    if (layoutResult != null) {
                        val multiParagraph = layoutResult.b
                        // A null range means the link has no usable bounds in this layout, so no
                        // shape is produced.
                        val range = TextLinkScope.c(c, layoutResult)
                        if (range != null) {
                            val end = range.c
                            val start = range.b
                            val rangePath = layoutResult.j(start, end)
                            val startBox = layoutResult.b(start)
                            // The range end is exclusive, so the last character is end - 1. For
                            // example, start 4 and end 9 use the boxes of characters 4 and 8.
                            val lastOffset = end - 1
                            val endBox = layoutResult.b(lastOffset)
                            // On a single line the path shifts by the smaller left edge, for
                            // example 12 from boxes at 30 and 12. A range that spans lines uses 0,
                            // so x is not shifted.
                            val left = if (multiParagraph.d(start) == multiParagraph.d(lastOffset)) {
                                Math.min(endBox.a, startBox.a)
                            } else {
                                0.0f
                            }
                            val top = startBox.b
                            // packs (left, top) and flips the sign bit of both halves to negate the offset
                            rangePath.i(((java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or
                                    (java.lang.Float.floatToRawIntBits(top).toLong() and 0xffffffffL)) xor
                                    (Long.MIN_VALUE or 0x80000000L))
                            // The path is moved by the negated offset so that it sits relative to
                            // the link's own top-left corner.
                            rangePath
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                val shape = if (path != null) `TextLinkScope$shapeForRange$1$1`(path) else null
                // Both the shape and t(true) are applied only when a path exists.
                if (shape != null) {
                    scope.L1(shape)
                    scope.t(true)
                }
                return Unit
            }

            // Places fixed-offset children from b first, then children from c whose offsets are
            // read from optional lambdas at placement time.
            14 -> {
                val b = this.first as List<Pair<*, *>>?
                val c = this.second as List<Pair<*, *>>?
                val scope = o as Placeable.PlacementScope
                // A null list is skipped, and an index loop walks each list in order.
                if (b != null) {
                    for (index in 0 until b.size) {
                        val pair = b[index]
                        Placeable.PlacementScope.m(scope, pair.first as Placeable, (pair.second as IntOffset).a)
                    }
                }
                // When a child's offset lambda is null, the child is placed at 0L.
                if (c != null) {
                    for (index in 0 until c.size) {
                        val pair = c[index]
                        val placeable = pair.first as Placeable
                        val offset = pair.second as (() -> IntOffset)?
                        Placeable.PlacementScope.m(scope, placeable, if (offset != null) offset().a else 0L)
                    }
                }
                return Unit
            }

            // Resolves the combined style of a StyleOuterNode and its matching descendants into a
            // TextStyle, caching the per-node results in J and K.
            15 -> {
                val b = this.first as Ref.ObjectRef<Any?>
                var c = this.second as TextStyle
                val node = o as TraversableNode
                val z: Boolean
                // Any other node returns true without touching b. A StyleOuterNode stores its
                // resolved style in b and returns false.
                if (node is StyleOuterNode) {
                    val node1 = node
                    val refObj = Ref.ObjectRef<MutableObjectList<StyleOuterNode>?>()
                    // Collection starts from the list the node already holds in I, so this call
                    // appends to it.
                    var list = node1.I
                    refObj.element = list
                    if ((node1.r.a and 0x60) != 0) {
                        if (list == null) {
                            list = MutableObjectList()
                            refObj.element = list
                            node1.I = list
                        }
                        list.g(node1)
                    }
                    // The descendant walk uses kind 2 with the same Ref, so matches are appended
                    // to this list and stored in node1.I.
                    TraversableNodeKt.c(node1, "StyleOuterNode", ResultConsumer(2, refObj, node1))
                    // A cached J counts as absent while K is true.
                    var resolvedStyle: ResolvedStyle? = if (node1.K) null else node1.J
                    // -1 means the walk starts from node1's cached style, and -2 means nothing
                    // usable is cached yet.
                    var startIndex = if (resolvedStyle != null) -1 else -2
                    var kinds = node1.r.a and 0x60
                    val children: MutableObjectList<StyleOuterNode>? = refObj.element
                    // Any descendant without a cached style resets the state to -2. The next
                    // cached one after it becomes the start. For example, with node1 cached and
                    // children [cached, uncached, cached], the loop ends with startIndex 2 and the
                    // third child's style.
                    if (children != null) {
                        val internalArray = children.a
                        val size = children.b
                        for (index in 0 until size) {
                            val styleOuterNode = internalArray[index] as StyleOuterNode
                            val resolvedStyle2 = if (styleOuterNode.K) null else styleOuterNode.J
                            kinds = kinds or (styleOuterNode.r.a and 0x60)
                            if (resolvedStyle2 == null) {
                                startIndex = -2
                                resolvedStyle = null
                            } else if (resolvedStyle == null) {
                                startIndex = index
                                resolvedStyle = resolvedStyle2
                            }
                        }
                    }
                    // When no gathered node has any 0x60 bit, no style is applied and c passes
                    // through unchanged.
                    if (kinds == 0) {
                        resolvedStyle = null
                    } else if (resolvedStyle == null || startIndex >= 0) {
                        val list2 = refObj.element
                        // With nothing usable cached, the walk starts at the last list entry. For
                        // example, a list of size 3 starts at index 2.
                        if (list2 != null && startIndex < -1) {
                            startIndex = list2.b - 1
                        }
                        // walks back from startIndex; index -1 stands for node1 itself
                        for (j2 in startIndex downTo -1) {
                            val styleOuterNode2: StyleOuterNode = if (j2 < 0) {
                                node1
                            } else {
                                val list3 = refObj.element ?: continue
                                list3.b(j2)
                            }
                            // A node without J gets a new ResolvedStyle, and the style built so
                            // far is passed through d together with it.
                            val resolvedStyle3 = styleOuterNode2.J ?: ResolvedStyle()
                            resolvedStyle?.d(resolvedStyle3)
                            val source = styleOuterNode2.r
                            val kindBits = source.a and 0x60
                            // Nodes with no 0x60 bits keep the style carried in, but they still
                            // receive it as their cache.
                            if (kindBits != 0) {
                                resolvedStyle3.a = kindBits or resolvedStyle3.a
                                // The sentinel values are treated as unset and keep what
                                // resolvedStyle3 already holds. These are O equal to 16L, a null
                                // P, Q or R, S, T or U with bits 32–39 all zero, V NaN, and W
                                // equal to 0.
                                resolvedStyle3.O = if (source.O == 16L) resolvedStyle3.O else source.O
                                resolvedStyle3.P = source.P ?: resolvedStyle3.P
                                resolvedStyle3.Q = source.Q ?: resolvedStyle3.Q
                                resolvedStyle3.R = source.R ?: resolvedStyle3.R
                                resolvedStyle3.S = if ((source.S and 0xff00000000L) == 0L) resolvedStyle3.S else source.S
                                resolvedStyle3.T = if ((source.T and 0xff00000000L) == 0L) resolvedStyle3.T else source.T
                                resolvedStyle3.U = if ((source.U and 0xff00000000L) == 0L) resolvedStyle3.U else source.U
                                resolvedStyle3.V = if (java.lang.Float.compare(source.V, Float.NaN) == 0) resolvedStyle3.V else source.V
                                resolvedStyle3.W = if (source.W == 0) resolvedStyle3.W else source.W
                                // each bit group is taken from source where set, otherwise the existing group is kept
                                var bits = resolvedStyle3.X
                                // The masks are the text-enum bit groups (0x1c and 0x70 share bit 4), and a group is copied from
                                // source only when it is non-zero. Example: with bits 0x1f and
                                // source.X 0x4, the 0x1c group is replaced and the 0x3 group is
                                // kept, giving 0x4 or 0x3 = 0x7.
                                for (mask in intArrayOf(0x3, 0x1c, 0x70, 0x300, 0x3c00, 0x7fe0000)) {
                                    val part = source.X and mask
                                    if (part != 0) {
                                        bits = part or (bits and mask.inv())
                                    }
                                }
                                resolvedStyle3.X = bits
                            }
                            // Clearing K and storing the result lets a later call reuse it as a
                            // starting point.
                            styleOuterNode2.K = false
                            styleOuterNode2.J = resolvedStyle3
                            // The result carries toward node1, so the value left after the loop is
                            // the style stored on node1.
                            resolvedStyle = resolvedStyle3
                        }
                    }
                    // Each TextStyle property keeps c's value unless the resolved style holds a
                    // set or non-default value for it.
                    if (resolvedStyle != null) {
                        val defaults = ResolvedStyleKt.a
                        // A colour of 16L falls back to c.c().
                        val color = if (resolvedStyle.O == 16L) c.c() else resolvedStyle.O
                        val spanStyle = c.a
                        val paragraphStyle = c.b
                        val fontSize = if ((resolvedStyle.S and 0xff00000000L) == 0L) spanStyle.b else resolvedStyle.S
                        // The weight sits in bits 17 to 26. For example, 400 shl 17 masks and
                        // shifts back to FontWeight(400), while 0 keeps the span's weight.
                        val fontWeight = if ((resolvedStyle.X and 0x7fe0000) shr 17 != 0) {
                            FontWeight((0x7fe0000 and resolvedStyle.X) shr 17)
                        } else {
                            spanStyle.c
                        }
                        // Font style is replaced only when bit 0 differs from the defaults. For
                        // example, a default of 0 and a resolved value of 1 give FontStyle(1).
                        val fontStyle = if (((resolvedStyle.X and 1) == 1) == ((defaults.X and 1) == 1)) {
                            spanStyle.d
                        } else {
                            FontStyle(if ((resolvedStyle.X and 1) != 1) 0 else 1)
                        }
                        // Synthesis, decoration, align, direction and hyphens are each compared
                        // against the defaults' value from the same accessor.
                        val fontSynthesis = if (resolvedStyle.f() == defaults.f()) {
                            spanStyle.e
                        } else {
                            FontSynthesis(resolvedStyle.f())
                        }
                        val fontFamily = resolvedStyle.Q ?: spanStyle.f
                        val letterSpacing = if ((resolvedStyle.U and 0xff00000000L) == 0L) spanStyle.h else resolvedStyle.U
                        val baselineShift = if (!resolvedStyle.V.isNaN()) BaselineShift(resolvedStyle.V) else spanStyle.i
                        val textDecoration = if (resolvedStyle.l() != defaults.l()) resolvedStyle.l() else spanStyle.m
                        val textAlign = if (resolvedStyle.i() == defaults.i()) paragraphStyle.a else resolvedStyle.i()
                        val textDirection = if (resolvedStyle.m() == defaults.m()) paragraphStyle.b else resolvedStyle.m()
                        val lineHeight = if ((resolvedStyle.T and 0xff00000000L) == 0L) paragraphStyle.c else resolvedStyle.T
                        val textIndent = resolvedStyle.R ?: paragraphStyle.d
                        val platformStyle = c.c
                        val lineBreak = if (resolvedStyle.W == 0) paragraphStyle.g else resolvedStyle.W
                        val hyphens = if (resolvedStyle.g() == defaults.g()) paragraphStyle.h else resolvedStyle.g()
                        // Fields not covered by the resolved style, such as spanStyle.g and
                        // spanStyle.j to spanStyle.l, are copied from c unchanged.
                        c = TextStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, spanStyle.g,
                            letterSpacing, baselineShift, spanStyle.j, spanStyle.k, spanStyle.l, textDecoration,
                            spanStyle.n, spanStyle.p, textAlign, textDirection, lineHeight, textIndent, platformStyle,
                            paragraphStyle.f, lineBreak, hyphens, paragraphStyle.i)
                        val newSpan = c.a
                        val brush = resolvedStyle.P
                        // A brush replaces the colour foreground while keeping the current alpha,
                        // and the platform style's span and paragraph parts are re-attached.
                        if (brush != null) {
                            val alpha = newSpan.a.alpha
                            val newParagraph = c.b
                            val span = SpanStyle(TextForegroundStyle.Companion.a(brush, alpha), newSpan.b, newSpan.c,
                                newSpan.d, newSpan.e, newSpan.f, newSpan.g, newSpan.h, newSpan.i, newSpan.j,
                                newSpan.k, newSpan.l, newSpan.m, newSpan.n, platformStyle?.a, newSpan.p)
                            val paragraph = ParagraphStyle(newParagraph.a, newParagraph.b, newParagraph.c,
                                newParagraph.d, platformStyle?.b, newParagraph.f, newParagraph.g, newParagraph.h,
                                newParagraph.i)
                            c = TextStyle(span, paragraph, platformStyle)
                        }
                    }
                    // c is either the rebuilt style or the incoming one when nothing applied.
                    b.element = c
                    z = false
                } else {
                    z = true
                }
                return z
            }

            // Same order as the sun fragments: the selection callback runs first, then the list
            // adapter is flagged if present.
            16 -> {
                val b = this.first as Function1<String, Unit?>
                val c = this.second as TidesFragmentMobile
                val s = o as String
                b.invoke(s)
                val adapter = c.listAdapter
                if (adapter != null) {
                    adapter.selectionChanged = true
                }
                return Unit
            }

            // Flags the tablet's right-hand adapter after forwarding the selection.
            17 -> {
                val b = this.first as Function1<String, Unit?>
                val c = this.second as TidesFragmentTablet
                val s = o as String
                b.invoke(s)
                val right = c.rightAdapter
                if (right != null) {
                    right.selectionChanged = true
                }
                return Unit
            }

            // The same request shape as the swell branch, but with the TIDES data type.
            18 -> {
                val b = this.first as String?
                val c = this.second as TidesWidgetPresenter
                val location = o as Location
                val type = LocalWeatherDataUseCase.WeatherDataType.TIDES
                val params = WeatherDataParams(location, b, null, true, false, type, null, 620)
                return c.weatherDataUseCase.invoke(params)
            }

            // Shows tides with the location taken from the result through Location.clone, plus the
            // closest-location flag.
            19 -> {
                val b = this.first as TidesWidgetPresenter
                val c = this.second as List<Int>
                val result = o as WeatherResult
                val i1 = b.view as TidesWidgetView?
                if (i1 != null) {
                    val location = Location.clone(result.weather.location)
                    i1.showTides(result, c, location, result.isClosestLocation)
                }
                return Unit
            }

            // Draws the time picker selector: circles around the selector centre and a line out to
            // the hand's tip.
            20 -> {
                val b = this.first as AnalogTimePickerState
                val c = this.second as TimePickerColors
                val scope = o as ContentDrawScope
                // The centre comes from TimePickerKt.q(b) converted to pixels, then packed into
                // one offset.
                val f1 = scope.P1(DpOffset.a(TimePickerKt.q(b)))
                val f2 = scope.P1(DpOffset.b(TimePickerKt.q(b)))
                // packs both coordinates into one offset value
                val l2 = (java.lang.Float.floatToRawIntBits(f1).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(f2).toLong() and 0xffffffffL)
                // The radius is half of token g in pixels, scaled by b.i() relative to token b.
                // When the two are equal, the radius is exactly half of token g.
                val radius = scope.P1(TimePickerTokens.g) / 2.0f *
                        scope.O0(b.i()) / scope.O0(TimePickerTokens.b)
                val b2 = c.b
                // The first circle is drawn before n2 and the later circles after it, all with the
                // same radius and centre.
                DrawScope.F0(scope, Color.b, radius, l2, null, 0, 56)
                scope.n2()
                DrawScope.F0(scope, b2, radius, l2, null, 11, 56)
                val f4 = scope.P1(TimePickerTokens.h)
                // The angle from b.f.d() is read twice and treated as radians. For example, an
                // angle of 0 puts the end at the centre plus (radius, 0).
                val cos = Math.cos(
                    (b.f.d() as Number).toFloat().toDouble()).toFloat() * radius
                val sin = Math.sin(
                    (b.f.d() as Number).toFloat().toDouble()).toFloat() * radius
                val end = Offset.g(l2,
                    (java.lang.Float.floatToRawIntBits(cos).toLong() shl 32) or
                            (java.lang.Float.floatToRawIntBits(sin).toLong() and 0xffffffffL))
                // The line starts at SizeKt.a of the scope size, not at the selector centre.
                DrawScope.v1(scope, b2, SizeKt.a(scope.e()), end, f4, null, 240)
                DrawScope.F0(scope, b2, scope.P1(TimePickerTokens.e) / 2.0f, SizeKt.a(scope.e()),
                    null, 0, 120)
                DrawScope.F0(scope, c.e, radius, l2, null, 4, 56)
                return Unit
            }

            // Creates a snapshot observer bound to the current thread and the coroutine scope, and
            // hands it to the state. A state that is not seekable fails the cast.
            21 -> {
                val b = this.first as TransitionState<*>
                val c = this.second as CoroutineScope
                val scope = o as DisposableEffectScope
                val thread = Thread.currentThread()
                val onChanged = androidx.compose.animation.core.a(2, thread, c)
                val observer = SnapshotStateObserver(onChanged)
                (b as SeekableTransitionState<*>).q(observer)
                return `TransitionKt$rememberTransition$lambda$1$0$$inlined$onDispose$1`(b)
            }

            // The child is added to b.j as soon as the effect runs, and the returned object keeps
            // both transitions for disposal.
            22 -> {
                val b = this.first as Transition<*>
                val c = this.second as Transition<*>
                val scope = o as DisposableEffectScope
                b.j.add(c)
                return `TransitionKt$createChildTransitionInternal$lambda$1$0$$inlined$onDispose$1`(b, c)
            }

            // Registers nothing now and only returns the disposal object for the deferred
            // animation.
            23 -> {
                val b = this.first as Transition<*>
                val c = this.second as Transition<*>.DeferredAnimation<*, *>
                val scope = o as DisposableEffectScope
                return `TransitionKt$createDeferredAnimation$lambda$1$0$$inlined$onDispose$1`(b, c)
            }

            // The animation state is added to b.i immediately, in the same way the child
            // transition branch uses b.j.
            24 -> {
                val b = this.first as Transition<*>
                val c = this.second as Transition<*>.TransitionAnimationState<*, *>
                val scope = o as DisposableEffectScope
                b.i.add(c)
                return `TransitionKt$createTransitionAnimation$lambda$1$0$$inlined$onDispose$1`(b, c)
            }

            // Under the lock b.a, the result is stored for the request when result.c() is true and
            // removed otherwise, so at most one entry per request remains.
            25 -> {
                val b = this.first as TypefaceRequestCache
                val c = this.second as TypefaceRequest
                val result = o as TypefaceResult
                synchronized(b.a) {
                    if (result.c()) {
                        b.b.put(c, result)
                        Unit
                    } else {
                        b.b.remove(c)
                    }
                }
                return Unit
            }

            // The frame time is ignored. b.e is taken and zeroed before c runs, so the same amount
            // is never passed twice. For example, 12.5 gives c(12.5) and leaves 0.
            26 -> {
                val b = this.first as UpdatableAnimationState
                val c = this.second as Function1<Float, Unit?>
                o as Long
                val f3 = b.e
                b.e = 0.0f
                c.invoke(f3)
                return Unit
            }

            // Sends an updated custom alert for user uid s and returns the request's result
            // through k().
            27 -> {
                val b = this.first as UpdateCustomAlertUseCase
                val c = this.second as Pair<String, CustomWeatherAlertNotificationDto>
                val s = o as String
                val repository = b.remoteRepository
                val notificationUid = c.first
                val dto = c.second
                val service = repository.alneLinService
                val api = service.clientApi()
                // The put client is created and registered only the first time, and later calls
                // reuse the instance stored on the api.
                if (api.customWeatherAlertPutClient == null) {
                    val created = CustomWeatherAlertPutClient()
                    api.customWeatherAlertPutClient = created
                    api.registerClient(created)
                }
                val client = api.customWeatherAlertPutClient
                return service.performRequest(
                    client.withUid(s).withNotificationUid(notificationUid).withNotificationDto(dto)).k()
            }

            // Hands the string, the optional Int and the Braze user to v and returns its result.
            28 -> return UserJavascriptInterfaceBase.v(this.first as String?, this.second as Int?,
                o as BrazeUser
            )

            else -> return UserJavascriptInterfaceBase.E(
                this.first as String?, this.second as Array<String>,
                o as BrazeUser
            )
        }
    }
}
