package com.belredex.kalakarmandhan.Pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One important notice (महत्त्वाची सूचना) as the dashboard's short list shows it.
 */
public class Pojo_MahtvachyaSuchana
{
    @SerializedName("Title")
    public String Title;
}
