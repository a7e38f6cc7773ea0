// Replacement for the RxEventEmitter library (not served): a one-way event stream whose events,
// emitted while nobody observes, are kept and handed to the next observer in order.
package com.pelviria.rxeventemitter

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxEventEmitter<T : Any> {
    private val subject = PublishSubject.create<T>()
    private val pending = ArrayList<T>()

    fun onNext(event: T) {
        synchronized(pending) {
            if (!subject.hasObservers()) {
                pending.add(event)
                return
            }
        }
        subject.onNext(event)
    }

    fun observe(): Observable<T> {
        return Observable.defer {
            synchronized(pending) {
                val kept = ArrayList(pending)
                pending.clear()
                Observable.fromIterable(kept).concatWith(subject)
            }
        }
    }
}
