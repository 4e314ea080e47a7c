/*
 * Returns the result of one of thirteen library calls chosen by actionId, each given the same
 * Ref.ObjectRef. Ids 0 to 11 map one to one onto the listed calls, and any other id falls through
 * to bo.app.x3.a.
 */
package unnamed

import com.braze.Braze
import com.braze.support.ValidationUtils
import com.braze.ui.support.UriUtils
import kotlin.jvm.internal.Ref
import okhttp3.internal.ws.RealWebSocket

class LazyValueSupplier(
    private val actionId: Int,
    private val data1: Ref.ObjectRef<*>
) : Function0<Any?> {

    override operator fun invoke(): Any? {
        return when (actionId) {
            0 -> Braze.L(data1)
            1 -> Braze.v0(data1)
            2 -> Braze.D1(data1)
            3 -> RealWebSocket.c(data1)
            4 -> UriUtils.c(data1)
            5 -> UriUtils.b(data1)
            6 -> ValidationUtils.f(data1)
            7 -> bo.app.b2.a(data1)
            8 -> bo.app.n6.a(data1)
            9 -> bo.app.n6.b(data1)
            10 -> bo.app.o6.a(data1)
            11 -> bo.app.o6.b(data1)
            else -> bo.app.x3.a(data1)
        }
    }
}
