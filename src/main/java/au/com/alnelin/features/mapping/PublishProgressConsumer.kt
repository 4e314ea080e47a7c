/*
 * Whenever it receives any item, pushes a Progress update carrying this name and key onto the
 * downloader's shared updates subject.
 */
package au.com.alnelin.features.mapping

import io.reactivex.functions.Consumer

class PublishProgressConsumer(
    val name: String,
    val key: Int,
    progress: Int
) : Consumer<Any> {

    @Throws(Exception::class)
    override fun accept(t: Any) {
        RadarImageDownloaderObservable.updates.onNext(RadarDownloaderUpdate.Progress(name, key))
    }
}
