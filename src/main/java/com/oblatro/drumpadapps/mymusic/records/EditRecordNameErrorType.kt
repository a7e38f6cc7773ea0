/*
 * Lists the two kinds of error, EMPTY and DUPLICATE, for editing a record name.
 */
package com.oblatro.drumpadapps.mymusic.records

enum class EditRecordNameErrorType { EMPTY, DUPLICATE }
