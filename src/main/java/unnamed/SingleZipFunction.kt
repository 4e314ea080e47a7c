package unnamed

import io.reactivex.Single

import kotlin.jvm.internal.Ref

class SingleZipFunction constructor(
    val `$firstCapturedParam`: Ref.ObjectRef<String>,
    val `$firstZipParam`: Single<*>,
    val `$secondZipParam`: Single<*>,
    val classId: Int
) : Function1<String, Any> {

    /**
     * Stores the incoming string in the shared ref before zipping, so anything holding that ref
     * sees it. classId 0 uses SingleCombiner(23); any other value uses MultiPurposeAdapter(16).
     */
    override fun invoke(eString: String): Any {
        `$firstCapturedParam`.element = eString
        return when (classId) {
            0 -> Single.l(
                `$firstZipParam`,
                `$secondZipParam`,
                SingleCombiner(23)
            )
            else -> Single.l(
                `$firstZipParam`,
                `$secondZipParam`,
                MultiPurposeAdapter(16)
            )
        }

    }
}
