/*
 * An exception with no message or cause, told apart only by its class.
 */
package com.oblatro.drumpadapps.purchase

class BillingServiceDisconnectedException : Exception()
