/*
 * Opens a server-sent events stream for a URL and forwards its open, close, error and message
 * events to an SseCallbacks object. connect records the URL, builds an EventSource around a new
 * SseListener and starts it. disconnect closes that EventSource, so it depends on connect having
 * run first. Each listener event writes a debug log naming the URL, then calls the matching
 * callback if callbacks is not null.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import com.ixtelin.androidsdk.core.utils.Logger;

import eventsource.EventSource;
import eventsource.EventSourceListener;
import eventsource.ServerSentEvent;

import java.net.URI;

/**
 *  Opens a server-sent events connection and forwards its events to SseCallbacks
 */
public class SseConnection {
    /**
     * Tag for every log line written by the listener, read through getTag().
     */
    private static final String TAG = "e";
    EventSource eventSource = null;
    String url = null;

    public static String getTag() {
        return TAG;
    }

    public void connect(String sseUrl, SseCallbacks callbacks) {
        // The URL is kept so every later log message can name the connection it came from.
        this.url = sseUrl;
        eventSource =  new EventSource.Builder(new SseListener(callbacks), URI.create(url)).build();
        eventSource.start();
    }

    public void disconnect() {
        eventSource.close();
    }

    /**
     * Inner class, so its log messages read the enclosing connection's current url.
     */
    public class SseListener implements EventSourceListener {
            SseCallbacks callbacks;
            public SseListener(SseCallbacks callbacks) {
                this.callbacks = callbacks;
            }

            @Override
            public void onClosed() throws Exception {
                Logger.debug(getTag(), "SSE connection is closed for " + url);
                if(this.callbacks != null) {
                    this.callbacks.onClosed();
                }
            }

            @Override
            public void onComment(String comment) throws Exception {

            }

            @Override
            public void onError(Throwable error) {
                Logger.debug(getTag(), "An error occurred for sse url " + url);
                if(this.callbacks != null) {
                    this.callbacks.onError(error);
                }
            }

            @Override
            public void onMessage(String id, ServerSentEvent event) throws Exception {
                // Messages with null data, or data that is exactly "{}", are dropped without
                // logging or forwarding; only other payloads reach onMessage.
                if(event.getData() != null && !"{}".equals(event.getData())) {
                    Logger.debug(getTag(), "Received CMD in url " + url + " " + id + " " + event.getData());
                    if(this.callbacks != null) {
                        this.callbacks.onMessage(id, event);
                    }
                }
            }

            @Override
            public void onOpen() throws Exception {
                Logger.debug(getTag(), "SSE connection is opened for " + url);
                if(this.callbacks != null) {
                    this.callbacks.onOpen();
                }
            }
        }
}
