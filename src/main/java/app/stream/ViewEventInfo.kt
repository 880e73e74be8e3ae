package app.stream

/**
 * @param viewId id of the view
 * @param event attachment change [AttachmentState] of the view.
 * */
data class ViewEventInfo(val viewId: Int, val event: AttachmentState)
