/*
 * Width and height pair in which either dimension may be null.
 */
package com.jalsalin.fuseappsdk.utils

data class OptionalSize(
    val width: Int? = null,
    val height: Int? = null
)
