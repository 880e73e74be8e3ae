/*
 * Hands three collaborators to a PorterFirebaseMessagingService by writing straight into its
 * fields. There is one static method per field, so the service needs no constructor arguments.
 * Each call overwrites any value already set, and nothing here checks for null.
 */
package app.customer2;

import app.notification.NotificationDispatcher;
import app.provider2.Marker;

import com.zenrevan.android.customerapp.fcm.PorterFirebaseMessagingService;
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

public final class FirebaseServiceInjector implements Marker<PorterFirebaseMessagingService> {

    public static void injectCustomerWrapper(PorterFirebaseMessagingService instance, CustomerWrapper customerWrapper) {
        instance.customerWrapper = customerWrapper;
    }

    /**
     * The uploader is stored as the service's token uploader.
     */
    public static void injectFcmRegistrationIdUploader(PorterFirebaseMessagingService instance, FcmRegistrationIdUploader fcmRegistrationIdUploader) {
        instance.tokenUploader = fcmRegistrationIdUploader;
    }

    /**
     * The dispatcher goes into the service's notificationHandler field, even though the method's
     * name says router.
     */
    public static void injectNotificationRouter(PorterFirebaseMessagingService instance, NotificationDispatcher notificationDispatcher) {
        instance.notificationHandler = notificationDispatcher;
    }
}
