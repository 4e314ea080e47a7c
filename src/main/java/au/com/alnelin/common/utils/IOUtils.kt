/*
 * Reads a whole asset file into a string on the IO dispatcher, so callers can await it from any
 * coroutine.
 */
package au.com.alnelin.common.utils

import android.content.Context

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object IOUtils {
    suspend fun getContentFromAssetAsync(context: Context, asset: String): String? {
        return withContext(Dispatchers.IO) {
            var inputStream: InputStream? = null
            try {
                val baos = ByteArrayOutputStream()
                val assets = context.assets

                inputStream = assets.open(asset)

                // Reads in 8 KB chunks until read returns -1, writing only the bytes each read
                // filled.
                val buffer = ByteArray(8 * 1024)
                var read: Int
                while ((inputStream.read(buffer).also { read = it }) != -1) {
                    baos.write(buffer, 0, read)
                }


                // Decodes the bytes with the platform default charset.
                baos.toString()
            } catch (e: IOException) {
                // A missing or unreadable asset gives null instead of an exception.
                null
            } finally {
                // Closing runs on both paths, and a failed close is swallowed so it cannot replace
                // the result.
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                    // ignore
                }
            }
        }
    }

}
