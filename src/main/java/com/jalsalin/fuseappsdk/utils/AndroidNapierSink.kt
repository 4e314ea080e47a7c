/*
 * Appends log lines to fuse.log in the app's private files directory and returns its contents on
 * request. Every file operation runs as a coroutine on a one-at-a-time slice of the IO dispatcher,
 * so appends, reads, resets and trims never overlap. Writes return at once, while readLogText and
 * resetOnAppStart suspend until their own queued block has run.
 */
package com.jalsalin.fuseappsdk.utils

import android.app.Application
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.utils.NapierSink
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AndroidNapierSink(
    val application: Application
): NapierSink {

    val logFile = File(application.filesDir, "fuse.log")
    /**
     * SupervisorJob keeps the scope usable after one launched block fails.
     */
    val scope = CoroutineScope(Dispatchers.IO.limitedParallelism(1) + SupervisorJob())

    /**
     * A failed append is reported through FuseLogger and is not thrown to the caller.
     */
    override fun write(s: String) {
        scope.launch {
            try {
                logFile.appendText(s)
                logFile.appendText("\n")
            } catch (e: Exception) {
                FuseLogger.log(FuseLogLevel.ERROR, "Can't write to file", e)
            }
        }
    }

    override fun writeThrowable(s: String) {
        scope.launch {
            try {
                logFile.appendText(s)
                logFile.appendText("\n")
            } catch (e: Exception) {
                FuseLogger.log(FuseLogLevel.ERROR, "Can't write to file", e)
            }
        }
    }

    override suspend fun readLogText(): String {
        return scope.async {

            // A missing file is created empty, so the first read returns an empty string instead
            // of failing.
            if (!logFile.exists()) logFile.createNewFile()

            logFile.readText()
        }.await()
    }

    override suspend fun resetOnAppStart() {
        //Reseting file, clearing properly
        val job = scope.launch {
                if (logFile.exists()) {
                    logFile.writeText("")
                } else {
                    logFile.createNewFile()
                }
            }
        // Joining makes the caller wait until the file has been emptied or created before it
        // continues.
        job.join()
    }

    // Keeps only the last 1 MiB (1048576 bytes) of the log file.
    fun trimLogFileIfNeeded() {
        scope.launch {
            try {
                if (!logFile.exists()) return@launch

                val fileSize = logFile.length()
                if (fileSize <= 1048576L) return@launch

                // Example: a 1,200,000-byte file gives 151,424, so reading skips the oldest
                // 151,424 bytes.
                val bytesToRemove = fileSize - 1048576L
                val raf = RandomAccessFile(logFile, "r")
                raf.use {
                    it.seek(bytesToRemove)

                    val buffer = ByteArray(1048576)
                    var totalRead = 0

                    // One read may return fewer bytes than requested, so the loop continues until
                    // the buffer is full or read reports end of file.
                    while (totalRead < buffer.size) {
                        val read = it.read(
                            buffer,
                            totalRead,
                            buffer.size - totalRead
                        )
                        if (read <= 0) break
                        totalRead += read
                    }

                    // Opening without append truncates the file, and then only the bytes read into
                    // the buffer are written back.
                    FileOutputStream(logFile, false).use { outputStream ->
                        outputStream.write(buffer, 0, totalRead)

                    }
                }
            } catch (e: Exception) {
                FuseLogger.log(
                    FuseLogLevel.ERROR,
                    "Can't trim log file to max bytes",
                    e
                )
            }
        }
    }
}
