/*
 * Wraps one error-log upload as a top-priority task: call() sends the stored body through the V1
 * service and returns its response, while counter tracks the retries made by a runner such as
 * LoopRunnable.
 */
package com.caltalia.sdk.tasks

import com.caltalia.sdk.body.ErrorLogsBody
import com.caltalia.sdk.client.CaltaliaServiceV1
import com.caltalia.sdk.client.dto.AttributionDto
import com.caltalia.sdk.client.dto.ResponseDto

class ErrorLogsCallable(
    private val body: ErrorLogsBody,
    private val serviceV1: CaltaliaServiceV1
) : PriorityCallable<ResponseDto<AttributionDto>> {

    override val priority = Int.MAX_VALUE

    override fun call(): ResponseDto<AttributionDto> {
        return serviceV1.sendErrorLogs(body)
    }

    override var counter: Int = 0

}
