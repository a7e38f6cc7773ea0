/*
 * Exception subclass with no message, cause or fields of its own.
 */
package com.oblatro.drumpadapps.purchase

class SubscriptionNotSelectedException : Exception() { }
