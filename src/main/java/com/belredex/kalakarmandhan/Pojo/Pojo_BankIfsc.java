package com.belredex.kalakarmandhan.Pojo;

import com.google.gson.annotations.SerializedName;

/**
 * A bank branch found by its IFSC code.
 */
public class Pojo_BankIfsc
{
    @SerializedName("BANK")
    private String BANK;
    @SerializedName("BRANCH")
    private String BRANCH;

    public String getBANK() {
        return BANK;
    }

    public String getBRANCH() {
        return BRANCH;
    }
}
