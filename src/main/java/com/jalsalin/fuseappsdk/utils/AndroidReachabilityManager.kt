/*
 * Tracks whether the device has a validated internet connection and over which transport, and
 * publishes both as StateFlows. startMonitoring registers a ConnectivityManager callback, and each
 * of its events re-checks the active network through updateNetworkStatus rather than using the
 * network passed to the callback. New values go into the flows immediately, while listeners and
 * statusListener are called later in a coroutine on the main dispatcher. The registered flag turns
 * repeated start or stop calls into no-ops.
 */
package com.jalsalin.fuseappsdk.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.jalsalin.mobile.shared.data.NetworkStatusSupplier
import com.jalsalin.mobile.shared.utils.ScopedConcurrentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AndroidReachabilityManager(
    context: Context,
) : NetworkStatusSupplier {

    companion object {
        /**
         * Volatile makes a reference written on one thread visible to readers on other threads.
         */
        @Volatile
        var instance: AndroidReachabilityManager? = null
    }


    private var registered = false
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val listeners = ScopedConcurrentSet<NetworkStatusSupplier.Listener>(scope)

    private val connectedState = MutableStateFlow(false)
    val isConnected: StateFlow<Boolean> = connectedState.asStateFlow()

    /**
     * Starts as UNKNOWN. updateNetworkStatus only produces NONE or a concrete type, so its first
     * run always differs from this value and publishes.
     */
    private val connectionTypeState = MutableStateFlow(NetworkConnectionType.UNKNOWN)
    val connectionType: StateFlow<NetworkConnectionType> = connectionTypeState.asStateFlow()

    override fun removeListener(listener: NetworkStatusSupplier.Listener) {
        listeners.remove(listener)
    }

    override fun addListener(listener: NetworkStatusSupplier.Listener) {
        listeners.add(listener)
    }

    /**
     * Receives the values computed by the update that launched it, not a fresh read of the flows.
     */
    var statusListener: ((status: Boolean, type: NetworkConnectionType) -> Unit)? = null

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: android.net.Network) = updateNetworkStatus()

        override fun onLost(network: android.net.Network) = updateNetworkStatus()

        override fun onCapabilitiesChanged(
            network: android.net.Network,
            networkCapabilities: NetworkCapabilities
        ) = updateNetworkStatus()
    }

    fun startMonitoring() {
        if (registered) return
        registered = true

        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(request, networkCallback)
        // Publishes the current state right away instead of waiting for the first callback.
        updateNetworkStatus()
    }
    fun stopMonitoring() {
        if (!registered) return
        registered = false
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    fun updateNetworkStatus() {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        // Both INTERNET and VALIDATED are required. A network that offers internet but has not
        // passed validation therefore counts as disconnected, with type NONE.
        val (isConnected, connectionType) = if (capabilities != null &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        ) {
            // The checks run in order, so a network that reports both Wi-Fi and cellular
            // transports is classed as WIFI.
            val type = when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkConnectionType.WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkConnectionType.CELLULAR
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkConnectionType.WIRED_ETHERNET
                else -> NetworkConnectionType.OTHER
            }
            true to type
        } else {
            false to NetworkConnectionType.NONE
        }

        // Only update and notify if something changed
        if (isConnected == connectedState.value && connectionType == connectionTypeState.value) return

        connectedState.value = isConnected
        connectionTypeState.value = connectionType

        // onNetworkStatusChanged takes no arguments. Because the flows were updated above, they
        // already hold the new values when it runs.
        scope.launch {
            listeners.forEach { it.onNetworkStatusChanged() }

            statusListener?.invoke(isConnected, connectionType)
        }
    }}
