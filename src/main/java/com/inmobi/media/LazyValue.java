/*
 * Read-only Kotlin property delegate holding a volatile value and an initializer. Reads go through
 * getValue, which may call load. load passes a LoadContinuation bound to this object, with
 * ScopeHolder.scope, to BuildersKt.c.
 */
package com.inmobi.media;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;

public final class LazyValue implements ReadOnlyProperty {

    public final AtomicBoolean launched;
    public final Function0 initializer;
    public boolean started;
    public volatile Object value;
    public final boolean alwaysRefresh;

    public LazyValue(Object value, Function0 initializer, boolean alwaysRefresh, boolean immediateLoad) {
        // getClass() acts as a null check here: a null initializer throws NullPointerException.
        initializer.getClass();
        this.initializer = initializer;
        this.alwaysRefresh = alwaysRefresh;
        this.value = value;
        this.launched = new AtomicBoolean(false);

        if (immediateLoad) {
            load();
        }
    }

    // alwaysRefresh is true unless bit 2 of the defaults mask is set
    public LazyValue(Integer value, Function0 initializer, int defaultsMask) {
        // Example: mask 4 gives alwaysRefresh false and mask 0 gives true. immediateLoad is always
        // false here.
        this(value, initializer, (defaultsMask & 4) == 0, false);
    }

    // Starts the background load at most once
    public final void load() {
        // compareAndSet lets only the first caller, even among racing threads, set started and
        // reach the call below. Every later call does nothing.
        if (launched.compareAndSet(false, true)) {
            started = true;
            BuildersKt.c(ScopeHolder.scope, null, null, new LoadContinuation(this, null), 3);
        }
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        property.getClass();
        // Since load is guarded by launched, calls after the first have no effect. getValue
        // returns whatever value holds at that moment, which may still be the constructor's.
        if (alwaysRefresh || !started)
            load();
        return this.value;
    }
}
