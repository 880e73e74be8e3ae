/*
 * Handlers that SseConnection's listener calls on open, close, error and message events; the open,
 * close and error handlers here do nothing.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import eventsource.ServerSentEvent;

/**
 * callbacks when sse message is received
 */
public class SseCallbacks {
    public void onClosed() {
    }

    public void onMessage(String id, ServerSentEvent event) {
        throw null;
    }

    public void onError(Throwable error) {

    }

    public void onOpen() {

    }

}
