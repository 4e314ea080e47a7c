/*
 * Runs the wrapped status callback on the main dispatcher, suspending the caller until it returns.
 */
package au.com.alnelin.features.camera

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadStatusCallback(
    private val callback:(DownloadStatus) -> Unit
) {
    suspend fun invoke(status: DownloadStatus) = withContext(Dispatchers.Main){
        callback(status)
    }
}
