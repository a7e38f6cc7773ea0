/*
 * Keeps the chosen genre and turns a continue tap into analytics, download priority and an event.
 * selectGenre pushes into a BehaviorSubject that starts at OTHER, and selectedGenre exposes it so
 * new subscribers get the latest value. proceedWithSelectedGenre reads that value, logs it,
 * prioritizes its track and emits it on the RxEventEmitter behind onOpenTutorialForGenre.
 */
package com.oblatro.drumpadapps.onboarding

import androidx.lifecycle.ViewModel
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.analytics.Analytics
import com.oblatro.drumpadapps.track.downloader.SoundpacksDownloader
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class OnboardingTutorialGenreSelectionFragmentViewModel @Inject constructor(
        private val analytics: Analytics,
        private val soundpacksDownloader: SoundpacksDownloader
) : ViewModel() {
    private val genreSubject: Subject<OnboardingTutorialGenre>
    private val onOpenTutorialForGenreEmitter: RxEventEmitter<OnboardingTutorialGenre>

    val onOpenTutorialForGenre: Observable<OnboardingTutorialGenre> get() = onOpenTutorialForGenreEmitter.observe()

    val selectedGenre: Observable<OnboardingTutorialGenre> get() = genreSubject

    init {
        // The OTHER default means a genre exists even if nothing was tapped, and toSerialized
        // serializes onNext calls made from different threads.
        genreSubject = BehaviorSubject.createDefault(OnboardingTutorialGenre.OTHER).toSerialized()
        onOpenTutorialForGenreEmitter = RxEventEmitter()
    }

    fun logScreenOpen() {
        analytics.log("screen_onboarding_tutorial_genres")
    }

    fun selectGenre(genre: OnboardingTutorialGenre) {
        genreSubject.onNext(genre)
    }

    fun proceedWithSelectedGenre() {
        // This returns at once, because the BehaviorSubject always holds a value.
        val genre = genreSubject.blockingFirst()
        analytics.log("tap_onboarding_tutorial_genres_next",
                "name" to when(genre) {
                    OnboardingTutorialGenre.HIP_HOP -> "Hip-Hop"
                    OnboardingTutorialGenre.ATMOSPHERE -> "Atmosphere"
                    OnboardingTutorialGenre.DANCE -> "Dance"
                    OnboardingTutorialGenre.GUITARS -> "Guitars"
                    OnboardingTutorialGenre.OTHER -> "Other"
                }
        )

        val selectedTrackBackendId = OnboardingUtils.getBackendTrackIdByGenre(genre)
        soundpacksDownloader.prioritizeTrackDownload(selectedTrackBackendId)
        // This is emitted last, after logging and prioritizing the download.
        onOpenTutorialForGenreEmitter.onNext(genre)
    }
}
