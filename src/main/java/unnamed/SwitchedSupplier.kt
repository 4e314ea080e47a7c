/*
 * Acts as one zero-argument lambda class for many factories, returning the value for its id each
 * time invoke is called. Each branch runs its expression again on every call. Branches that
 * construct objects, such as the main-looper Handler or the two RippleConfiguration types,
 * therefore return a new instance each time. Id 10 and any id not listed return null.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.SnapshotStateKt
import androidx.window.embedding.EmbeddingRule
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider
import coil3.`RealImageLoaderKt$addServiceLoaderComponents$lambda$0$$inlined$sortedByDescending$1`
import coil3.`RealImageLoaderKt$addServiceLoaderComponents$lambda$1$$inlined$sortedByDescending$1`
import coil3.util.ServiceLoaderComponentRegistry
import com.braze.configuration.RuntimeAppConfigurationProvider
import com.braze.storage.PushDeliveryDataStoreProvider
import com.braze.storage.PushMaxDataStoreProvider
import com.braze.support.ReflectionUtils
import com.inmobi.media.Qi

class SwitchedSupplier(val id: Int) : () -> Any? {
    override operator fun invoke(): Any? = when (id) {
        0 -> SnapshotStateKt.g(false)
        1 -> PushDeliveryDataStoreProvider.Companion.a()
        2 -> PushDeliveryDataStoreProvider.Companion.d()
        3 -> PushMaxDataStoreProvider.Companion.d()
        4 -> PushMaxDataStoreProvider.Companion.b()
        5 -> Qi.a()
        6 -> Qi.b()
        // The Handler is bound to the main looper, whatever thread calls invoke.
        7 -> Handler(Looper.getMainLooper())
        // This branch sorts the registry's collection with the supplied descending comparator,
        // then maps each entry to the pair of its a() and type() results. Id 9 does the same for
        // the other collection, keeping only a().
        8 -> ServiceLoaderComponentRegistry.a.value
            .sortedWith(`RealImageLoaderKt$addServiceLoaderComponents$lambda$0$$inlined$sortedByDescending$1`())
            .map { it.a() to it.type() }

        9 -> ServiceLoaderComponentRegistry.b.value
            .sortedWith(`RealImageLoaderKt$addServiceLoaderComponents$lambda$1$$inlined$sortedByDescending$1`())
            .map { it.a() }

        // Returns the same result as the else branch.
        10 -> null
        11 -> ReflectionUtils.e()
        12 -> ReflectionUtils.g()
        13 -> ReflectionUtils.c()
        14 -> ReflectionUtils.f()
        15 -> ReflectionUtils.b()
        // Id 16 builds the imported material3 RippleConfiguration, and id 17 builds the one from
        // compose.material.
        16 -> RippleConfiguration()
        17 -> androidx.compose.material.RippleConfiguration()
        18 -> RuntimeAppConfigurationProvider.b()
        19 -> SafeActivityEmbeddingComponentProvider.u()
        20 -> SafeActivityEmbeddingComponentProvider.D()
        21 -> SafeActivityEmbeddingComponentProvider.G()
        22 -> SafeActivityEmbeddingComponentProvider.B()
        23 -> SafeActivityEmbeddingComponentProvider.y()
        24 -> SafeActivityEmbeddingComponentProvider.k()
        25 -> SafeActivityEmbeddingComponentProvider.L()
        // Checks that EmbeddingRule exposes a method "a" returning a String
        26 -> EmbeddingRule::class.java.getMethod("a")
            .let { ReflectionChecks.isPublicMethod(it) && it.returnType == String::class.java }

        27 -> SafeActivityEmbeddingComponentProvider.J()
        28 -> SafeActivityEmbeddingComponentProvider.t()
        else -> null
    }
}
