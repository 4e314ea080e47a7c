/*
 * Turns accelerometer readings into shake counts. onResume registers the listener and onPause
 * removes it. A reading above 2.7 g counts as a shake only if at least 500 ms have passed since
 * the last counted shake, and a gap over 3000 ms restarts the count. The first shake of a burst
 * starts a coroutine that waits 3000 ms and then reports the running count to the companion
 * listener.
 */
package com.jalsalin.fuseappsdk

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.jalsalin.mobile.shared.di.DefaultCoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.sqrt

class MotionDetector(application: Application) : SensorEventListener {
    interface Listener {
        fun onShake(count: Int)
    }

    private val sensorManager: SensorManager? =
        application.getSystemService(Context.SENSOR_SERVICE) as? SensorManager

    private val accelerometer: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

    private var shakeCount = 0
    private var lastShakeTime: Long? = null
    private var pending = false

    private val scope = CoroutineScope(SupervisorJob() + DefaultCoroutineDispatchers().main)

    override fun onSensorChanged(event: SensorEvent?) {
        val eventFromAccelerometer = event != null && event.sensor?.type == Sensor.TYPE_ACCELEROMETER

        if (!eventFromAccelerometer) return

        // Converts each axis from m/s² to g by dividing by standard gravity; only the first three
        // values are destructured.
        val (xInG, yInG, zInG) = event!!.values.map { it / SensorManager.GRAVITY_EARTH }

        // At rest, about (0, 0, 9.81) gives 1 g. A reading of (20, 15, 9.81) gives about (2.04,
        // 1.53, 1.0), and sqrt(7.5) is about 2.74, which is above the threshold.
        val gForce = sqrt((xInG * xInG + yInG * yInG + zInG * zInG).toDouble()).toFloat()

        if (gForce <= GRAVITY_THRESHOLD) {
            return
        }

        val now = System.currentTimeMillis()
        // Example: shakes at 0, 300, 800 and 4000 ms. The 300 ms one is ignored (<500), 800 makes
        // the count 2, and 4000 (gap 3200 > 3000) resets the count to 1.
        lastShakeTime?.let {
            val diff = now - it

            if (diff < MIN_TIME_BETWEEN_SHAKES_MS) {
                return
            }

            if (diff > SHAKES_RESET_WINDOW) {
                shakeCount = 0
            }
        }

        lastShakeTime = now
        shakeCount++
        scope.launch {
            // While one delayed report is waiting, later launches return at once, so each window
            // yields a single report that carries the count reached by its end.
            if (pending) return@launch
            pending = true

            delay(SHAKES_RESET_WINDOW)

            pending = false
            listener?.onShake(shakeCount)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) { }

    fun onResume() {
        sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun onPause() {
        sensorManager?.unregisterListener(this)
    }

    companion object {
        const val MIN_TIME_BETWEEN_SHAKES_MS = 500L
        const val SHAKES_RESET_WINDOW = 3000L
        const val GRAVITY_THRESHOLD = 2.7f

        /**
         * Lives in the companion, so all MotionDetector instances report to this one listener.
         */
        var listener: Listener? = null
    }
}
