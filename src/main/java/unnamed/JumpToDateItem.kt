package unnamed

/**
 * One jump-to-date request: the callback that gets the picked date.
 */
class JumpToDateItem(@JvmField val updateDate: DateUpdateCallback?)
