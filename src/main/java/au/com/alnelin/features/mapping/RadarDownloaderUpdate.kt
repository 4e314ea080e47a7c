package au.com.alnelin.features.mapping

/**
 * Finish is one shared object. The other cases are classes, so each is a new instance compared by
 * identity.
 */
sealed class RadarDownloaderUpdate {

    /** Loading has finished. */
    object Finish : RadarDownloaderUpdate()

    /** Loading has started */
    class Start : RadarDownloaderUpdate()

    /** Loading progress */
    class Progress(val segmentName: String, val index: Int) : RadarDownloaderUpdate()

    /** One frame has completed downloading. */
    class Complete(val segmentName: String, val hour: Int) : RadarDownloaderUpdate()

    /** One frame has failed to download. */
    class Failed(val segmentName: String, val hour: Int) : RadarDownloaderUpdate()
}
