/*
 * Equality and hashing are tied to the identity of the wrapped function, so any two wrappers
 * around the same lambda instance compare equal and share a hash code.
 */
package au.com.alnelin.features.settings.advancedrainalerts

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that passes every observed value on to the wrapped function.
 */
internal class SwitchFunctionObserver(private val switchFunction: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(t: Any?) {
        switchFunction.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return switchFunction
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter qualifies, not just this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            val otherFunctionAdapter = other.functionDelegate
            // Reference comparison means a different lambda with identical behaviour is not equal.
            return switchFunction === otherFunctionAdapter
        }
        return false
    }

    override fun hashCode(): Int {
        // This matches equals, since both depend only on switchFunction.
        return switchFunction.hashCode()
    }

}
