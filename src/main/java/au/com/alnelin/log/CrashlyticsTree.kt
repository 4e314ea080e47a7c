/*
 * Forwards Timber logs at INFO priority or above to Firebase Crashlytics. Each message becomes a
 * breadcrumb line prefixed by its tag, or "App" when the tag is null, and any attached throwable
 * is recorded as a non-fatal exception.
 */
package au.com.alnelin.log

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.exceptions.UndeliverableException
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    val minPriority = Log.INFO

    override fun isLoggable(priority: Int): Boolean {
        return priority >= minPriority
    }

    override fun log(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        FirebaseCrashlytics.getInstance().run {
            log("${tag ?: "App"}: $message")

            val handledThrowables: List<Throwable> = when {
                // These RxJava wrappers are unwrapped to their cause, and a null cause records
                // nothing. A CompositeException records each inner exception separately.
                throwable is UndeliverableException || throwable is OnErrorNotImplementedException -> listOfNotNull(
                    throwable.cause
                )
                throwable is CompositeException -> throwable.exceptions
                throwable != null -> listOf(throwable)
                else -> emptyList()
            }
            for (handledThrowable in handledThrowables) {
                recordException(handledThrowable)
            }
        }
    }
}
