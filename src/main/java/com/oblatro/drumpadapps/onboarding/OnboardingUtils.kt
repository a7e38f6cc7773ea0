/*
 * Maps the local tutorial track ids 1 to 4 to genres, and genres to backend track ids.
 */
package com.oblatro.drumpadapps.onboarding

object OnboardingUtils {
    const val TUTORIAL_TRACK_ID_HIP_HOP = 1L

    const val TUTORIAL_TRACK_ID_ATMOSPHERE = 2L

    const val TUTORIAL_TRACK_ID_DANCE = 3L

    const val TUTORIAL_TRACK_ID_GUITARS = 4L

    /**
     * For example, 2 gives ATMOSPHERE; any id outside 1 to 4 throws.
     */
    fun getGenreByTutorialTrackId(tutorialTrackId: Long) = when (tutorialTrackId) {
        TUTORIAL_TRACK_ID_HIP_HOP -> OnboardingTutorialGenre.HIP_HOP
        TUTORIAL_TRACK_ID_ATMOSPHERE -> OnboardingTutorialGenre.ATMOSPHERE
        TUTORIAL_TRACK_ID_DANCE -> OnboardingTutorialGenre.DANCE
        TUTORIAL_TRACK_ID_GUITARS -> OnboardingTutorialGenre.GUITARS
        else -> throw IllegalArgumentException("Unknown tutorialTrackId=$tutorialTrackId")
    }

    /**
     * The when covers every genre, so adding a genre fails to compile until it is mapped. OTHER
     * reuses HIP_HOP's 23.
     */
    fun getBackendTrackIdByGenre(genre: OnboardingTutorialGenre) = when (genre) {
        OnboardingTutorialGenre.HIP_HOP -> 23L
        OnboardingTutorialGenre.ATMOSPHERE -> 43L
        OnboardingTutorialGenre.DANCE -> 58L
        OnboardingTutorialGenre.GUITARS -> 29L
        OnboardingTutorialGenre.OTHER -> 23L
    }
}
