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
        // The kept events go out and the observer joins the live stream under the lock that
        // onNext keeps events under, so no event falls between the two.
        return Observable.create { emitter ->
            synchronized(pending) {
                pending.forEach(emitter::onNext)
                pending.clear()
                emitter.setDisposable(subject.subscribe(emitter::onNext))
            }
        }
    }
}
