/*
 * Holds one Taluka record that Gson decodes from JSON: its id and name plus the Dist_Id, Region_Id
 * and SSS_TypeId keys it carries. All five are strings that stay null when absent, and the
 * accessors only read or replace them.
 */
package com.belredex.kalakarmandhan.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_Taluka
{
    @SerializedName("Taluka_Id")
    private String Taluka_Id;
    @SerializedName("TalukaName")
    private String TalukaName;
    /**
     * Dist_Id and Region_Id use the same keys as Pojo_District and Pojo_Region, so a list of
     * talukas can be narrowed to one district by comparing Dist_Id with equals.
     */
    @SerializedName("Dist_Id")
    private String Dist_Id;
    @SerializedName("Region_Id")
    private String Region_Id;
    @SerializedName("SSS_TypeId")
    private String SSS_TypeId;

    public String getTaluka_Id() {
        return Taluka_Id;
    }

    public void setTaluka_Id(String taluka_Id) {
        Taluka_Id = taluka_Id;
    }

    public String getTalukaName() {
        return TalukaName;
    }

    public void setTalukaName(String talukaName) {
        TalukaName = talukaName;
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
