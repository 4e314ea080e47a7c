/*
 * Whenever it receives any item, pushes a Failed update with this name and key onto the
 * downloader's shared updates subject.
 */
package au.com.alnelin.features.mapping

import io.reactivex.functions.Consumer

class PublishFailedConsumer(
    val name: String,
    val key: Int
) : Consumer<Any> {

    @Throws(Exception::class)
    override fun accept(t: Any) {
        RadarImageDownloaderObservable.updates.onNext(RadarDownloaderUpdate.Failed(name, key))
    }
}
