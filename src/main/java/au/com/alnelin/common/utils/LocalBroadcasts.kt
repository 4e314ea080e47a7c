package au.com.alnelin.common.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * In-process broadcasts between the app's screens and services, through LocalBroadcastManager.
 * Each register returns the receiver to pass to unregister later.
 */
fun Context.registerLocalReceiverAction(action: String, onReceive: (Intent) -> Unit): BroadcastReceiver {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = onReceive(intent)
    }
    LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter(action))
    return receiver
}

@JvmName("registerLocalReceiverActionOf")
fun registerLocalReceiverAction(context: Context, action: String, onReceive: (Intent) -> Unit) =
    context.registerLocalReceiverAction(action, onReceive)

/** A null receiver (never registered) is skipped. */
fun Context.unregisterLocalReceiverAction(receiver: BroadcastReceiver?) {
    receiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
}

@JvmName("unregisterLocalReceiverActionOf")
fun unregisterLocalReceiverAction(context: Context, receiver: BroadcastReceiver?) = context.unregisterLocalReceiverAction(receiver)

fun Context.unregisterLocalReceiver(receiver: BroadcastReceiver?) = unregisterLocalReceiverAction(receiver)

@JvmName("unregisterLocalReceiverOf")
fun unregisterLocalReceiver(context: Context, receiver: BroadcastReceiver?) = context.unregisterLocalReceiverAction(receiver)

fun Context.sendLocalBroadcast(intent: Intent) = LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

@JvmName("sendLocalBroadcastOf")
fun sendLocalBroadcast(context: Context, intent: Intent) = context.sendLocalBroadcast(intent)

fun sendLocalBroadcast(context: Context, action: String) = context.sendLocalBroadcast(Intent(action))

fun Context.sendLocalAction(action: String) = sendLocalBroadcast(Intent(action))
