// Stand-in for the Caltalia subscription SDK (not served): a paywall as the service lists it.
package com.caltalia.sdk.client.dto

class CaltaliaPaywallDto
