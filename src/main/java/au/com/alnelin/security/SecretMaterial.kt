/*
 * Holds fixed blocks of four parallel int arrays and rebuilds a byte array from any one of them.
 * Each entry of a block yields one output byte, combining its values entry with the matching mask
 * entries, and order says where that byte goes.
 */
package au.com.alnelin.security

object SecretMaterial {
    @JvmField
    val firstBlock =
        Block(
            intArrayOf(/* placeholder */),
            intArrayOf(/* placeholder */),
            intArrayOf(/* placeholder */),
            intArrayOf(/* placeholder */),
        )

    @JvmField
    val secondBlock =
        Block(
            intArrayOf(/* placeholder */),
            intArrayOf(/* placeholder */),
            intArrayOf(/* placeholder */),
            intArrayOf(/* placeholder */),
        )

    @JvmField
    val thirdBlock =
        Block(
            intArrayOf(/* placeholder */),
            intArrayOf(/* placeholder */),
            intArrayOf(/* placeholder */),
            intArrayOf(/* placeholder */),
        )

    @JvmField
    val fourthBlock =
        Block(
            intArrayOf(/* placeholder */),
            intArrayOf(/* placeholder */),
            intArrayOf(/* placeholder */),
            intArrayOf(/* placeholder */),
        )

    @JvmField
    val fifthBlock =
        Block(
            intArrayOf(/* placeholder */),
            intArrayOf(/* placeholder */),
            intArrayOf(/* placeholder */),
            intArrayOf(/* placeholder */),
        )

    @JvmField
    val sixthBlock =
        Block(
            intArrayOf(/* placeholder */),
            intArrayOf(/* placeholder */),
            intArrayOf(/* placeholder */),
            intArrayOf(/* placeholder */),
        )

    @JvmField
    val emptyBlock =
        Block(
            intArrayOf(),
            intArrayOf(),
            intArrayOf(),
            intArrayOf(),
        )

    /**
     * All four arrays must be at least as long as values, and order must hold distinct indices
     * below values.size; an index out of range throws, and a repeated one overwrites a byte and
     * leaves another position zero.
     */
    data class Block(
        val values: IntArray,
        val maskA: IntArray,
        val maskB: IntArray,
        val order: IntArray,
    ) {
        // Prints array contents, since the default data class text for an IntArray shows only its
        // identity.
        override fun toString(): String =
            "Block(d=${values.contentToString()}, s=${maskA.contentToString()}, " +
                "m=${maskB.contentToString()}, o=${order.contentToString()})"
    }

    // Each byte is both halves of its value XORed with the two masks, written to the position given by order.
    @JvmStatic
    fun restoreBytes(block: Block): ByteArray {
        // The result length comes from values alone, so emptyBlock gives an empty array.
        val bytes = ByteArray(block.values.size)
        for (index in block.values.indices) {
            val encoded = block.values[index]
            // For example, encoded 0x1234 with masks 1 and 2 gives (0x12 xor 3) xor 0x34 = 0x11
            // xor 0x34 = 0x25. The shift keeps every bit above the low byte, and toByte keeps only
            // the low 8 bits of the result.
            val mixed =
                ((encoded ushr 8) xor block.maskA[index] xor block.maskB[index]) xor
                    (encoded and 0xFF)
            bytes[block.order[index]] = mixed.toByte()
        }
        return bytes
    }
}
