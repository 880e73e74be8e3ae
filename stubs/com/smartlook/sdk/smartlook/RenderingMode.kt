// Stand-in for the Smartlook SDK's RenderingMode string-value annotation (the SDK is not served by any registry).
package com.smartlook.sdk.smartlook

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION, AnnotationTarget.LOCAL_VARIABLE)
annotation class RenderingMode
