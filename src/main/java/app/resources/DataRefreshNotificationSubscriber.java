package app.resources;

import app.domain.updates.UpdatableDomainModel;

import com.zenrevan.android.customerapp.rest.model.notification.DataRefreshNotification;

/**
 * A sub type of updatable domain model for data refresh notifications.
 */
public interface DataRefreshNotificationSubscriber extends UpdatableDomainModel<DataRefreshNotification> {
}
