/*
 * An exception that keeps the BillingResult of a failed launch so callers can inspect it.
 */
package com.oblatro.drumpadapps.purchase

import com.android.billingclient.api.BillingResult

class LaunchBillingFlowFailedException(val billingResult: BillingResult) : Exception()
