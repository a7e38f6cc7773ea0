// Stand-in for the Caltalia subscription SDK (not served): version 2 of the service's HTTP API, as
// the SDK's paywall task calls it.
package com.caltalia.sdk.client

import com.caltalia.sdk.client.dto.CaltaliaPaywallDto
import com.caltalia.sdk.client.dto.ResponseDto

interface CaltaliaServiceV2 {
    fun getPaywalls(): ResponseDto<List<CaltaliaPaywallDto>?>
}
