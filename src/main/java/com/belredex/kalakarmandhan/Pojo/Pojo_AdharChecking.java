package com.belredex.kalakarmandhan.Pojo;

import com.google.gson.annotations.SerializedName;

/**
 * The eKYC service's answer to generate-otp: its own status code, a message and the reference
 * id that verify-otp needs.
 */
public class Pojo_AdharChecking
{
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("reference_id")
    private String reference_id;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getReference_id() {
        return reference_id;
    }

    public void setReference_id(String reference_id) {
        this.reference_id = reference_id;
    }
}
