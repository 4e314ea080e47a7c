/*
 * Supplies app, ad and tenant identifiers, SDK version, screen dimensions and the debug-build flag
 * that telemetry and the inspector read.
 */
package com.jalsalin.mobile.shared

interface DeviceInfo {
    fun getTenantCode(): String

    fun getGamId(): String

    fun getAppId(): String

    fun getTagId(): String

    fun getAppVersion(): String

    fun getGamSdkVersion(): String

    fun getScreenWidth(): Int

    fun getScreenHeight(): Int

    fun getPlatformVersion()

    fun isDebugBuild(): Boolean
}
