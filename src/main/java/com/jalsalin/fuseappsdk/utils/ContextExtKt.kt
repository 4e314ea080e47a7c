/*
 * Context helpers that walk ContextWrapper chains to reach the Application or an Activity, and
 * read the app's own manifest meta-data and package info. On API 33 and above they use the
 * flag-object overloads.
 */
package com.jalsalin.fuseappsdk.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

/**
 * Application is checked before ContextWrapper because Application is itself a wrapper. Wrappers
 * unwrap through baseContext, a wrapper with a null base yields null, and only non-wrapper
 * contexts switch to applicationContext.
 */
internal fun Context.findApplication(): Application? {
    if (this is Application) {
        return this
    }
    if (this is ContextWrapper) {
        baseContext?.let {
            return it.findApplication()
        }
    } else {
        return applicationContext.findApplication()
    }
    return null
}

/**
 * When the manifest declares no meta-data, an empty Bundle is returned instead of null.
 */
internal fun Application.readMetaData(): Bundle =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            val flags = PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA.toLong())
            packageManager.getApplicationInfo(packageName, flags)
        }

        else -> @Suppress("DEPRECATION") packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
    }.metaData ?: Bundle()

internal fun Application.getPackageInfo2(): PackageInfo =
    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))

        else -> packageManager.getPackageInfo(packageName, 0)
    }

/**
 * Unwraps baseContext until it finds an Activity, and returns null once the chain ends.
 */
internal fun Context.findActivity(): Activity? =
    (this as? Activity) ?: (this as? ContextWrapper)?.baseContext?.findActivity()
