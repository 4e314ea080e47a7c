/*
 * Whenever it receives any item, pushes the single Finish update onto the downloader's shared
 * updates subject.
 */
package au.com.alnelin.features.mapping

import io.reactivex.functions.Consumer

class PublishFinishConsumer : Consumer<Any> {

    @Throws(Exception::class)
    override fun accept(t: Any) {
        RadarImageDownloaderObservable.updates.onNext(RadarDownloaderUpdate.Finish)
    }
}
