// Stand-in for the Smartlook SDK's ViewType string-value annotation (the SDK is not served by any registry).
package com.smartlook.sdk.smartlook.analytics.video.model.annotation

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION, AnnotationTarget.LOCAL_VARIABLE)
annotation class ViewType
