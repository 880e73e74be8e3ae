/*
 * Holds a response parsed from JSON: a PaytmParams object with upper-case keys, an OtherParams
 * object with one URL, and four top-level values. The same JSON mapping carries the object between
 * Android components, because writeToParcel and CREATOR turn it into a single string and back.
 * Every value is final and set once by the @JsonCreator constructor, so the object does not change
 * after parsing.
 */
package com.zenrevan.android.customerapp.rest;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import app.common2.JsonSerializer;

import java.io.IOException;

/**
 * Parcelable through JSON: writeToParcel stores the whole object as one string from JsonSerializer,
 * and CREATOR reads one string back and parses it with the same mapper.
 */
public class PaytmAddMoneyResponse implements Parcelable {
  /**
   * Tag for the error logs written when parcel serialization or parsing fails.
   */
  private static final String LOG_TAG = "AppLog.CustomerApp." + PaytmAddMoneyResponse.class.getSimpleName();

  @JsonProperty(paytmParamsField) public final PaytmParams paytmParams;
  @JsonProperty(otherParamsField) public final OtherParams otherParams;
  @JsonProperty(timeStampField) public final String timestamp;
  @JsonProperty(methodField) public final String method;
  @JsonProperty(messageField) public final String message;
  @JsonProperty(loginStatusField) public final boolean loginStatus;

  public static final String CLASS_ID = "paytm_add_money_response";

  @JsonCreator
  public PaytmAddMoneyResponse(
          @JsonProperty(paytmParamsField) PaytmParams paytmParams,
          @JsonProperty(otherParamsField) OtherParams otherParams,
          @JsonProperty(timeStampField) String timestamp,
          @JsonProperty(methodField) String method,
          @JsonProperty(messageField) String message,
          @JsonProperty(loginStatusField) boolean loginStatus) {
    this.paytmParams = paytmParams;
    this.otherParams = otherParams;
    this.timestamp = timestamp;
    this.method = method;
    this.message = message;
    this.loginStatus = loginStatus;
  }

  /**
   * These key names are compile-time constants, which is why the annotations above may refer to
   * them before they are declared.
   */
  private static final String paytmParamsField = "paytm_params";
  private static final String otherParamsField = "other_params";
  private static final String timeStampField = "timestamp";
  private static final String methodField = "method";
  private static final String messageField = "message";
  private static final String loginStatusField = "login_status";

  // JSON Getters

  /**
   * JSON field {@link PaytmAddMoneyResponse#paytmParamsField}
   *
   * @return PaytmParams
   */
  public PaytmParams getPaytmParams() {
    return paytmParams;
  }

  /**
   * JSON field {@link PaytmAddMoneyResponse#otherParamsField}
   *
   * @return OtherParams
   */
  public OtherParams getOtherParams() {
    return otherParams;
  }

  /**
   * JSON field {@link PaytmAddMoneyResponse#timeStampField}
   *
   * @return timestamp
   */
  public String getTimestamp() {
    return timestamp;
  }

  /**
   * JSON field {@link PaytmAddMoneyResponse#methodField}
   *
   * @return method
   */
  public String getMethod() {
    return method;
  }

  /**
   * JSON field {@link PaytmAddMoneyResponse#messageField}
   *
   * @return message
   */
  public String getMessage() {
    return message;
  }

  /**
   * JSON field {@link PaytmAddMoneyResponse#loginStatusField}
   *
   * @return loginStatus
   */
  public boolean getLoginStatus() {
    return loginStatus;
  }


  /**
   * Returns 0 because the parcel carries only a string and no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    try {
      // The whole object becomes one JSON string, so the parcel layout depends only on the JSON
      // keys and not on field order. On a JsonProcessingException the error is logged and nothing
      // is written.
      parcel.writeString(JsonSerializer.getInstance().serializeToString(this));
    } catch (JsonProcessingException e) {
      Log.e(LOG_TAG, "Failed to deserialize PaytmAddMoneyResponse object", e);
    }
  }

  /**
   * CREATOR is the static field Android looks up to rebuild instances from a Parcel; both
   * overrides just delegate to the helpers below.
   */
  public static final Creator<PaytmAddMoneyResponse> CREATOR = new Creator<PaytmAddMoneyResponse>() {
    @Override
    public PaytmAddMoneyResponse createFromParcel(Parcel in) {
      return readFromParcel(in);
    }

    @Override
    public PaytmAddMoneyResponse[] newArray(int size) {
      return createArray(size);
    }

    public PaytmAddMoneyResponse readFromParcel(Parcel in) {
      try {
        // Reads the one string written by writeToParcel and parses it back into a new instance
        // through the @JsonCreator constructor.
        return JsonSerializer.getInstance().fromString(in.readString(), PaytmAddMoneyResponse.class);
      } catch (IOException e) {
        Log.e(LOG_TAG, "Failed to deserialize PaytmAddMoneyResponse object", e);
        // A parse failure is logged and yields null, so createFromParcel can return null to its
        // caller.
        return null;
      }
    }

    // Returns an array of nulls of the requested length, as Parcelable.Creator.newArray expects.
    public PaytmAddMoneyResponse[] createArray(int size) {
      return new PaytmAddMoneyResponse[size];
    }
  };

