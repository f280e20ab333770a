/*
 * Holds a version code and version details text that Gson reads from the JSON keys VersionCode and
 * VersionDetails; a missing VersionCode reads as 0.
 */
package com.belredex.kalakarmandhan.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_AppDetails
{
    @SerializedName("VersionCode")
    private int VersionCode;


    @SerializedName("VersionDetails")
    private String VersionDetails;

    public int getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(int versionCode) {
        VersionCode = versionCode;
    }

    public String getVersionDetails() {
        return VersionDetails;
    }

    public void setVersionDetails(String versionDetails) {
        VersionDetails = versionDetails;
    }
}
