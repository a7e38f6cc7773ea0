// Stand-in for the Caltalia subscription SDK (not served): version 1 of the service's HTTP API, as
// the SDK's error-log task calls it.
package com.caltalia.sdk.client

import com.caltalia.sdk.body.ErrorLogsBody
import com.caltalia.sdk.client.dto.AttributionDto
import com.caltalia.sdk.client.dto.ResponseDto

interface CaltaliaServiceV1 {
    fun sendErrorLogs(body: ErrorLogsBody): ResponseDto<AttributionDto>
}
