/*
 * Gives the ad view inspector one "System Info" section built from DeviceInfo values plus fixed
 * SDK version strings. Each getInfoSections call reads DeviceInfo again, so the section reflects
 * current values. The entries keep the listed order because mapOf preserves insertion order.
 */
package com.jalsalin.mobile.shared

import android.os.Build
import com.jalsalin.mobile.shared.ui.FuseAdViewInspector

class DeviceInfoAdViewInspectorProvider(
    private val deviceInfo: DeviceInfo,
) : FuseAdViewInspector.InfoProvider {
    /**
     * Platform Version shows Build.VERSION.RELEASE, Test Mode shows "true" or "false", and Screen
     * Size joins the dimensions, so 1080 and 2400 give 1080x2400.
     */
    override fun getInfoSections(): List<FuseAdViewInspector.InfoProvider.Section> =
        listOf(
            FuseAdViewInspector.InfoProvider.Section(
                "System Info",
                mapOf(
                    "App ID" to deviceInfo.getAppId(),
                    "App Version" to deviceInfo.getAppVersion(),
                    "Fuse SDK Version" to "2.3.1",
                    "GAM ID" to deviceInfo.getGamId(),
                    "GAM SDK Version" to deviceInfo.getGamSdkVersion(),
                    "Platform" to "Android",
                    "Platform Version" to deviceInfo.getPlatformVersion().let { Build.VERSION.RELEASE },
                    "Prebid SDK Version" to "3.2.0",
                    "Screen Size" to "${deviceInfo.getScreenWidth()}${"x"}${deviceInfo.getScreenHeight()}",
                    "Tag ID" to deviceInfo.getTagId(),
                    "Tenant Code" to deviceInfo.getTenantCode(),
                    "Test Mode" to deviceInfo.isDebugBuild().toString(),
                ),
            ),
        )
}
