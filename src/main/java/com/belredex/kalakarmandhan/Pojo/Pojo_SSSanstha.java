/*
 * Maps SSS_TypeId and SSS_Type JSON keys onto two strings via Gson; SSS_TypeId is the same key
 * carried by Pojo_Taluka and Pojo_GMPT, so their records match an entry here.
 */
package com.belredex.kalakarmandhan.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_SSSanstha
{
    @SerializedName("SSS_TypeId")
    private String SSS_TypeId;
    @SerializedName("SSS_Type")
    private String SSS_Type;

    public String getSSS_TypeId() {
        return SSS_TypeId;
    }

    public void setSSS_TypeId(String SSS_TypeId) {
        this.SSS_TypeId = SSS_TypeId;
    }

    public String getSSS_Type() {
        return SSS_Type;
    }

    public void setSSS_Type(String SSS_Type) {
        this.SSS_Type = SSS_Type;
    }
}
