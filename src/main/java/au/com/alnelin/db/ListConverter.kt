package au.com.alnelin.db

object ListConverter {
    // Parses a comma-separated list of integers; an empty string gives an empty list
    @JvmStatic
    fun toIntList(value: String): List<Int> {
        if (value.isNotEmpty()) {
            // A non-numeric part throws NumberFormatException. "1, 2" gives [1, 2], but "1,,2"
            // throws.
            return value.split(",").map { it.trim().toInt() }
        }
        return emptyList()
    }

    // Splits a comma-separated string into trimmed parts
    @JvmStatic
    fun toStringList(value: String): ArrayList<String> {
        // An empty string gives a list holding one empty string, not an empty list.
        return value.split(",").mapTo(ArrayList<String>()) { it.trim() }
    }
}
