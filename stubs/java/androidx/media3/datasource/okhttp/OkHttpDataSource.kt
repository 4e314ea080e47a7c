/* Stand-in for androidx.media3:media3-datasource-okhttp (not served here): only the members the app
 * calls. A DataSource that loads http(s) data through an OkHttp Call.Factory, asking for the
 * requested byte range. */
package androidx.media3.datasource.okhttp

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.BaseDataSource
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import java.io.InputStream
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response

@UnstableApi
class OkHttpDataSource(private val callFactory: Call.Factory) : BaseDataSource(true) {

    class Factory(private val callFactory: Call.Factory) : DataSource.Factory {
        override fun createDataSource(): DataSource = OkHttpDataSource(callFactory)
    }

    private var response: Response? = null
    private var stream: InputStream? = null
    private var uri: Uri? = null
    private var bytesLeft = C.LENGTH_UNSET.toLong()

    override fun open(dataSpec: DataSpec): Long {
        uri = dataSpec.uri
        transferInitializing(dataSpec)
        val request = Request.Builder().url(dataSpec.uri.toString())
        if (dataSpec.position != 0L || dataSpec.length != C.LENGTH_UNSET.toLong()) {
            val end = if (dataSpec.length == C.LENGTH_UNSET.toLong()) "" else (dataSpec.position + dataSpec.length - 1).toString()
            request.header("Range", "bytes=${dataSpec.position}-$end")
        }
        dataSpec.httpRequestHeaders.forEach { (name, value) -> request.header(name, value) }
        val answer = callFactory.newCall(request.build()).execute()
        response = answer
        if (!answer.isSuccessful) {
            val code = answer.code
            answer.close()
            throw HttpDataSource.InvalidResponseCodeException(code, null, null, emptyMap(), dataSpec, ByteArray(0))
        }
        val body = answer.body!!
        stream = body.byteStream()
        bytesLeft = if (dataSpec.length != C.LENGTH_UNSET.toLong()) dataSpec.length else body.contentLength()
        transferStarted(dataSpec)
        return bytesLeft
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (length == 0) return 0
        if (bytesLeft == 0L) return C.RESULT_END_OF_INPUT
        val toRead = if (bytesLeft < 0) length else minOf(length.toLong(), bytesLeft).toInt()
        val read = stream!!.read(buffer, offset, toRead)
        if (read == -1) return C.RESULT_END_OF_INPUT
        if (bytesLeft > 0) bytesLeft -= read
        bytesTransferred(read)
        return read
    }

    override fun getUri(): Uri? = uri

    override fun close() {
        val wasOpen = response != null
        stream?.close()
        response?.close()
        stream = null
        response = null
        if (wasOpen) transferEnded()
    }
}
