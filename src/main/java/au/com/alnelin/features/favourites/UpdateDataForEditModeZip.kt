/*
 * Combines three RxJava sources by discarding all three values and returning Unit cast to the
 * result type.
 */
package au.com.alnelin.features.favourites

import io.reactivex.functions.Function3

    class UpdateDataForEditModeZip<T1 : Any, T2 : Any, T3 : Any, R : Any> :
        Function3<T1, T2, T3, R> {
        override fun apply(t1: T1, t2: T2, t3: T3): R {
            return Unit as R
        }
    }
