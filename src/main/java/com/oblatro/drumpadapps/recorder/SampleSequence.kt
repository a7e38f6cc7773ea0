package com.oblatro.drumpadapps.recorder

data class SampleSequence(

        /**
         * Record duration in ms.
         */
        val durationMs: Long,

        /**
         * List of sample events occurred in past.
         */
        val eventList : List<Event>)
{
    /**
     * timestampMs is relative to recording start; type is TYPE_START or TYPE_STOP.
     */
    data class Event(val timestampMs: Long, val sampleId: Long, val type: Int) {
        companion object {
            const val TYPE_START = 0
            const val TYPE_STOP  = 1
        }
    }
}
