package au.com.alnelin.features.mapping

import android.graphics.Bitmap
import java.io.OutputStream

/**
 * Writes map snapshots as the frames of an animated GIF. The caller writes the "GIF89a" header
 * before the first frame and the trailer byte after the last. Colours map to a fixed 3-3-2 palette
 * of 2^colorDepth entries; pixel data is LZW-coded with the tables set by the caller.
 */
class AnimatedGIFWriter {
    var colorDepth = 8
    var initCodeSize = 8
    var accumulator = ByteArray(256)
    var prefixTable = IntArray(4097)
    var suffixTable = IntArray(4097)
    var codeTable = IntArray(4097)
    /** Spreads each pixel's rounding error to its right neighbour. */
    var isDitherEnabled = false
    var isAnimated = false
    var imageWidth = -1
    var imageHeight = -1
    var isFirstFrame = true
    /** Frame delay in hundredths of a second. */
    var delay = 50

    fun writeFrame(out: OutputStream, bitmap: Bitmap) {
        val width = bitmap.width
        val height = bitmap.height
        if (isFirstFrame) {
            if (imageWidth < 0) imageWidth = width
            if (imageHeight < 0) imageHeight = height
            // Logical screen descriptor without a global colour table
            writeShort(out, imageWidth)
            writeShort(out, imageHeight)
            out.write(byteArrayOf(0x70, 0, 0))
            if (isAnimated) {
                // Loops for ever
                out.write(byteArrayOf(0x21, 0xFF.toByte(), 11) + "NETSCAPE2.0".toByteArray() + byteArrayOf(3, 1, 0, 0, 0))
            }
            isFirstFrame = false
        }
        out.write(byteArrayOf(0x21, 0xF9.toByte(), 4, 0))
        writeShort(out, delay)
        out.write(byteArrayOf(0, 0))
        // Image descriptor with a local colour table
        out.write(0x2C)
        writeShort(out, 0)
        writeShort(out, 0)
        writeShort(out, width)
        writeShort(out, height)
        out.write(0x80 or (colorDepth - 1))
        for (i in 0 until (1 shl colorDepth)) {
            out.write((i shr 5 and 7) * 255 / 7)
            out.write((i shr 2 and 7) * 255 / 7)
            out.write((i and 3) * 255 / 3)
        }
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val indexed = ByteArray(pixels.size)
        var carry = IntArray(3)
        for (i in pixels.indices) {
            if (i % width == 0) carry = IntArray(3)
            val c = pixels[i]
            val r = ((c shr 16 and 0xFF) + carry[0]).coerceIn(0, 255)
            val g = ((c shr 8 and 0xFF) + carry[1]).coerceIn(0, 255)
            val b = ((c and 0xFF) + carry[2]).coerceIn(0, 255)
            val index = (r shr 5 shl 5) or (g shr 5 shl 2) or (b shr 6)
            indexed[i] = index.toByte()
            if (isDitherEnabled) {
                carry = intArrayOf(r - (index shr 5 and 7) * 255 / 7, g - (index shr 2 and 7) * 255 / 7, b - (index and 3) * 255 / 3)
            }
        }
        out.write(initCodeSize)
        compress(out, indexed)
        out.write(0)
    }

    private fun writeShort(out: OutputStream, value: Int) {
        out.write(value and 0xFF)
        out.write(value shr 8 and 0xFF)
    }

    // LZW as GIF wants it: codes grow from initCodeSize + 1 to 12 bits, and the table starts again
    // with a clear code when it is full. Codes go out in sub-blocks of up to 255 bytes.
    private fun compress(out: OutputStream, pixels: ByteArray) {
        val clear = 1 shl initCodeSize
        var codeSize = initCodeSize + 1
        var next = clear + 2
        var bits = 0
        var bitCount = 0
        var count = 0
        fun emit(code: Int) {
            bits = bits or (code shl bitCount)
            bitCount += codeSize
            while (bitCount >= 8) {
                accumulator[count++] = bits.toByte()
                bits = bits ushr 8
                bitCount -= 8
                if (count == 255) {
                    out.write(255)
                    out.write(accumulator, 0, 255)
                    count = 0
                }
            }
            if (code == clear) codeSize = initCodeSize + 1
            else if (next > (1 shl codeSize) - 1 && codeSize < 12) codeSize++
        }
        codeTable.fill(-1)
        emit(clear)
        if (pixels.isEmpty()) return
        var prefix = pixels[0].toInt() and 0xFF
        for (i in 1 until pixels.size) {
            val c = pixels[i].toInt() and 0xFF
            var slot = ((c shl 4) xor prefix) % codeTable.size
            while (codeTable[slot] != -1 && (prefixTable[slot] != prefix || suffixTable[slot] != c)) {
                slot = (slot + 1) % codeTable.size
            }
            if (codeTable[slot] != -1) {
                prefix = codeTable[slot]
                continue
            }
            emit(prefix)
            if (next < 4096) {
                prefixTable[slot] = prefix
                suffixTable[slot] = c
                codeTable[slot] = next++
            } else {
                emit(clear)
                codeTable.fill(-1)
                next = clear + 2
            }
            prefix = c
        }
        emit(prefix)
        emit(clear + 1)
        if (bitCount > 0) accumulator[count++] = bits.toByte()
        if (count > 0) {
            out.write(count)
            out.write(accumulator, 0, count)
        }
    }
}
