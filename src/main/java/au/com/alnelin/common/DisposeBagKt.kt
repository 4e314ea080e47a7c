package au.com.alnelin.common

import io.reactivex.rxjava3.internal.observers.LambdaObserver

/**
 * Ties this observer's lifetime to the bag's RxJava 3 container, which dispose() clears.
 */
fun LambdaObserver<*>.addTo(bag: DisposeBag) {
    bag.rx3Disposables.add(this)
}
