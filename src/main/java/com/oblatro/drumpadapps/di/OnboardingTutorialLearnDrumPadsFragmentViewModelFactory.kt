/*
 * Lets a ViewModelProvider obtain OnboardingTutorialLearnDrumPadsFragmentViewModel from the
 * injected Provider, so its dependencies come from Dagger.
 */
package com.oblatro.drumpadapps.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialLearnDrumPadsFragmentViewModel
import javax.inject.Inject
import javax.inject.Provider

class OnboardingTutorialLearnDrumPadsFragmentViewModelFactory @Inject constructor(
    private val viewModelProvider: Provider<OnboardingTutorialLearnDrumPadsFragmentViewModel>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, and the unchecked cast assumes the caller asked for this
        // view model type.
        return viewModelProvider.get() as T
    }
}
