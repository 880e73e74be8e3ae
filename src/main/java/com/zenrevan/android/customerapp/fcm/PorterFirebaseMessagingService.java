/*
 * Receives Firebase Cloud Messaging callbacks and passes them into app code. onCreate fills the
 * three injected fields from the application's component and creates the logger. onMessageReceived
 * reads those fields, copies the message data into a Bundle and hands it to the notification
 * dispatcher, but only when a customer auth is present. onNewToken passes each refreshed
 * registration token to the uploader.
 */
package com.zenrevan.android.customerapp.fcm;

import app.common2.Logger2;

import app.notification.NotificationDispatcher;

import app.logging6.LoggerFactory;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.zenrevan.android.customerapp.PorterApplication;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import app.customer2.FcmRegistrationIdUploader;

import app.collections.IterableStream;

import javax.inject.Inject;

public class PorterFirebaseMessagingService extends FirebaseMessagingService {
    @Inject public NotificationDispatcher notificationHandler;
    @Inject public FcmRegistrationIdUploader tokenUploader;
    @Inject public CustomerWrapper customerWrapper;

    public Logger2 logger;

    @Override
    public void onCreate() {
        super.onCreate();
        ((PorterApplication) getApplication()).getAppComponent().inject(this);
        logger = LoggerFactory.factory.create(getClass());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        logger.info("Received from: " + remoteMessage.getFrom() + "Notification: " + new Gson().toJson(remoteMessage.getData()));
        // Without a customer auth the message is only logged and then dropped; nothing queues it
        // for later.
        if (customerWrapper.getCustomerAuth() != null) {
            Bundle bundle = new Bundle();
            // Each data entry becomes a string extra under the same key. An empty data map gives
            // an empty Bundle, which is still dispatched.
            IterableStream.of(remoteMessage.getData()).forEach(entry -> bundle.putString(entry.getKey(), entry.getValue()));
            notificationHandler.handleNotification(bundle);
        } else {
            logger.info("Customer not initialized");
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        tokenUploader.uploadNewToken(token);
    }
}
