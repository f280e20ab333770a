/*
 * Holds one district record that Gson decodes from JSON, where each @SerializedName key fills the
 * field below it; the getters and setters only read and replace those fields.
 */
package com.belredex.kalakarmandhan.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_District
{
    @SerializedName("Dist_Id")
    private String Dist_Id;
    @SerializedName("DistName")
    private String DistName;
    /**
     * Region_Id is the same JSON key that Pojo_Region carries, so a district can be matched to its
     * region by comparing these strings with equals.
     */
    @SerializedName("Region_Id")
    private String Region_Id;
    /**
     * A primitive boolean, so when the key is absent from the JSON the field keeps its default of
     * false.
     */
    @SerializedName("IsNondniStop")
    private boolean IsNondniStop;

    public String getDist_Id() {
        return Dist_Id;
    }

    public void setDist_Id(String dist_Id) {
        Dist_Id = dist_Id;
    }

    public String getDistName() {
        return DistName;
    }

    public void setDistName(String distName) {
        DistName = distName;
    }

    public String getRegion_Id() {
        return Region_Id;
    }

    public void setRegion_Id(String region_Id) {
        Region_Id = region_Id;
    }

    public boolean isNondniStop() {
        return IsNondniStop;
    }

    public void setNondniStop(boolean nondniStop) {
        IsNondniStop = nondniStop;
    }
}
