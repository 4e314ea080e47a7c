/*
 * A started Android service that reports the device location through local broadcasts. A known fix
 * is sent with the action "com.ww.location.physical.change" and the Location under "value". A
 * missing fix or missing permission is sent with "com.ww.location.no.change". On creation it
 * broadcasts the last known location. Each start command registers one-minute high-accuracy
 * updates, delivered on a background HandlerThread. onDestroy removes the updates and quits that
 * thread.
 */
package au.com.alnelin.common.services

import android.app.Service
import android.content.Intent
import android.location.Location
import android.os.HandlerThread
import android.os.IBinder
import android.text.format.DateUtils

import au.com.alnelin.common.utils.sendLocalBroadcast

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import timber.log.Timber

class LocationService : Service() {
    companion object {
        private val TAG = LocationService::class.java.simpleName
    }

    /**
     * The client is lazy because property initialisers run before the service has a context
     * attached, and the first use comes in onCreate.
     */
    private val fusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    private lateinit var locationRequest: LocationRequest

    /**
     * The thread is created on the first onStartCommand and reused by later starts, so only one
     * exists until onDestroy clears it.
     */
    private var handlerThread: HandlerThread? = null

    override fun onCreate() {
        super.onCreate()
        // onStartCommand fetches the last location again, so receivers may get the same fix twice
        // on the first start.
        fetchLastLocation()
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val handlerThread = this.handlerThread ?: HandlerThread("Location service").also {
            it.start()
            this.handlerThread = it
        }

        Timber.tag(TAG).d("subscribeToLocationUpdates()")
        // The request is rebuilt on every start. Registering the same callback again replaces its
        // earlier request, so updates are not doubled.
        locationRequest = LocationRequest.create().apply {
            interval = DateUtils.MINUTE_IN_MILLIS
            fastestInterval = DateUtils.MINUTE_IN_MILLIS
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        try {
            fetchLastLocation()
            // Update callbacks run on the HandlerThread's looper, while the lastLocation listeners
            // run on the main thread.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, handlerThread.looper)
        } catch (sec: SecurityException) { //Permission not granted to fetch location
            broadcastLocation(null)
            Timber.tag(TAG).e("Lost location permissions. Couldn't get updates. $sec")
        }
        // With START_NOT_STICKY, the system does not recreate the service after killing it unless
        // new start intents are pending.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        Timber.tag(TAG).d("onDestroy()")
        unsubscribeToLocationUpdates()
        // quitSafely lets messages already queued on the looper finish before the thread ends.
        handlerThread?.quitSafely()
        handlerThread = null
        super.onDestroy()
    }

    private fun fetchLastLocation() {
        Timber.tag(TAG).d("getLastLocation()")
        try {
            // A successful task can still have a null location when no fix is known, and
            // broadcastLocation then sends no-change. If the task fails, the whole service stops.
            fusedLocationClient.lastLocation.addOnSuccessListener(this::broadcastLocation)
                    .addOnFailureListener { stopSelf() }
        } catch (se: SecurityException) {
            Timber.tag(TAG).d("Lost location permissions. Couldn't start lcoation updates. $se")
            broadcastLocation(null)
        }
    }

    private fun broadcastLocation(location: Location?) {
        Timber.tag(TAG).d("onLocationChanged()")
        if (location != null) {
            sendPhysicalLocationChangeBroadcast(location)
        } else {
            sendNoPhysicalLocationChangeBroadcast()
        }
    }

    /**
     * The callback is built when the service is constructed, and the same instance is later passed
     * to both request and remove.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            Timber.tag(TAG).d("locationCallback > onLocationResult()")
            // lastLocation is the newest fix in the result.
            broadcastLocation(locationResult.lastLocation)
        }
    }

    /**
     * stopSelf runs once the removal task completes. When called from onDestroy, the service is
     * already stopping.
     */
    private fun unsubscribeToLocationUpdates() {
        Timber.tag(TAG).d("unsubscribeToLocationUpdates()")
        try {
            fusedLocationClient.removeLocationUpdates(locationCallback)
                    .addOnCompleteListener { stopSelf() }
        } catch (sec: SecurityException) {
            Timber.tag(TAG).d("Failed to remove Location Callback with exception : $sec")
        }
    }

    private fun sendNoPhysicalLocationChangeBroadcast() {
        Timber.tag(TAG).d("sendNoPhysicalLocationChangeBroadcast()")
        val intent = Intent("com.ww.location.no.change")
        // The no-change intent carries an Int under "value", the same key the physical-change
        // intent uses for a Location. Receivers must check the action before reading the extra.
        intent.putExtra("value", 400)
        this.sendLocalBroadcast(intent)
    }

    private fun sendPhysicalLocationChangeBroadcast(location: Location) {
        Timber.tag(TAG).d("sendPhysicalLocationChangeBroadcast()")
        val intent = Intent("com.ww.location.physical.change")
        intent.putExtra("value", location)
        this.sendLocalBroadcast(intent)
    }
}
