/*
 * Holds one flag saying whether JavaScript is enabled; the companion's defaultConfig builds an
 * instance with it set to true.
 */
package app.javascript

import app.annotations.MethodAnnotation

class JavascriptConfig(val isJavaScriptEnabled: Boolean) {
    override fun toString(): String {
        return "JavascriptConfig(isJavascriptEnabled=$isJavaScriptEnabled)"
    }

    companion object {
        @MethodAnnotation
        fun defaultConfig(): JavascriptConfig {
            return JavascriptConfig(true)
        }
    }
}
