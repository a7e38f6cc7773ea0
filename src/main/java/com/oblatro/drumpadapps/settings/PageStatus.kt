/*
 * Lists the three states a page can be in: in progress, succeeded or failed.
 */
package com.oblatro.drumpadapps.settings

enum class PageStatus {
    IN_PROGRESS,
    SUCCESS,
    FAILURE,
}
