/*
 * Implements one two-argument function whose fixed kind field picks a single branch per instance.
 * The branches are composable bodies that take a Composer and change flags, packers that combine
 * two values into a Pair, a list or a result object, branches that pass a CircleNode and a value
 * to CircleKt functions, and a fold step that joins coroutine context elements into one string.
 * Arguments are cast without checks, so each instance must be called with the types its branch
 * expects. Kind values 0 to 28 have their own branch, and any other value runs the back-arrow icon
 * branch.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.material.AlertDialogKt
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.dp
import au.com.alnelin.R
import au.com.alnelin.billing.subscription.CommonComponentsKt
import au.com.alnelin.common.base.ClosestLocationResult
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.features.settings.accounts.AccountScreenKt
import au.com.alnelin.features.settings.changecountry.ChangeCountryViewKt
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.CircleKt
import com.google.maps.android.compose.CircleNode
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.Weather
import kotlin.coroutines.CoroutineContext

// Two-argument function whose behaviour is selected by kind: composable bodies, savers and property setters.
class ComposeContentSwitch(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is not used; only the second selects the behaviour.
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Every branch casts its inputs as its first step, so arguments of the wrong type throw
     * ClassCastException before any work is done. Composable branches return Unit, and the others
     * return the value they build or the CircleKt call's result.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as Composer
                // Branches 0 to 4, 13 and 25 ignore p2 and pass updateChangedFlags(1) to their
                // composable instead of the caller's flags, so the forwarded flags are the same on
                // every call.
                AccountScreenKt.SignInHeader(composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }

            1 -> {
                val composer = p1 as Composer
                AccountScreenKt.DeleteAccountButton(composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }

            2 -> {
                val composer = p1 as Composer
                AccountScreenKt.PromoCodeInput(composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }

            3 -> {
                val composer = p1 as Composer
                AccountScreenKt.ManageSubscriptionButton(composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }

            4 -> {
                val composer = p1 as Composer
                AccountScreenKt.SignOutButton(composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }

            5 -> {
                val composer = p1 as Composer
                // changed holds the caller's flag bits, and only its lowest two bits are read
                // below.
                val changed = p2 as Int
                val dialogModifier = AlertDialogKt.a
                // If this call returns false, the whole body is skipped with skipToGroupEnd. Its
                // second argument is false only when the low two bits equal 2: changed 2 gives 2
                // and 3 = 2, so false, while changed 3 or 0 gives true.
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    // Measure policy for a column with the given arrangement and alignment,
                    // computed for this composer before the node is emitted.
                    val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.c, Alignment.Companion.m, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val modifier = ComposedModifierKt.d(composer, Modifier)
                    val factory = ComposeUiNode.Constructor
                    // The applier is checked before the node is started, so invalidApplier is
                    // reached only when no applier is attached.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // The reusable node is opened before it is created on insertion or reused on
                    // recomposition. It stays open until endNode after the dialog call, so
                    // everything emitted in between lands inside it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // These writes target the node created or reused just above and must stay
                    // after that step.
                    Updater.d(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.d(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only while inserting or when the remembered value
                    // differs from compoundKeyHash, so a recomposition with the same hash skips
                    // the write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        OutlinedCalls.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updater.d(composer, modifier, ComposeUiNode.SetModifier)
                    composer.Y(-97968969)
                    composer.S()
                    composer.Y(-97547524)
                    composer.S()
                    AlertDialogKt.a(null, null, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                val first = p1 as String
                val second = p2 as Units
                // Branches 6, 7, 10 and 23 keep the two arguments in the order received, p1 first
                // and p2 second.
                Pair(first, second)
            }

            7 -> {
                val first = p1 as List<*>
                val second = p2 as String
                Pair(first, second)
            }

            8 -> {
                // Only p2 is read here, as in branches 11 and 12, and the three state values go
                // into the list in a fixed order.
                val state = p2 as BottomAppBarState
                listOf(state.d(), state.b(), state.c())
            }

            9 -> {
                val scope = p1 as SaverScope
                val state = p2 as CameraPositionState
                CameraPositionState.a(scope, state)
            }

            10 -> {
                val weather = p1 as Weather
                val units = p2 as Units
                WeatherResult(weather, units)
            }

            11 -> {
                val state = p2 as CarouselPagerState
                // The middle value is clamped to the range -0.5 to 0.5, so 0.8 becomes 0.5, -0.7
                // becomes -0.5 and 0.2 is kept. The last element is the current value of H.
                listOf(state.k(), state.l().coerceIn(-0.5f, 0.5f), state.H.value)
            }

            12 -> {
                val state = p2 as CarouselState
                // first and pagerState come from the same object state.a, so all three list values
                // are read from one pager state.
                val first = state.a.k()
                val pagerState = state.a
                listOf(first, pagerState.l(), pagerState.o())
            }

            13 -> {
                val composer = p1 as Composer
                ChangeCountryViewKt.ChangeCountryScreen(composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }

            14 -> {
                val node = p1 as CircleNode
                // Branches 14 to 22 each hand the node and a value to a CircleKt function and
                // return its result. This branch passes p2 uncast, while the others cast it first,
                // so a value of the wrong type fails at the cast.
                CircleKt.d(node, p2)
            }

            15 -> {
                val node = p1 as CircleNode
                val value = p2 as Boolean
                CircleKt.g(node, value)
            }

            16 -> {
                val node = p1 as CircleNode
                val value = p2 as Float
                CircleKt.h(node, value)
            }

            17 -> {
                val node = p1 as CircleNode
                @Suppress("UNCHECKED_CAST")
                val value = p2 as (Any?) -> Unit
                CircleKt.f(node, value)
            }

            18 -> {
                val node = p1 as CircleNode
                val center = p2 as LatLng
                CircleKt.k(node, center)
            }

            19 -> {
                val node = p1 as CircleNode
                val value = p2 as Boolean
                CircleKt.l(node, value)
            }

            20 -> {
                val node = p1 as CircleNode
                val value = p2 as Double
                CircleKt.i(node, value)
            }

            21 -> {
                val node = p1 as CircleNode
                @Suppress("UNCHECKED_CAST")
                val value = p2 as List<Nothing>
                CircleKt.j(node, value)
            }

            22 -> {
                val node = p1 as CircleNode
                val value = p2 as Float
                CircleKt.c(node, value)
            }

            23 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Nothing>
                val units = p2 as Units
                // The list cast is unchecked, so its elements are not inspected here. The result
                // pairs the list with the Units in argument order.
                ClosestLocationResult(list, units)
            }

            24 -> {
                val accumulated = p1 as String
                val element = p2 as CoroutineContext.Element
                // Joins context elements one at a time, starting from an empty accumulator. With
                // elements A then B, the first step returns "A" and the second returns "A, B",
                // with no separator before the first element.
                if (accumulated.isEmpty()) {
                    element.toString()
                } else {
                    "$accumulated, $element"
                }
            }

            25 -> {
                val composer = p1 as Composer
                CommonComponentsKt.WwLogo(composer, RecomposeScopeImplKt.updateChangedFlags(1))
                Unit
            }

            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Branches 26 to 28 each show one string resource as text, using the same flag
                // test as branch 5 and skipping the group when it returns false.
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    TextKt.b(
                        StringResources_androidKt.c(composer, R.string.delete_account_title), null, 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    TextKt.b(
                        StringResources_androidKt.c(composer, R.string.subscription_warning_title), null, 0L, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            28 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    TextKt.b(
                        StringResources_androidKt.c(composer, R.string.subscription_warning_message), null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    // Builds the back arrow vector once and caches it
                    var arrowBack = ArrowBackKt.a
                    if (arrowBack == null) {
                        // The vector is 24 by 24 dp over a 24 by 24 viewport, and autoMirror lets
                        // it flip in right-to-left layouts.
                        val builder = ImageVector.Builder(
                            name = "AutoMirrored.Filled.ArrowBack",
                            defaultWidth = 24.0f.dp,
                            defaultHeight = 24.0f.dp,
                            viewportWidth = 24.0f,
                            viewportHeight = 24.0f,
                            autoMirror = true
                        )
                        val fill = SolidColor(Color.b)
                        val pathBuilder = PathBuilder()
                        pathBuilder.f(20.0f, 11.0f)
                        // Horizontal segments are added straight into nodes between the builder
                        // calls, so the order of these statements is the order of the path's
                        // nodes.
                        val horizontalTo = PathNode.HorizontalTo(7.83f)
                        val nodes = pathBuilder.a
                        nodes.add(horizontalTo)
                        pathBuilder.e(5.59f, -5.59f)
                        pathBuilder.d(12.0f, 4.0f)
                        pathBuilder.e(-8.0f, 8.0f)
                        pathBuilder.e(8.0f, 8.0f)
                        pathBuilder.e(1.41f, -1.41f)
                        pathBuilder.d(7.83f, 13.0f)
                        nodes.add(PathNode.HorizontalTo(20.0f))
                        pathBuilder.h(-2.0f)
                        pathBuilder.a()
                        // The finished node list and solid fill go into the image builder before
                        // build(). The result is kept in ArrowBackKt.a, so later calls find it
                        // non-null and skip this block.
                        ImageVector.Builder.c(builder, nodes, fill)
                        arrowBack = builder.build()
                        ArrowBackKt.a = arrowBack
                    }
                    IconKt.b(arrowBack, "Back Navigation Icon", null, 0L, composer, 48, 12)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
