/*
 * Lists two referral sharing options; default_ carries an underscore because default is a reserved
 * word in Java.
 */
package com.zenrevan.android.customerapp.rest.model;

public enum ReferralSharingMedia {
    whatsapp, default_
}
