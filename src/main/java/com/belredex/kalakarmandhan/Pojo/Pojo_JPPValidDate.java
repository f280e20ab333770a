/*
 * Maps the single NextNovemberLastDate JSON key onto a public string through Gson; the value stays
 * unparsed, so any date logic must parse it.
 */
package com.belredex.kalakarmandhan.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_JPPValidDate
{
    @SerializedName("NextNovemberLastDate")
    public String NextNovemberLastDate;

    public String getNextNovemberLastDate() {
        return NextNovemberLastDate;
    }

    public void setNextNovemberLastDate(String nextNovemberLastDate) {
        NextNovemberLastDate = nextNovemberLastDate;
    }
}
