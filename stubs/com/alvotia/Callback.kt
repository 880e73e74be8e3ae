// Stand-in for the Alvotia SDK's Callback, written from the tree's CallbackResultForwarder (not in the
// tree, not served).
package com.alvotia

fun interface Callback {
    fun onCompleted(result: Any?)
}
