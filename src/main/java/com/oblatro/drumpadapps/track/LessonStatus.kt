/*
 * Lists the three states a lesson can be in.
 */
package com.oblatro.drumpadapps.track

enum class LessonStatus {
    IDLE,
    LISTENING,
    PLAYING
}
