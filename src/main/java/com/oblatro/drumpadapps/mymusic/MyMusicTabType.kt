/*
 * Lists the My Music tabs, each with a fixed numeric id.
 */
package com.oblatro.drumpadapps.mymusic

enum class MyMusicTabType(val id: Long) {
    PURCHASES(id = 1),
    FAVORITES(id = 2),
    SAVED_TRACKS(id = 3)
}
