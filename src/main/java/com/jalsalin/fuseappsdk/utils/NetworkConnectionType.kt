/*
 * Lists network connection kinds, with NONE and UNKNOWN kept as separate values.
 */
package com.jalsalin.fuseappsdk.utils

enum class NetworkConnectionType {
    WIFI, CELLULAR, WIRED_ETHERNET, OTHER, NONE, UNKNOWN
}
