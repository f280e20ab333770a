/*
 * Holds one family member entry that Gson maps from the JSON keys named in @SerializedName, next
 * to the same location name keys used in Pojo_UserDetails. Accessors only read or write their
 * field; RelationId and Age default to 0 and the Strings to null when a key is missing.
 */
package com.belredex.kalakarmandhan.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_UserFamilyDetails {

    @SerializedName("Id")
    private String Id;
    @SerializedName("Name")
    private String Name;
    /**
     * Held as text, so digits such as leading zeros are kept exactly.
     */
    @SerializedName("AadharNo")
    private String AadharNo;
    /**
     * MemberCount is a String here but an int in Pojo_UserDetails under the same key, so Gson
     * keeps the text as sent and callers must parse it, for example "3" becoming 3, before any
     * arithmetic.
     */
    @SerializedName("MemberCount")
    private String MemberCount;
    @SerializedName("Business")
    private String Business;
    /**
     * RelationId is an int sent next to RelationName; a JSON value that is not a number makes
     * parsing of the entry fail, and nothing here checks that the id and the name match.
     */
    @SerializedName("RelationId")
    private int RelationId;
    @SerializedName("RelationName")
    private String RelationName;
    @SerializedName("Age")
    private int Age;
    @SerializedName("SSS_Type")
    private String SSS_Type;
    @SerializedName("GPName")
    private String GPName;
    @SerializedName("TalukaName")
    private String TalukaName;
    @SerializedName("DistName")
    private String DistName;

    @SerializedName("RegionName")
    private String RegionName;


    public String getDistName() {
        return DistName;
    }

    public void setDistName(String distName) {
        DistName = distName;
    }

    public String getTalukaName() {
        return TalukaName;
    }

    public void setTalukaName(String talukaName) {
        TalukaName = talukaName;
    }

    public String getGPName() {
        return GPName;
    }

    public void setGPName(String GPName) {
        this.GPName = GPName;
    }

    public String getRegionName() {
        return RegionName;
    }

    public void setRegionName(String regionName) {
        RegionName = regionName;
    }

    public String getSSS_Type() {
        return SSS_Type;
    }

    public void setSSS_Type(String SSS_Type) {
        this.SSS_Type = SSS_Type;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getBusiness() {
        return Business;
    }

    public void setBusiness(String business) {
        Business = business;
    }

    public int getRelationId() {
        return RelationId;
    }

    public void setRelationId(int relationId) {
        RelationId = relationId;
    }

    public String getRelationName() {
        return RelationName;
    }

    public void setRelationName(String relationName) {
        RelationName = relationName;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int age) {
        Age = age;
    }

    public String getAadharNo() {
        return AadharNo;
    }

    public void setAadharNo(String aadharNo) {
        AadharNo = aadharNo;
    }

    public String getMemberCount() {
        return MemberCount;
    }

    public void setMemberCount(String memberCount) {
        MemberCount = memberCount;
    }
}
