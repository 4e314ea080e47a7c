package com.au.alnelin.enums

/** The seven days of a forecast, today first. */
enum class Day {
    DAY1, DAY2, DAY3, DAY4, DAY5, DAY6, DAY7
}
