/*
 * Fetches the paywall list from the V2 service as a top-priority task; the response payload may be
 * null, and counter tracks retries made by whoever runs the task.
 */
package com.caltalia.sdk.tasks

import com.caltalia.sdk.client.CaltaliaServiceV2
import com.caltalia.sdk.client.dto.CaltaliaPaywallDto
import com.caltalia.sdk.client.dto.ResponseDto

class PaywallsCallable(
    private val service: CaltaliaServiceV2
) : PriorityCallable<ResponseDto<List<CaltaliaPaywallDto>?>> {

    override val priority = Int.MAX_VALUE

    override fun call(): ResponseDto<List<CaltaliaPaywallDto>?> {
        return service.getPaywalls()
    }

    override var counter: Int = 0
}
