package com.zenrevan.android.customerapp.root.webview

import javax.inject.Scope

/**
 * Scope of the web view component: one instance per component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WebViewBuilderScope
