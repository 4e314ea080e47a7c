package com.au.alnelin.enums

/**
 * A forecast day of the weather list: DAY1 is today, DAY2 tomorrow, up to DAY7.
 */
enum class Day {
    DAY1, DAY2, DAY3, DAY4, DAY5, DAY6, DAY7,
}
