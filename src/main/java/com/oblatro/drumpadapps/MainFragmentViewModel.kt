/*
 * View model for MainFragment, built by an injected factory. It receives subscription and
 * app-open-count interactors but declares no members of its own.
 */
package com.oblatro.drumpadapps

import androidx.lifecycle.ViewModel
import com.oblatro.drumpadapps.configuration.GetAppOpenedCountInteractor
import com.oblatro.drumpadapps.purchase.GetCurrentSubscriptionInfoInteractor
import javax.inject.Inject

class MainFragmentViewModel @Inject constructor(
    private val getCurrentSubscriptionInfoInteractor: GetCurrentSubscriptionInfoInteractor,
    private val getAppOpenedCountInteractor: GetAppOpenedCountInteractor
) : ViewModel() {


}
