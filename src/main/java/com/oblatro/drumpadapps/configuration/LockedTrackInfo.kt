/*
 * Carries the id of one locked track, as picked by SelectRandomLockedTrackInteractor.
 */
package com.oblatro.drumpadapps.configuration

data class LockedTrackInfo(val id: Long)
