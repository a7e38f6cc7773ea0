/*
 * An Android ViewModel with no state, built through injection.
 */
package com.oblatro.drumpadapps.configuration

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class UnlockTrackRateAppDialogFragmentViewModel @Inject constructor() : ViewModel()
