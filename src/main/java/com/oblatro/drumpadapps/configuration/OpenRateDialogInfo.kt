/*
 * Data holder with one optional track id that defaults to null.
 */
package com.oblatro.drumpadapps.configuration

data class OpenRateDialogInfo(val unlockTrackId: Long? = null)
