/*
 * A start or stop request for one record id, emitted by RecordInfoAdapter.
 */
package com.oblatro.drumpadapps.mymusic.records

data class RecordPlaybackEvent(
    val recordId: Long,
    val type: Int
) {
    companion object {
        val TYPE_START = 0
        val TYPE_STOP = 1
    }
}
