/*
 * Maps Region_Id and RegionName JSON keys onto two private strings through Gson; Region_Id is the
 * same key carried by Pojo_District, Pojo_Taluka and Pojo_GMPT, so those records refer to a region
 * by this string.
 */
package com.belredex.kalakarmandhan.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_Region
{

    @SerializedName("Region_Id")
    private String Region_Id;
    @SerializedName("RegionName")
    private String RegionName;

    public String getRegion_Id() {
        return Region_Id;
    }

    public void setRegion_Id(String region_Id) {
        Region_Id = region_Id;
    }

    public String getRegionName() {
        return RegionName;
    }

    public void setRegionName(String regionName) {
        RegionName = regionName;
    }
}