  /**
   * Nested object under other_params, whose single key is paytm_add_money_url.
   */
  public static class OtherParams {
    @JsonProperty(paytmAddMoneyUrlField) public final String paytmAddMoneyUrl;
    private static final String paytmAddMoneyUrlField = "paytm_add_money_url";

    @JsonCreator
    public OtherParams(
            @JsonProperty(paytmAddMoneyUrlField) String paytmAddMoneyUrl) {
      this.paytmAddMoneyUrl = paytmAddMoneyUrl;
    }
  }

  /**
   * Nested object under paytm_params, whose fourteen keys are written in upper case, unlike the
   * snake-case keys of the outer object.
   */
  public static class PaytmParams {
    @JsonProperty(emailField) public final String email;
    /**
     * custId and txnAmount are held as int, so they cannot hold values beyond the int range.
     */
    @JsonProperty(custIdField) public final int custId;
    @JsonProperty(mobileField) public final String mobile;
    @JsonProperty(ssoTokenField) public final String ssoToken;
    @JsonProperty(txnAmountField) public final int txnAmount;
    @JsonProperty(orderIdField) public final String orderId;
    @JsonProperty(requestTypeField) public final String requestType;
    @JsonProperty(channelIdField) public final String channelId;
    @JsonProperty(industryTypeIdField) public final String industryTypeId;
    @JsonProperty(websiteField) public final String website;
    @JsonProperty(themeField) public final String theme;
    @JsonProperty(midField) public final String mid;
    @JsonProperty(callbackUrlField) public final String callbackUrl;
    @JsonProperty(checksumHashField) public final String checksumHash;

    private static final String emailField = "EMAIL";
    private static final String custIdField = "CUST_ID";
    private static final String mobileField = "MOBILE";
    private static final String ssoTokenField = "SSO_TOKEN";
    private static final String txnAmountField = "TXN_AMOUNT";
    private static final String orderIdField = "ORDER_ID";
    private static final String requestTypeField = "REQUEST_TYPE";
    private static final String channelIdField = "CHANNEL_ID";
    private static final String industryTypeIdField = "INDUSTRY_TYPE_ID";
    private static final String websiteField = "WEBSITE";
    private static final String themeField = "THEME";
    private static final String midField = "MID";
    private static final String callbackUrlField = "CALLBACK_URL";
    private static final String checksumHashField = "CHECKSUMHASH";

    /**
     * All fourteen values are taken from the JSON keys given in the annotations and stored
     * unchanged.
     */
    @JsonCreator
    public PaytmParams(
            @JsonProperty(emailField) String email,
            @JsonProperty(custIdField) int custId,
            @JsonProperty(mobileField) String mobile,
            @JsonProperty(ssoTokenField) String ssoToken,
            @JsonProperty(txnAmountField) int txnAmount,
            @JsonProperty(orderIdField) String orderId,
            @JsonProperty(requestTypeField) String requestType,
            @JsonProperty(channelIdField) String channelId,
            @JsonProperty(industryTypeIdField) String industryTypeId,
            @JsonProperty(websiteField) String website,
            @JsonProperty(themeField) String theme,
            @JsonProperty(midField) String mid,
            @JsonProperty(callbackUrlField) String callbackUrl,
            @JsonProperty(checksumHashField) String checksumHash) {
      this.email = email;
      this.custId = custId;
      this.mobile = mobile;
      this.ssoToken = ssoToken;
      this.txnAmount = txnAmount;
      this.orderId = orderId;
      this.requestType = requestType;
      this.channelId = channelId;
      this.industryTypeId = industryTypeId;
      this.website = website;
      this.theme = theme;
      this.mid = mid;
      this.callbackUrl = callbackUrl;
      this.checksumHash = checksumHash;
    }
  }
}
