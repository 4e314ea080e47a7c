package com.jalsalin.fuseappsdk

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import com.google.android.gms.ads.MobileAds
import com.jalsalin.fuseappsdk.utils.pxToDp
import com.jalsalin.mobile.shared.DeviceInfo
import android.content.pm.PackageInfo

class AndroidDeviceInfo(
    private val packageInfo: PackageInfo? = null,
    private val metaData: Bundle? = null,
) : DeviceInfo {
    /**
     * System-wide resources are used, so no Context is needed here.
     */
    private val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics

    override val gamSdkVersion: String
        get() = MobileAds.getVersion().toString()

    override val isTestMode: Boolean
        get() = FuseSDK.isEmulator()

    override val screenWidthInDp: Int
        get() = pxToDp(displayMetrics.widthPixels)

    override val screenHeightInDp: Int
        get() = pxToDp(displayMetrics.heightPixels)

    /**
     * Without package info the app id and version are empty strings, never null.
     */
    override val appId: String
        get() = packageInfo?.packageName.orEmpty()

    override val appVersion: String
        get() = packageInfo?.versionName.orEmpty()

    /**
     * Bundle.getInt gives 0 when the key is absent, so a missing tag id reads "0"; it is empty
     * only when there is no meta-data.
     */
    override val tagId: String
        get() = metaData?.getInt("com.jalsalin.mobile.TAG_ID")?.toString().orEmpty()

    override val tenantCode: String
        get() = metaData?.getString("com.jalsalin.mobile.TENANT_CODE").orEmpty()

    override val gamId: String
        get() = metaData?.getString("com.google.android.gms.ads.APPLICATION_ID").orEmpty()

    override val platformVersion: String
        get() = Build.VERSION.RELEASE
}
