package com.jalsalin.mobile.shared.logger

// Mirror of the Napier LogLevel enum
enum class FuseLogLevel {
    /**
     * Order matters: FuseLogger compares levels by declaration order, so keep them from least to
     * most severe.
     */
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR
}
