/*
 * Holds a single Aadhaar number string, read and written through its getter and setter.
 */
package com.belredex.kalakarmandhan.Pojo;

public class Pojo_AdharNumber
{
    private String AdharNumber;

    public String getAdharNumber() {
        return AdharNumber;
    }

    public void setAdharNumber(String adharNumber) {
        AdharNumber = adharNumber;
    }
}
