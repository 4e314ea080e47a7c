/*
 * Zips an account wrapper and a string array from two RxJava sources into one Pair, cast to the
 * declared result type.
 */
package au.com.alnelin.features.favourites

import au.com.alnelin.common.model.AccountWrapper
import io.reactivex.functions.BiFunction

    class SyncLocationsZip<T1 : Any, T2 : Any, R : Any> :
        BiFunction<T1, T2, R> {
        override fun apply(accountWrapperInfo: T1, locations: T2): R {
            return Pair(accountWrapperInfo as AccountWrapper, locations as Array<String>) as R
        }
    }
