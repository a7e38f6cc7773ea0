// Stand-in for the Caltalia subscription SDK (not served): the envelope of a service answer.
package com.caltalia.sdk.client.dto

class ResponseDto<T>(val data: T)
