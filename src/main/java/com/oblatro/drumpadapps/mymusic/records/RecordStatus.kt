/*
 * Integer status codes for a record: draft or saved.
 */
package com.oblatro.drumpadapps.mymusic.records

object RecordStatus {
    const val DRAFT = 0
    const val SAVED = 1
}
