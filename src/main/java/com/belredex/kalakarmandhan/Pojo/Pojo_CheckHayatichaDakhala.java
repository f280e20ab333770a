/*
 * Holds one record made of the keys HId, TransYearId, ApplicationId, Date, ValidDate, Expired and
 * IsExpire. Gson maps these onto public fields, which also have getters and setters. The dates
 * stay as strings and are not parsed here.
 */
package com.belredex.kalakarmandhan.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_CheckHayatichaDakhala {
    @SerializedName("HId")
    public String hId;

    @SerializedName("TransYearId")
    public String transYearId;

    @SerializedName("ApplicationId")
    public String applicationId;

    @SerializedName("Date")
    public String date;

    @SerializedName("ValidDate")
    public String validDate;

    /**
     * There are two expiry fields: Expired as text and IsExpire as an int, which reads as 0 when
     * its key is missing. The class does not keep the two in agreement.
     */
    @SerializedName("Expired")
    public String expired;

    @SerializedName("IsExpire")
    public int isExpire;

    public String gethId() {
        return hId;
    }

    public void sethId(String hId) {
        this.hId = hId;
    }

    public String getTransYearId() {
        return transYearId;
    }

    public void setTransYearId(String transYearId) {
        this.transYearId = transYearId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getExpired() {
        return expired;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    public int getIsExpire() {
        return isExpire;
    }

    public void setIsExpire(int isExpire) {
        this.isExpire = isExpire;
    }
}
