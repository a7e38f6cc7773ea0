/*
 * Holds the web page's URL and load status for WebViewFragment, turning WebView callbacks into
 * IN_PROGRESS, SUCCESS or FAILURE and exposing URL-load and close requests as event streams.
 */
package com.oblatro.drumpadapps.settings

import androidx.lifecycle.ViewModel
import com.pelviria.rxeventemitter.RxEventEmitter
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class WebViewFragmentViewModel @Inject constructor(
) : ViewModel() {

    private val onCloseEmitter = RxEventEmitter<Unit>()
    val onClose: Observable<Unit>
        get() = onCloseEmitter.observe()

    private val onLoadUrlEmitter = RxEventEmitter<String>()
    val onLoadUrl: Observable<String>
        get() = onLoadUrlEmitter.observe()

    /**
     * Starts as IN_PROGRESS and is serialized, so callbacks may post to it from any thread.
     */
    private val pageStatusSubject: Subject<PageStatus> =
        BehaviorSubject.createDefault(PageStatus.IN_PROGRESS).toSerialized()
    val pageStatus: Observable<PageStatus>
        get() = pageStatusSubject

    private var currentUrl : String = ""
    private var pageFailed = false

    fun setPage(url: String) {
        pageFailed = false
        currentUrl = url
        onLoadUrlEmitter.onNext(url)
    }

    fun refresh() {
        pageFailed = false
        onLoadUrlEmitter.onNext(currentUrl)
        pageStatusSubject.onNext(PageStatus.IN_PROGRESS)
    }

    fun close() {
        onCloseEmitter.onNext(Unit)
    }

    fun onPageLoaded() {
        // onPageFinished can still arrive after a main-frame error, so this flag stops SUCCESS
        // from overwriting FAILURE; refresh or setPage clears it.
        if (!pageFailed) {
            pageStatusSubject.onNext(PageStatus.SUCCESS)
        }
    }

    fun onPageFailed() {
        pageFailed = true
        pageStatusSubject.onNext(PageStatus.FAILURE)
    }
}
