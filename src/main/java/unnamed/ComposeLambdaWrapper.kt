/*
 * Dispatches one two-argument function object to one of four behaviours, picked by the integer
 * type fixed at construction and switched on in invoke. Type 0, type 2 and the fallback branch
 * cast lambda to a selection manager, a composable function or Settings. They forward it with
 * lambdaParameter and the Composer taken from the first argument, then return Unit. Type 1 instead
 * combines coroutine context elements with a context held in a shared Ref.
 */
package unnamed

import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.navigation.compose.internal.NavComposeUtils_androidKt
import au.com.alnelin.features.settings.settings.Settings
import au.com.alnelin.features.settings.settings.SettingsEntry
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement

public class ComposeLambdaWrapper : Function2<Any?, Any?, Any?> {
   /**
    * Selects the invoke branch. The first constructor sets 1 and the third sets 2, while the
    * second accepts any value; every value other than 0, 1 or 2 reaches the Settings branch.
    */
   val type: Int
   /**
    * Held untyped, and each branch casts it to the type it expects, so a mismatch with type fails
    * with ClassCastException at invoke, not at construction.
    */
   val lambda: Any?
   val lambdaParameter: Boolean

   /**
    * Sets type 1, whose branch reads and rewrites the ref's element across calls, so one ref
    * shared by several calls is consumed progressively.
    */
   public constructor(lambda: Ref.ObjectRef<Any?>, lambdaParameter: Boolean) {
      this.type = 1
      this.lambda = lambda
      this.lambdaParameter = lambdaParameter
   }

   public constructor(lambda: Any?, lambdaParameter: Boolean, changed: Int, type: Int) {
      this.type = type
      this.lambda = lambda
      this.lambdaParameter = lambdaParameter
   }

   public constructor(lambdaParameter: Boolean, lambda: Function2<*, *, *>, changed: Int) {
      this.type = 2
      this.lambdaParameter = lambdaParameter
      this.lambda = lambda
   }

   override operator fun invoke(first: Any?, second: Any?): Any? {
      when (type) {
         0 -> {
            CoreTextFieldKt.c(lambda as TextFieldSelectionManager, lambdaParameter, first as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            return Unit
         }
         1 -> {
            // The branch is shaped like a fold operation: first is the context built so far and
            // second the next element. ref.element holds a CoroutineContext that loses keys as
            // they are matched.
            val ref = lambda as Ref.ObjectRef<Any?>
            val context = first as CoroutineContext
            val element = second as CoroutineContext.Element
            val result: CoroutineContext
            // Elements that are not CopyableThreadContextElement are added unchanged, and
            // CoroutineContext.plus replaces any element with the same key already in context.
            if (element !is CopyableThreadContextElement<*>) {
               result = context.plus(element)
            } else if ((ref.element as CoroutineContext).get(element.key) == null) {
               result = context.plus(if (lambdaParameter) element.Y() else element)
            } else {
               // A matching key is removed from the ref first, so each key there is consumed at
               // most once, and element.j0(overriding), merging the removed element, is added in its place.
               val overriding = (ref.element as CoroutineContext).get(element.key)!!
               ref.element = (ref.element as CoroutineContext).minusKey(element.key)
               result = context.plus(element.j0(overriding))
            }
            return result
         }
         2 -> {
            @Suppress("UNCHECKED_CAST")
            NavComposeUtils_androidKt.a(lambdaParameter, lambda as Function2<Composer, Int, Unit>, first as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            return Unit
         }
         else -> {
            // Reached for type 3 and for any other value outside 0 to 2.
            SettingsEntry(lambda as Settings, lambdaParameter, first as Composer, RecomposeScopeImplKt.updateChangedFlags(1))
            return Unit
         }
      }
   }
}
