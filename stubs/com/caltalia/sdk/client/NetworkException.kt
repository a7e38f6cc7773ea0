// Stand-in for the Caltalia subscription SDK (not served): an HTTP error answer of the service,
// with its status code.
package com.caltalia.sdk.client

class NetworkException(val code: Int, message: String) : Exception(message)
