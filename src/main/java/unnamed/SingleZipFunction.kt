/*
 * Records the incoming string in the shared ref, then zips the two held Singles with a combiner
 * chosen by classId: 0 uses SingleCombiner(23), and any other value uses MultiPurposeAdapter(16).
 */
package unnamed

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import kotlin.jvm.internal.Ref

class SingleZipFunction constructor(
    val `$firstCapturedParam`: Ref.ObjectRef<String>,
    val `$firstZipParam`: Single<*>,
    val `$secondZipParam`: Single<*>,
    val classId: Int
) : Function1<String, Any> {

    override fun invoke(eString: String): Any {
        // Overwrites any earlier value, so the ref holds the string from the latest call.
        `$firstCapturedParam`.element = eString
        return when (classId) {
            0 -> Single.zip(
                `$firstZipParam`,
                `$secondZipParam`,
                SingleCombiner(23) as BiFunction<Any?, Any?, Any?>
            )
            else -> Single.zip(
                `$firstZipParam`,
                `$secondZipParam`,
                MultiPurposeAdapter(16) as BiFunction<Any?, Any?, Any?>
            )
        }

    }
}
