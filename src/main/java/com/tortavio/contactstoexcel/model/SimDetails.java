/*
 * Holds the phone number, SIM ids and device id, any of which may be null, and renders them as
 * four labelled lines. A null field prints as null.
 */
package com.tortavio.contactstoexcel.model;

public class SimDetails {
    public String phoneNumber;
    public String simSerialNumber;
    public String subscriberId;
    public String deviceId;

    @Override
    public String toString() {
        return "Phone number: " + phoneNumber
                + "\nSIM serial number: " + simSerialNumber
                + "\nSubscriber ID: " + subscriberId
                + "\nDevice ID: " + deviceId;
    }
}
