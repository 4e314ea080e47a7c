/*
 * Handles the steps of a warning-list sync, chosen by kind. Kind 0 reads the input as a Long and
 * starts fetchWarnings2. Kind 2 stores the number of received warnings, broadcasts it and logs it.
 * Kind 1 and every other kind log a Throwable after passing the sync's tag to n. Every branch
 * returns Unit.
 */
package unnamed;

import android.content.Intent;

import au.com.alnelin.common.timers.WarningListSync;
import au.com.alnelin.common.utils.ExtensionsKt;

import com.alnelin.api.models.warnings.Warning;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class WarningSyncCallback implements Function1<Object, Object>
{
    public final int kind;
    public final WarningListSync sync;

    public WarningSyncCallback(final WarningListSync sync, final int kind) {
        this.kind = kind;
        this.sync = sync;
    }

    @Override
    public final Object invoke(final Object o) {
        Unit unit = Unit.INSTANCE;
        final WarningListSync sync = this.sync;
        switch (this.kind) {
            case 0: {
                // The Long value itself is never read, so any value received starts a fetch.
                final Long l = (Long)o;
                sync.fetchWarnings2();
                return unit;
            }
            case 1: {
                final Throwable t = (Throwable)o;
                final Timber.Forest forest = Timber.a;
                final String tag = sync.tag;
                forest.n(tag);
                forest.d(t);
                return unit;
            }
            case 2: {
                final Warning[] array = (Warning[])o;
                // A null array throws NullPointerException here, before any state changes.
                array.getClass();
                // Replaces retryCount with the warning count, so an empty array stores 0 and still
                // sends the broadcast.
                sync.retryCount = array.length;
                final Intent intent = new Intent("com.ww.warning.list");
                // The broadcast carries the value just stored under the extra "value", for example
                // 3 for an array of three warnings.
                intent.putExtra("value", sync.retryCount);
                ExtensionsKt.sendBroadcast(sync.context, intent);
                final Timber.Forest forest2 = Timber.a;
                final String tag2 = sync.tag;
                forest2.n(tag2);
                forest2.g("Received warning count = %s", array.length);
                return unit;
            }
            default: {
                final Throwable t2 = (Throwable)o;
                final Timber.Forest forest3 = Timber.a;
                final String tag3 = sync.tag;
                forest3.n(tag3);
                forest3.d(t2);
                return unit;
            }
        }
    }
}
