package au.com.alnelin.common

import io.reactivex.rxjava3.internal.observers.LambdaObserver

/**
 * Ties this observer's lifetime to the bag's RxJava 3 container, which dispose() clears.
 */
fun LambdaObserver<*>.addTo(bag: DisposeBag) {
    bag.rx3Disposables.add(this)
}

/**
 * Ties this RxJava 2 subscription to the bag, which dispose() disposes.
 */
fun io.reactivex.disposables.Disposable.addTo(bag: DisposeBag) {
    bag.add(this)
}

/** Same as addTo, under the name the view models use. */
fun io.reactivex.disposables.Disposable.disposedBy(bag: DisposeBag) = addTo(bag)

/** Ties this RxJava 3 subscription to the bag's RxJava 3 container. */
fun io.reactivex.rxjava3.disposables.Disposable.addTo(bag: DisposeBag) {
    bag.rx3Disposables.add(this)
}
