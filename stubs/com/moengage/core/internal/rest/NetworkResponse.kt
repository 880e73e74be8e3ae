// Stand-in for the MoEngage SDK's NetworkResponse (the SDK is not served by any registry): the answer
// of an SDK API call, a success with its body or a failure with its code and message (the bundled
// ResponseSuccess and ResponseFailure).
package com.moengage.core.internal.rest

sealed interface NetworkResponse
