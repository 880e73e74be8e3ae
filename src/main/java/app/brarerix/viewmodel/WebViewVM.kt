/*
 * Holds web view settings; DOM storage and file access default to off.
 */
package app.brarerix.viewmodel

data class WebViewVM(
	val title: String? = null,
	val enableDomStorage: Boolean = false,
	val allowFileAccess: Boolean = false,
	val tag: String? = null,
	val additionalSupportParams: Any? = null
)
