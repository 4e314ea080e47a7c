/*
 * Runs one of four actions against a shared Ref.ObjectRef, chosen by type. The actions are
 * wrapping the ref in a dispose callback object, testing a held Bundle for a key, disposing a held
 * Rx Disposable, or passing the ref and a JsonElement to the encoder helper.
 */
package unnamed

import android.os.Bundle
import com.jalsalin.fuseappsdk.ads.`ComposeFuseAdViewKt$ComposeFuseAdView$lambda$0$$inlined$onDispose$1`
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.TreeJsonEncoderKt

public class DisposableFunction(val type: Int, val ref: Ref.ObjectRef<Any?>) : Function1<Any?, Any?> {
   override fun invoke(value: Any?): Any? {
      when (type) {
         0 -> return `ComposeFuseAdViewKt$ComposeFuseAdView$lambda$0$$inlined$onDispose$1`(ref)
         1 -> {
            val key = value as String
            val bundle = ref.element
            // Returns true when the key is absent, including when no Bundle is held yet; a Bundle
            // containing the key gives false.
            return bundle == null || !(bundle as Bundle).containsKey(key)
         }
         2 -> {
            // A null element means there is nothing to dispose. The ref still holds the disposable
            // after dispose.
            val disposable = ref.element as Disposable?
            if (disposable != null) {
               disposable.dispose()
            }
            return Unit
         }
         else -> return TreeJsonEncoderKt.a(ref, value as JsonElement)
      }
   }
}
