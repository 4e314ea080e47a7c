/*
 * Whenever it receives any item, pushes a Complete update with this name and key onto the
 * downloader's shared updates subject.
 */
package au.com.alnelin.features.mapping

import io.reactivex.functions.Consumer

class PublishCompleteConsumer(
    val name: String,
    val key: Int
) : Consumer<Any> {
    @Throws(Exception::class)
    override fun accept(t: Any) {
        RadarImageDownloaderObservable.updates.onNext(RadarDownloaderUpdate.Complete(name, key))
    }
}
