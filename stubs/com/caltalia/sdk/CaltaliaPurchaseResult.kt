// Stand-in for the Caltalia subscription SDK (not served): the outcome of a purchase flow; no
// purchase when none was made.
package com.caltalia.sdk

import com.android.billingclient.api.Purchase

class CaltaliaPurchaseResult(val purchase: Purchase?)
