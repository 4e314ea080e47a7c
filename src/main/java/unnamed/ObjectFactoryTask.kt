/*
 * Stores a kind number and two untyped arguments, and on invoke casts them to what that kind
 * expects. It then forwards them to one static helper and returns the result unchanged. Nothing is
 * computed or cached here, so each invoke repeats the call. The first and second arguments are
 * always passed positionally in the order given at construction.
 */
package unnamed

import android.content.Context
import android.view.View

import androidx.datastore.preferences.core.Preferences

import bo.app.n3
import bo.app.td
import bo.app.o6
import bo.app.p7
import bo.app.ra
import bo.app.rg
import bo.app.t7
import bo.app.v9
import bo.app.x3
import bo.app.xd
import bo.app.y1
import bo.app.y8
import bo.app.y9
import bo.app.yd
import bo.app.yf
import bo.app.yg
import bo.app.zf

import com.braze.storage.o
import com.braze.storage.q
import com.braze.storage.t
import com.inmobi.media.k
import com.inmobi.media.sn
import com.inmobi.media.tn

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref
import kotlin.reflect.KProperty

import org.json.JSONArray

// Deferred call into one of several library helpers, chosen by kind.
class ObjectFactoryTask(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 passes the first argument with no cast, so a value of any type, including
            // null, reaches the helper.
            0 -> n3.a(first, second as JSONArray)
            1 -> o.a(first as Context, second as o)
            2 -> o6.a(
                first as Ref.ObjectRef<*>,
                second as Ref.ObjectRef<*>
            )
            3 -> p7.a(first as Class<*>, second as Set<*>)
            4 -> q.a(first as Context, second as q)
            5 -> com.inmobi.media.q.a(first as Context, second as k)
            6 -> ra.a(first, second as KProperty<*>)
            7 -> rg.a(first as rg, second as v9)
            8 -> t.a(first as Context, second as t)
            // Kinds 9 and 10 reach two overloads of the same helper, told apart only by the static
            // type the second argument is cast to.
            9 -> t7.a(first as t7, second as y8)
            10 -> t7.a(first as t7, second as Set<*>)
            // The view cast is nullable, so a null first argument is passed through instead of
            // failing the cast.
            11 -> tn.a(first as View?, second as sn)
            12 -> x3.a(first as Set<*>, second as Set<*>)
            13 -> x3.a(first as Ref.ObjectRef<*>, second as x3)
            14 -> xd.a(first as yd, second as td)
            15 -> y1.a(
                first as y1,
                second as String
            )

            // Both casts are nullable, so null arguments reach the helper instead of failing here.
            16 -> yf.a(
                first as String?,
                second as Preferences.Key<*>?
            )

            17 -> yf.a(
                first as y9,
                second as String
            )

            // Every kind not listed above, including negative ones, lands in the final branch.
            18 -> yg.a(first as Context, second as yg)
            else -> zf.a(first as String?, second as Map<*, *>)
        }
    }
}
