/*
 * Adapts the shared DeviceInfo contract to Android. Screen size comes from system display metrics,
 * app id and version from an optional PackageInfo, and tag, tenant and ad-manager ids from an
 * optional manifest metadata Bundle. Getters backed by a null PackageInfo or Bundle return an
 * empty string.
 */
package com.jalsalin.fuseappsdk

import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import com.google.android.gms.ads.MobileAds
import com.jalsalin.fuseappsdk.utils.dp
import com.jalsalin.mobile.shared.DeviceInfo
import android.content.pm.PackageInfo

class AndroidDeviceInfo(
    private val packageInfo: PackageInfo? = null,
    private val metaData: Bundle? = null,
) : DeviceInfo {
    /**
     * Read from system-level Resources, so no app Context is needed.
     */
    private val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics

    override fun getGamSdkVersion(): String = MobileAds.getVersion().toString()

    override fun isDebugBuild(): Boolean = FuseSDK.isEmulator()

    override fun getScreenWidth(): Int = displayMetrics.widthPixels.dp

    override fun getScreenHeight(): Int = displayMetrics.heightPixels.dp

    override fun getAppId(): String = packageInfo?.packageName.orEmpty()

    override fun getAppVersion(): String = packageInfo?.versionName.orEmpty()

    /**
     * With metaData present but the key absent, Bundle.getInt yields 0, so this returns "0" rather
     * than an empty string.
     */
    override fun getTagId(): String = metaData?.getInt("com.jalsalin.mobile.TAG_ID")?.toString().orEmpty()

    override fun getTenantCode(): String = metaData?.getString("com.jalsalin.mobile.TENANT_CODE").orEmpty()

    override fun getGamId(): String = metaData?.getString("com.google.android.gms.ads.APPLICATION_ID").orEmpty()

    override fun getPlatformVersion() {}
}
