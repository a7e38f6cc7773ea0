/*
 * Hands a ViewModelProvider the PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModel built by
 * the injected Provider, so the view model receives its dependencies from Dagger.
 */
package com.oblatro.drumpadapps.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModel
import javax.inject.Inject
import javax.inject.Provider

class PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModelFactory @Inject constructor(
    private val viewModelProvider: Provider<PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModel>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever modelClass is, this view model is returned through an unchecked cast, so
        // callers must ask for this type.
        return viewModelProvider.get() as T
    }
}
