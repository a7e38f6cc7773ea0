// Replacement for the RxFragmentLifecycleCallbacks library's entry point (not served), written
// beside its events: streams of the fragments of one class reaching a lifecycle state.
package com.pelviria.rxfragmentlifecyclecallbacks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pelviria.rxfragmentlifecyclecallbacks.events.FragmentLifecycleEvent
import com.pelviria.rxfragmentlifecyclecallbacks.events.FragmentPausedEvent
import com.pelviria.rxfragmentlifecyclecallbacks.events.FragmentResumedEvent
import com.pelviria.rxfragmentlifecyclecallbacks.events.FragmentStartedEvent
import com.pelviria.rxfragmentlifecyclecallbacks.events.FragmentStoppedEvent
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * Each stream registers its own FragmentManager.FragmentLifecycleCallbacks on subscribe (with
 * recursive, also for the fragments of child managers) and unregisters it on dispose; it emits
 * every fragment that is an instance of targetFragmentClass when it reaches the state.
 */
object RxFragmentLifecycleCallbacks {

    /**
     * Each subscription builds a fresh callbacks object tied to its own emitter, so two
     * subscribers register two callbacks and each unregisters only its own. Example: with
     * targetFragmentClass set to DialogFragment::class.java and recursive true, a DialogFragment
     * started in fm or in a child manager is emitted, while a plain Fragment started there is
     * dropped by the filter in fragments.
     */
    fun <F : Fragment> getOnFragmentStarted(fm: FragmentManager, recursive: Boolean, targetFragmentClass: Class<F>): Observable<F> =
        fragments(fm, recursive, targetFragmentClass) { emitter ->
            object : FragmentManager.FragmentLifecycleCallbacks() {
                // Only this hook is overridden; the other lifecycle hooks keep the base class's
                // empty bodies, so this stream sees started fragments alone.
                override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                    emitter.onNext(FragmentStartedEvent(fm, f))
                }
            }
        }

    /**
     * Same shape as the started stream, with only the overridden hook changed, here
     * onFragmentStopped; the resumed and paused streams below follow the same pattern.
     */
    fun <F : Fragment> getOnFragmentStopped(fm: FragmentManager, recursive: Boolean, targetFragmentClass: Class<F>): Observable<F> =
        fragments(fm, recursive, targetFragmentClass) { emitter ->
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
                    emitter.onNext(FragmentStoppedEvent(fm, f))
                }
            }
        }

    fun <F : Fragment> getOnFragmentResumed(fm: FragmentManager, recursive: Boolean, targetFragmentClass: Class<F>): Observable<F> =
        fragments(fm, recursive, targetFragmentClass) { emitter ->
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                    emitter.onNext(FragmentResumedEvent(fm, f))
                }
            }
        }

    fun <F : Fragment> getOnFragmentPaused(fm: FragmentManager, recursive: Boolean, targetFragmentClass: Class<F>): Observable<F> =
        fragments(fm, recursive, targetFragmentClass) { emitter ->
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
                    emitter.onNext(FragmentPausedEvent(fm, f))
                }
            }
        }

    /**
     * Wraps the callbacks from callbacksFor in a cold Observable: nothing is registered until
     * subscribe, and each subscribe runs the create block again. Events carry the fragment as a
     * plain Fragment, and the filter and cast narrow it to F. Because isInstance returns false for
     * null, any fragment that reaches the cast is a non-null instance of F, so the not-null
     * assertion holds.
     */
    private fun <F : Fragment> fragments(
        fm: FragmentManager,
        recursive: Boolean,
        targetFragmentClass: Class<F>,
        callbacksFor: (ObservableEmitter<FragmentLifecycleEvent<Fragment>>) -> FragmentManager.FragmentLifecycleCallbacks
    ): Observable<F> =
        Observable.create<FragmentLifecycleEvent<Fragment>> { emitter ->
            val callbacks = callbacksFor(emitter)
            // The recursive flag goes straight to the FragmentManager, which then also reports
            // fragments of nested child managers.
            fm.registerFragmentLifecycleCallbacks(callbacks, recursive)
            // Unregistering on dispose stops fm from holding the emitter after the subscriber
            // leaves; if the subscriber has already disposed by this point, RxJava runs this
            // cancellable at once.
            emitter.setCancellable { fm.unregisterFragmentLifecycleCallbacks(callbacks) }
        }
            .filter { targetFragmentClass.isInstance(it.fragment) }
            .map { targetFragmentClass.cast(it.fragment)!! }
}
