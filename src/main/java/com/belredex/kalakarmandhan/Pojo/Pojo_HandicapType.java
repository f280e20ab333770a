/*
 * Maps a JSON object with HandiCapType_Id and HandiCapType keys onto two private strings through
 * Gson; both stay null if their keys are absent.
 */
package com.belredex.kalakarmandhan.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_HandicapType
{
    @SerializedName("HandiCapType_Id")
    private String HandiCapType_Id;
    @SerializedName("HandiCapType")
    private String HandiCapType;

    public String getHandiCapType_Id() {
        return HandiCapType_Id;
    }

    public void setHandiCapType_Id(String handiCapType_Id) {
        HandiCapType_Id = handiCapType_Id;
    }

    public String getHandiCapType() {
        return HandiCapType;
    }

    public void setHandiCapType(String handiCapType) {
        HandiCapType = handiCapType;
    }
}
