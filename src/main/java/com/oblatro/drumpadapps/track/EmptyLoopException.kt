/*
 * Exception type with no message or fields.
 */
package com.oblatro.drumpadapps.track

class EmptyLoopException : Exception()
