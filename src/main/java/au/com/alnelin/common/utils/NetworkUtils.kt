package au.com.alnelin.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

/** Answers whether the device has a network connection, and of which kind. */
class NetworkUtils(val context: Context) {

    private fun activeNetwork(): NetworkInfo? =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

    fun isConnected(): Boolean = activeNetwork()?.isConnected == true

    fun isNetworkAvailable(): Boolean = isConnected()

    fun isConnectedWifi(): Boolean = activeNetwork()?.let { it.isConnected && it.type == ConnectivityManager.TYPE_WIFI } == true

    fun isConnectedMobile(): Boolean = activeNetwork()?.let { it.isConnected && it.type == ConnectivityManager.TYPE_MOBILE } == true
}
