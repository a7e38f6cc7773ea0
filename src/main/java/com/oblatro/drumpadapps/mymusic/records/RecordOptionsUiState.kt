/*
 * The record options UI is either in its base view or in rename mode.
 */
package com.oblatro.drumpadapps.mymusic.records

enum class RecordOptionsUiState {
    BASE,
    RENAME
}
