/*
 * Lists the three values a lesson title type can take.
 */
package com.oblatro.drumpadapps.track

enum class LessonTitleType { TITLE, GET_READY, PLAY }
