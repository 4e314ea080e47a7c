/*
 * A process-wide bus where subscribers receive only later events of their chosen type.
 */
package au.com.alnelin.common

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

object RxBusEvent {
    val bus = PublishSubject.create<Any>()

    fun <T : Any> ofType(eventType: Class<T>): Observable<T> = bus.ofType(eventType)
}
