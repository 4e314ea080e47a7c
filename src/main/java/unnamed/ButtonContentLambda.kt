/*
 * Supplies the inner content of a Material button as a composable lambda that takes a Composer and
 * change flags. An instance with typeid 0 wraps a second instance with the same padding and
 * content but typeid 1. It passes that instance to TextKt.a together with a style read from
 * MaterialTheme. The typeid 1 instance emits a row layout node sized to the button minimums and
 * padded, then fills it by calling content with RowScopeInstance. Both branches return Unit, and
 * when the composer check on the flags fails they call composer.O() instead of emitting anything.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

// typeid 0 applies the button text style, any other value lays the content out in a row
public class ButtonContentLambda(public val padding: PaddingValues, public val content: ComposableLambdaImpl, public val typeid: Int) : Function2<Any?, Any?, Any?> {
    public override fun invoke(composerObject: Any?, changedFlags: Any?) : Any? {
        val composer = composerObject as Composer
        val changed = changedFlags as Int
        when (typeid) {
            0 -> {
                // The second argument is false only when the low two flag bits equal 2. For
                // example, changed = 6 gives 6 and 3 = 2, so it is false, while changed = 7 gives
                // 3, so it is true. The first argument is bit 0 alone.
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    // The nested instance reuses padding and content, so only the typeid differs,
                    // and the row branch runs inside the text call made here.
                    TextKt.a(MaterialTheme.c(composer).k, ComposableLambdaKt.b(165539859, ButtonContentLambda(padding, content, 1), composer), composer, 48)
                } else {
                    composer.O()
                }
                return Unit
            }
            else -> {
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    val minWidth = ButtonDefaults.a
                    val minHeight = ButtonDefaults.b
                    // The minimum width and height from ButtonDefaults come first in the modifier
                    // chain, and the padding follows them.
                    val modifier = PaddingKt.e(SizeKt.a(Modifier, minWidth, minHeight), padding)
                    val verticalAlignment = Alignment.Companion.k
                    val policy = RowKt.a(Arrangement.e, verticalAlignment, composer, 54)
                    // The composite key hash, the local map and the materialized modifier are read
                    // before the node is opened, then written into it by the updaters further
                    // down.
                    val keyHash = composer.T()
                    val localMap = composer.s()
                    val materializedModifier = ComposedModifierKt.d(composer, modifier)
                    val constructor = ComposeUiNode.Companion.b
                    if (composer.k() == null) {
                        ComposablesKt.b()
                    }
                    // composer.K() here and composer.x() after the content call bracket the node,
                    // so everything content emits runs between the two calls.
                    composer.K()
                    // When composer.g() is true a new node is built from the ComposeUiNode
                    // constructor; otherwise composer.t() is called and the constructor is not
                    // used.
                    if (composer.g()) {
                        composer.N(constructor)
                    } else {
                        composer.t()
                    }
                    Updater.d(composer, policy, ComposeUiNode.Companion.g)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.f)
                    val keyHashSetter = ComposeUiNode.Companion.j
                    // The key hash is written only when g() is true or the value from composer.E()
                    // differs from keyHash, so an unchanged node skips the setter.
                    if (composer.g() || composer.E() != keyHash) {
                        ComposeNodeSupport.applyCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter)
                    }
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d)
                    content.invoke(RowScopeInstance, composer, 6)
                    composer.x()
                } else {
                    composer.O()
                }
                return Unit
            }
        }
    }
}
