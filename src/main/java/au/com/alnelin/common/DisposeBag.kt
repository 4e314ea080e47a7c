/*
 * Gathers RxJava 2 and RxJava 3 subscriptions so that a single dispose() call releases them. add
 * and its aliases place RxJava 2 disposables in one composite, and RxJava 3 ones go into
 * rx3Disposables. dispose() clears both composites and the keyed map. Clearing disposes their
 * contents but leaves the bag usable for new additions.
 */
package au.com.alnelin.common

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable as CompositeDisposable3
import java.util.concurrent.ConcurrentHashMap

class DisposeBag {
    @PublishedApi
    internal val keyedDisposables = ConcurrentHashMap<Any, Any>()
    internal val disposables = CompositeDisposable()
    val rx3Disposables = CompositeDisposable3()
    val compositeDisposable get() = disposables

    fun add(disposable: Disposable) = disposables.add(disposable)

    fun addObservable(disposable: Disposable) = add(disposable)

    fun register(disposable: Disposable) = add(disposable)

    fun merge(disposable: Disposable) = add(disposable)

    operator fun plusAssign(disposable: Disposable) {
        add(disposable)
    }

    fun disposeAll() = dispose()

    fun dispose() {
        disposables.clear()
        keyedDisposables.clear()
        rx3Disposables.clear()
    }
}
