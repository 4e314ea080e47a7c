/*
 * Routes a PixelCopy result code, unchanged, to one of two static handlers. Code 0 casts its
 * fields to a callback and a Bitmap for BlackScreenDetector, and any other code casts them to a
 * BooleanRef and a qg instance for qg.
 */
package unnamed

import android.graphics.Bitmap
import android.view.PixelCopy
import com.inmobi.media.qg
import com.vungle.ads.internal.util.BlackScreenDetector
import kotlin.jvm.internal.Ref

/**
 * Forwards a finished pixel copy to the handler chosen by [action].
 */
class PixelCopyDispatcher(
    val action: Int,
    val first: Any,
    val second: Any
) : PixelCopy.OnPixelCopyFinishedListener {
    @Suppress("UNCHECKED_CAST")
    override fun onPixelCopyFinished(copyResult: Int) {
        when (action) {
            0 -> BlackScreenDetector.a(first as (Any?) -> Unit, second as Bitmap, copyResult)
            else -> qg.a(first as Ref.BooleanRef, second as qg, copyResult)
        }
    }
}
