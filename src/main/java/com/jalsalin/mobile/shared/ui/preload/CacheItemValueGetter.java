/*
 * Maps a cache item to the instance id of its wrapped instance, throwing NullPointerException for
 * a null item.
 */
package com.jalsalin.mobile.shared.ui.preload;

import kotlin.jvm.functions.Function1;

public final class CacheItemValueGetter implements Function1 {
    @Override
    public final Object invoke(Object itemObject) {
        FuseAdViewInstanceCache.CacheItem item = (FuseAdViewInstanceCache.CacheItem) itemObject;
        item.getClass();
        return item.getInstance().getInstanceId();
    }
}
