/*
 * Holds one amount for a month and year against an application id and bank holder name, with every
 * field a String bound to its JSON key by @SerializedName and plain accessors around it.
 */
package com.belredex.kalakarmandhan.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_UserMonthlyPension {

    @SerializedName("ApplicationId")
    private String ApplicationId;
    @SerializedName("BankHolderName")
    private String BankHolderName;
    @SerializedName("Month")
    private String Month;
    @SerializedName("TransactionYear")
    private String TransactionYear;
    /**
     * Amount, Month and TransactionYear stay text, so sums or ordering need parsing first, for
     * example "1500" to 1500; compared as text, "10" sorts before "9".
     */
    @SerializedName("Amount")
    private String Amount;

    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    public String getBankHolderName() {
        return BankHolderName;
    }

    public void setBankHolderName(String bankHolderName) {
        BankHolderName = bankHolderName;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    public String getTransactionYear() {
        return TransactionYear;
    }

    public void setTransactionYear(String transactionYear) {
        TransactionYear = transactionYear;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }
}
