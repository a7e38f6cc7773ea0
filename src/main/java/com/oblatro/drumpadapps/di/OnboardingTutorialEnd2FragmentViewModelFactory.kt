/*
 * Lets a ViewModelProvider obtain OnboardingTutorialEnd2FragmentViewModel from the injected
 * Provider, so its dependencies come from Dagger.
 */
package com.oblatro.drumpadapps.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialEnd2FragmentViewModel
import javax.inject.Inject
import javax.inject.Provider

class OnboardingTutorialEnd2FragmentViewModelFactory @Inject constructor(
    private val viewModelProvider: Provider<OnboardingTutorialEnd2FragmentViewModel>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, and the unchecked cast assumes the caller asked for this
        // view model type.
        return viewModelProvider.get() as T
    }
}
