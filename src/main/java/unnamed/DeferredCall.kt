/*
 * Wraps a name and an ObjectRef as a zero-argument function whose work waits until it is called.
 * The constructor used fixes kind, and invoke passes the two values, in that constructor's order,
 * to one of two static calls.
 */
package unnamed

import com.braze.support.ReflectionUtils
import kotlin.jvm.internal.Ref

/** Defers one of two lookups; the constructor's argument order picks which. */
class DeferredCall : () -> Any? {

    @JvmField
    val kind: Int

    @JvmField
    val name: String

    @JvmField
    val ref: Ref.ObjectRef<*>

    constructor(name: String, ref: Ref.ObjectRef<*>) {
        this.kind = 0
        this.name = name
        this.ref = ref
    }

    constructor(ref: Ref.ObjectRef<*>, name: String) {
        this.kind = 1
        this.ref = ref
        this.name = name
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> ReflectionUtils.a(name, ref)
            else -> bo.app.yf.a(ref, name)
        }
    }
}
