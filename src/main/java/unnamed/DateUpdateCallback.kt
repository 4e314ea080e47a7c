package unnamed

/**
 * Takes the date (yyyy-MM-dd) picked for a jump to date, for the list that shows it.
 */
fun interface DateUpdateCallback {
    fun accept(date: String?)
}
