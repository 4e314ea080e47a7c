package au.com.alnelin.uilibrary.base

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import timber.log.Timber

/**
 * Example result: "Weather/1.2.0(42); StandAloneInstall; (Maker; Model; SDK 34; Android 14)". A
 * null versionName appears as "null".
 */
fun buildUserAgent(context: Context): String {
    val pm = context.packageManager
    // Get version name and version code
    val appName = try {
        pm.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        "nameNotFound"
    }
    val buildNumber = try {
        pm.getPackageInfo(context.packageName, 0).versionCode.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        "versionCodeNotFound"
    }
    val applicationInfo = context.applicationInfo
    val stringId = applicationInfo.labelRes
    val appLabel = if (stringId == 0)
        applicationInfo.nonLocalizedLabel.toString()
    else
        context.getString(stringId)

    // Get device manufacturer and model
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL

    // Add SDK version and release version
    val sdkVersion = Build.VERSION.SDK_INT
    val version = Build.VERSION.RELEASE

    // Check package manager for the install source package (aka Google Play Store or StandAlone)
    val installerPackageName = pm.getInstallerPackageName(context.packageName)

    // The installer name is null when the system recorded no installing package.
    val installSource = installerPackageName ?: "StandAloneInstall"
    /* Create user agent from this template:
        (App Name)/(Version Name)((Version Code)); (Install Source); (Device Manufacturer; Device Model; SDK Version; Android Version)
    */
    return "$appLabel/$appName($buildNumber); $installSource; ($manufacturer; $model; SDK $sdkVersion; Android $version)"
}

fun interceptWithUserAgent(
    context: Context,
    chain: Interceptor.Chain
): Response {
    val originalRequest = chain.request()

    // Any failure while building the header falls back to a fixed string, so the request still
    // goes out.
    val userAgent = try {
        buildUserAgent(
            context = context
        )
    } catch (e: Exception) {
        "DefaultUserAgent"
    }

    // header() replaces any User-Agent already set on the request.
    val requestWithUserAgent = originalRequest.newBuilder()
        .header("User-Agent", userAgent)
        .build()

    // Network exceptions are turned into a synthetic 503 response, so callers see an HTTP error
    // instead of an exception.
    val response = try {
        chain.proceed(requestWithUserAgent)
    } catch (e: UnknownHostException) {
        // Handle UnknownHostException (DNS resolution error)
        Timber.tag("Interceptor").d("Network error (UnknownHostException): ${e.message}")
        errorResponse(requestWithUserAgent, "Service Unavailable: Unknown host")

    } catch (e: SocketTimeoutException) {
        // Handle SocketTimeoutException (Connection timed out)
        Timber.tag("Interceptor").d("Network error (SocketTimeoutException): ${e.message}")
        errorResponse(requestWithUserAgent, "Service Unavailable: Timeout")
    } catch (e: Exception) {
        // Handle any other general exceptions
        Timber.tag("Interceptor").d("Network error (General Exception): ${e.message}")
        errorResponse(requestWithUserAgent, "Service Unavailable")
    }

    return response
}

fun errorResponse(request: Request, errorMessage: String): Response {
    // errorMessage is inserted without escaping. Passing text containing a quote or backslash
    // would produce invalid JSON.
    val errorResponseBody = """{"error":"$errorMessage"}"""

    return Response.Builder()
        .request(request)
        .protocol(Protocol.HTTP_1_1)
        .code(503) // Use HTTP status code 503 (Service Unavailable) for service unavailable errors
        .message(errorMessage)
        .body(
            errorResponseBody.toResponseBody(
                "application/json".toMediaTypeOrNull()
            )
        )
        .build()
}
