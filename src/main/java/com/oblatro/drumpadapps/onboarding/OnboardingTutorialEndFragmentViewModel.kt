/*
 * Loads the tutorial cover images from the app assets on an IO thread, scales each to 80 dp high
 * and rounds its corners. It publishes the growing list through a replaying subject. It also logs
 * analytics events and forwards continue taps, with the tutorial track id, to an event stream. The
 * load starts once per view model and is disposed when the view model is cleared.
 */
package com.oblatro.drumpadapps.onboarding

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import android.util.TypedValue
import androidx.lifecycle.ViewModel
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.analytics.Analytics
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import java.io.InputStream
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class OnboardingTutorialEndFragmentViewModel @Inject constructor(
    private val application: Application,
    private val analytics: Analytics
) : ViewModel() {

    private val onProceedToFreePlayEmitter = RxEventEmitter<Long>()
    private var loadTrackBitmapListDisposable: Disposable? = null
    /**
     * Guards loadTrackBitmapList so repeated calls, such as one per fragment recreation, start
     * only one load.
     */
    private val loadCalled = AtomicBoolean(false)
    private val trackBitmapList: MutableList<Bitmap> = mutableListOf()
    /**
     * Starts with an empty list and replays the latest snapshot to each new subscriber.
     */
    private val trackBitmapListSubject: Subject<List<Bitmap>> =
        BehaviorSubject.createDefault(emptyList<Bitmap>()).toSerialized()

    override fun onCleared() {
        super.onCleared()

        loadTrackBitmapListDisposable?.dispose()
    }

    val onProceedToFreePlay: Observable<Long> get() = onProceedToFreePlayEmitter.observe()

    fun logScreenOpen() {
        analytics.log("screen_onboarding_tutorial_tracks")
    }

    fun proceedToFreePlay(tutorialTrackId: Long) {
        analytics.log("tap_onboarding_tutorial_tracks_continue")
        onProceedToFreePlayEmitter.onNext(tutorialTrackId)
    }

    val trackBitmapListObservable: Observable<List<Bitmap>> get() = trackBitmapListSubject

    fun loadTrackBitmapList() {
        // Only the first caller passes the compare-and-set; later calls return at once.
        if (!loadCalled.compareAndSet(false, true)) return

        loadTrackBitmapListDisposable = Observable
            .fromIterable(application.assets.list("covers_tutorial")!!.toList())
            .subscribeOn(Schedulers.io())
            .doOnError {
                Log.d("ida_cvrs_ld", "Failed to load covers: $it")
            }
            .subscribe {
                // Each added bitmap triggers a new emission, so with 20 assets subscribers see
                // lists of sizes 1 through 20, in asset-list order.
                loadTrackBitmap(it)?.let { bitmap ->
                    trackBitmapList.add(bitmap)
                    // A snapshot copy of the list is emitted each time.
                    trackBitmapListSubject.onNext(trackBitmapList.toList())
                }
            }
    }

    private fun loadTrackBitmap(coverFileName: String): Bitmap? {
        var bitmap: Bitmap? = null

        var inputStream: InputStream? = null
        try {
            inputStream = application.assets.open("covers_tutorial/${coverFileName}")
            bitmap = BitmapFactory.decodeStream(inputStream)

            // Target height is 80 dp; at density 2 that is 160 px, and a 300×200 cover (ratio 1.5)
            // becomes 240×160.
            val height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                80f,
                application.resources.displayMetrics
            ).toInt()
            // Keep the cover's aspect ratio at the target height
            val scaleK = bitmap.width.toFloat() / bitmap.height
            bitmap = Bitmap.createScaledBitmap(
                bitmap,
                (height * scaleK).toInt(),
                height,
                true
            )
            bitmap = getRoundedCornerBitmap(bitmap)
        } finally {
            // The stream is closed whether decoding succeeds or throws; an exception still
            // propagates.
            inputStream?.close()
        }

        return bitmap
    }

    private fun getRoundedCornerBitmap(bitmap: Bitmap): Bitmap {
        val output =
            Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(output)
        // Clears the new bitmap to fully transparent so pixels outside the rounded shape stay
        // clear.
        canvas.drawARGB(0, 0, 0, 0)

        val rect = Rect(0, 0, bitmap.width, bitmap.height)

        val rectF = RectF(rect)

        val paint = Paint().apply {
            isAntiAlias = true
            color = Color.parseColor("#ff424242")
        }

        val radius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            application.resources.displayMetrics
        )
        // Draws an opaque rounded mask with 8 dp corners; its colour does not appear in the
        // result.
        canvas.drawRoundRect(rectF, radius, radius, paint)

        // SRC_IN keeps source pixels only where the mask has coverage, so the cover is clipped to
        // the rounded shape and its corners stay transparent. Source and destination rects match,
        // so nothing is scaled.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)

        return output
    }
}
