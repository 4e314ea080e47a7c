/*
 * Whenever it receives any item, pushes a newly built Start update onto the downloader's shared
 * updates subject.
 */
package au.com.alnelin.features.mapping

import io.reactivex.functions.Consumer

class PublishStartConsumer : Consumer<Any> {

    @Throws(Exception::class)
    override fun accept(t: Any) {
        RadarImageDownloaderObservable.updates.onNext(RadarDownloaderUpdate.Start())
    }
}
