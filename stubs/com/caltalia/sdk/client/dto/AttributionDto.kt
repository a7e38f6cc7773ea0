// Stand-in for the Caltalia subscription SDK (not served): the service's answer to sent logs.
package com.caltalia.sdk.client.dto

class AttributionDto
