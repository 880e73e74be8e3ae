/*
 * States of the review screen: empty, or content that is loading, has failed, or shows a minimum
 * balance.
 */
package com.zenrevan.android.customerapp.loggedin.review

sealed class ReviewState2 {
    object EmptyState : ReviewState2()
    sealed class ContentState : ReviewState2() {
        object LoadingContent : ContentState()
        class MinBalanceContent(val minBalance: Double) : ContentState()
        object ErrorContent : ContentState()
    }
}
