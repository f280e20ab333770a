/*
 * Holds one GMPT record that Gson fills from JSON through the @SerializedName keys: its GP_Id and
 * GPName, plus the Taluka_Id, Dist_Id, Region_Id and SSS_TypeId strings it carries.
 */
package com.belredex.kalakarmandhan.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_GMPT
{
    @SerializedName("GP_Id")
    private String GP_Id;
    @SerializedName("GPName")
    private String GPName;
    /**
     * These four ids use the same JSON keys as the matching fields in Pojo_Taluka, Pojo_District,
     * Pojo_Region and Pojo_SSSanstha, so records from those lists can be matched with
     * String.equals rather than ==.
     */
    @SerializedName("Taluka_Id")
    private String Taluka_Id;
    @SerializedName("Dist_Id")
    private String Dist_Id;
    @SerializedName("Region_Id")
    private String Region_Id;
    @SerializedName("SSS_TypeId")
    private String SSS_TypeId;

    public String getGP_Id() {
        return GP_Id;
    }

    public void setGP_Id(String GP_Id) {
        this.GP_Id = GP_Id;
    }

    public String getGPName() {
        return GPName;
    }

    public void setGPName(String GPName) {
        this.GPName = GPName;
    }

    public String getTaluka_Id() {
        return Taluka_Id;
    }

    public void setTaluka_Id(String taluka_Id) {
        Taluka_Id = taluka_Id;
    }

    public String getDist_Id() {
        return Dist_Id;
    }

    public void setDist_Id(String dist_Id) {
        Dist_Id = dist_Id;
    }

    public String getRegion_Id() {
        return Region_Id;
    }

    public void setRegion_Id(String region_Id) {
        Region_Id = region_Id;
    }

    public String getSSS_TypeId() {
        return SSS_TypeId;
    }

    public void setSSS_TypeId(String SSS_TypeId) {
        this.SSS_TypeId = SSS_TypeId;
    }
}
