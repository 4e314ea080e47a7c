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
                // The served library's private lambda body, run by reflection as its own lambda does.
                CredentialProviderPlayServicesImpl::class.java
                    .getDeclaredMethod("onClearCredential\$lambda\$3\$0\$0", CredentialManagerCallback::class.java, Ref.ObjectRef::class.java)
                    .apply { isAccessible = true }
                    .invoke(null, callback, result)
            }
            else -> {
                callback.onError(result.element)
            }
        }
    }
}
