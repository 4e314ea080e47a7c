/*
 * Internal message-only exception, a distinct type that can be caught separately.
 */
package com.jalsalin.mobile.shared.ui.error

internal class FuseAdViewNoSizesException(
    message: String,
) : Exception(message)
