/*
 * Options for opening the main screen: entry type, optional track and a follow-up action.
 */
package com.oblatro.drumpadapps

data class OpenMainInfo(
    val type: OpenMainType,
    val openTrackInfo: OpenTrackInfo? = null,
    val postMainAction: MainActivityViewModel.PostMainAction? = null,
)
