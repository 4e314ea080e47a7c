/*
 * Removes the ww_overlay_files and timestamp_videos folders under the app's files directory and
 * reports success in every case. Each folder is first deleted with an external rm -r command. If
 * it still exists afterwards, Kotlin's deleteRecursively is tried, so a failure of the first
 * method falls back to the second.
 */
package au.com.alnelin.common.background

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.io.File

import timber.log.Timber

@HiltWorker
class DeleteCacheFileWorker @AssistedInject constructor(@Assisted context: Context, @Assisted workerParams: WorkerParameters): Worker(context, workerParams) {

    override fun doWork(): Result {

        // Despite the variable name, this is filesDir, not the cache directory.
        val cacheDir = applicationContext.filesDir

        // File(parent, child) still resolves the leading slash as a child of cacheDir.
        val wwDirectory = File(cacheDir, "/ww_overlay_files")
        deleteFileTree(wwDirectory)

        val timestampVideoDir = File(cacheDir, "timestamp_videos")
        deleteFileTree(timestampVideoDir)
        return Result.success()
    }

    private fun deleteFileTree(dir: File) {
        if (dir.exists()) {
            try {
                // waitFor blocks until rm exits; its exit status is ignored, so the exists() check
                // below decides whether to fall back.
                Runtime.getRuntime().exec("rm -r ${dir.path}").waitFor()
            } catch (ex: Exception) {
                //recover in case of exceptions here (e.g., if "rm -r" cannot be run)
                Timber.e(ex, "rm -r failed for ${dir.path}, will retry via deleteRecursively()")
            }
            if (dir.exists()) {
                //if the above doesn't work, try using deleteRecursively()
                try {
                    // A false result means something remained; deleteRecursively may still have
                    // removed part of the tree.
                    if (!dir.deleteRecursively()) {
                        Timber.w("deleteRecursively() returned false for " + dir.path)
                    }
                } catch (ex: Exception) {
                    Timber.e(ex, "deleteRecursively() failed for ${dir.path}")
                }
            }
        }
    }

    companion object

}
