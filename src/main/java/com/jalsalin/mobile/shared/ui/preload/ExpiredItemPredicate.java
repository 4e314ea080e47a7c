/*
 * Predicate over cache items that weighs each item's creation time against the cache's clock and
 * ttl.
 */
package com.jalsalin.mobile.shared.ui.preload;

import kotlin.jvm.functions.Function1;
import kotlin.time.Clock;
import kotlin.time.Duration;

public final class ExpiredItemPredicate implements Function1 {
    public final FuseAdViewInstanceCache cache;

    public ExpiredItemPredicate(FuseAdViewInstanceCache cache) {
        this.cache = cache;
    }

    // True when the item's age exceeds the cache's time to live
    @Override
    public final Object invoke(Object itemObject) {
        FuseAdViewInstanceCache.CacheItem item = (FuseAdViewInstanceCache.CacheItem) itemObject;
        item.getClass();
        // Clock and ttl are read from the cache on every call, so the check follows the cache's
        // current settings.
        Clock clock = this.cache.clock;
        long ttl = this.cache.ttl;
        return Duration.d(clock.now().a(item.createdAt), ttl) > 0;
    }
}
