/*
 * Abstract receiver base whose onReceive ignores every intent and returns Unit unless a subclass
 * overrides it.
 */
package au.com.alnelin.features

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class HiltBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) = Unit

}
