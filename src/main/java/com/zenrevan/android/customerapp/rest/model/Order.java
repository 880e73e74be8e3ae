/*
 * Models a booking order that is read from and written to JSON with snake_case keys and that
 * Android passes between components as a Parcelable. The same key constants drive both the
 * @JsonCreator constructor and the annotated getters, so the JSON that writeToParcel produces is
 * read back by CREATOR through that constructor. After construction, only driver, order id and
 * status can be changed.
 */
package com.zenrevan.android.customerapp.rest.model;

import app.common2.JsonSerializer;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;

import errors.ErrorReporter;

import java.io.IOException;

public class Order implements Parcelable {

    private static final String LOG_TAG = "HaulixLog.CustomerApp.Order";

    /**
     * These JSON key names are shared by the creator parameters and the getter annotations, so
     * renaming one changes both the input format and the output format.
     */
    private static final String driverField = "driver";
    private static final String geoRegionIdField = "geo_region_id";
    private static final String orderIdField = "order_id";
    private static final String paymentModeField = "payment_mode";
    private static final String pickupTimeField = "pickup_time";
    private static final String statusField = "status";
    private static final String vehicleField = "vehicle";

    private Driver driver;
    private OrderVehicle vehicle;
    private int geoRegionId;
    private long pickupTime;
    private String orderId;
    private PaymentMode paymentMode;
    private Status status;

    @JsonCreator
    public Order(
            @JsonProperty(paymentModeField) PaymentMode paymentMode,
            @JsonProperty(geoRegionIdField) int geoRegionId,
            @JsonProperty(orderIdField) String orderId,
            @JsonProperty(statusField) Status status,
            @JsonProperty(pickupTimeField) long pickupTime,
            @JsonProperty(driverField) Driver driver,
            @JsonProperty(vehicleField) OrderVehicle vehicle) {
        this.paymentMode = paymentMode;
        this.geoRegionId = geoRegionId;
        this.pickupTime = pickupTime;
        this.orderId = orderId;
        this.driver = driver;
        this.status = status;
        this.vehicle = vehicle;
    }

    /**
     * Reference fields stay null, and geoRegionId and pickupTime stay 0.
     */
    public Order() {
    }

    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @JsonProperty(driverField)
    public Driver getDriver() {
        return driver;
    }

    @JsonProperty(geoRegionIdField)
    public int getGeoRegionId() {
        return geoRegionId;
    }

    @JsonProperty(orderIdField)
    public String getOrderId() {
        return orderId;
    }

    @JsonProperty(paymentModeField)
    public PaymentMode getPaymentMode() {
        return paymentMode;
    }

    @JsonProperty(pickupTimeField)
    public long getPickupTime() {
        return pickupTime;
    }

    @JsonProperty(statusField)
    public Status getStatus() {
        return status;
    }

    @JsonProperty(vehicleField)
    public OrderVehicle getVehicle() {
        return vehicle;
    }

    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(JsonSerializer.getInstance().serializeToString(this));
        } catch (JsonProcessingException e) {
            ErrorReporter.onError(e);
            Log.e(LOG_TAG, "Failed to serialize order object to string", e);
        }
    }

    public static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel source) {
            try {
                // Reads back the single JSON string that writeToParcel wrote and maps it through
                // the creator constructor. On an IOException it reports, logs and returns null, so
                // callers can receive a null order.
                return JsonSerializer.getInstance().fromString(source.readString(), Order.class);
            } catch (IOException e) {
                ErrorReporter.onError(e);
                Log.e(getLogTag(), "Failed to deserialize order object", e);
                return null;
            }
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    /**
     * The constant names are lowercase so that Jackson's default name-based enum mapping matches
     * the JSON values directly; for example, "card" becomes PaymentMode.card.
     */
    public enum PaymentMode {
        cash, paytm, card
    }
    /**
     * The same name-based mapping applies here: the JSON value "fare_update" becomes
     * Status.fare_update.
     */
    public enum Status {
        unallocated, allocated, live, completed, cancelled, fare_update
    }
}
