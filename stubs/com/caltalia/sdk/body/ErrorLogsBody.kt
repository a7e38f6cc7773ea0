// Stand-in for the Caltalia subscription SDK (not served): the error logs the SDK sends.
package com.caltalia.sdk.body

class ErrorLogsBody(val logs: List<String>)
