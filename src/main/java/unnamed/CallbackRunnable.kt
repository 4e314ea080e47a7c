package unnamed

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import kotlin.jvm.internal.Ref

/** Delivers a stored credential result to its callback. */
class CallbackRunnable(
    @JvmField val callback: CredentialManagerCallback<Any?, Any>,
    @JvmField val result: Ref.ObjectRef<Any>,
    @JvmField val kind: Int
) : Runnable {

    /**
     * Kinds 0, 1 and every kind other than 2 act the same way: result.element, read when run
     * executes, goes to onError. Kind 2 hands both the callback and the ref to
     * CredentialProviderPlayServicesImpl.
     */
    override fun run() {
        when (kind) {
            0 -> {
                callback.onError(result.element)
            }
            1 -> {
                callback.onError(result.element)
            }
            2 -> {
                CredentialProviderPlayServicesImpl.`$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o`(callback, result)
            }
            else -> {
                callback.onError(result.element)
            }
        }
    }
}
