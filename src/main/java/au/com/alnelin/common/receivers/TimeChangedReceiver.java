/*
 * Handles an incoming broadcast by doing nothing; onReceive ignores both its context and its
 * intent.
 */
package au.com.alnelin.common.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TimeChangedReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(final Context context, final Intent intent)
    {
        //Intentionally empty
    }
}
