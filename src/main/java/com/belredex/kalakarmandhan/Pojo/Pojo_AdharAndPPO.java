/*
 * Carries an application record that Gson reads from JSON. It pairs an Aadhar number and a PPO
 * number with region, district, taluka and GP ids and names, approval and verification flags,
 * photo data and the Varas fields. Every field is public and also has a getter and a setter, so
 * callers can use either and see the same value. The flags are a mix of int, boolean and String
 * types, and Gson reads each one as its declared type. The class does not implement Serializable.
 */
package com.belredex.kalakarmandhan.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_AdharAndPPO {
    /**
     * Gson matches keys exactly, case included, so Aadharno must keep this spelling even though
     * the other keys use a different style.
     */
    @SerializedName("Aadharno")
    public String aadharno;

    @SerializedName("ApplicationId")
    public String applicationId;

    /**
     * These ids are held as String. Gson's string reading also accepts JSON numbers, so a numeric
     * id arrives as its text, for example 12 becomes "12".
     */
    @SerializedName("GP_Id")
    public String gP_Id;

    @SerializedName("Taluka_Id")
    public String taluka_Id;

    @SerializedName("Dist_Id")
    public String dist_Id;

    @SerializedName("Region_Id")
    public String region_Id;
    @SerializedName("SSS_TypeId")
    public String sSS_TypeId;

    /**
     * This is an int while IsDistApproval below is a String, so the two approval keys are read
     * with different types. A missing IsDirectorApproval becomes 0.
     */
    @SerializedName("IsDirectorApproval")
    public int isDirectorApproval;
    @SerializedName("IsDistApproval")
    public String isDistApproval;

    @SerializedName("SSS_Type")
    public String sSS_Type;

    @SerializedName("FullName")
    public String FullName;
    @SerializedName("PPO_No")
    public String pPO_No;
    @SerializedName("PhotoPath")
    public String photoPath;
    @SerializedName("MobileNo")
    public String mobileNo;

    @SerializedName("RegionName")
    public String regionName;
    @SerializedName("DistName")
    public String distName;

    @SerializedName("TalukaName")
    public String talukaName;
    @SerializedName("GPName")
    public String gPName;
    /**
     * Declared boolean, while IsPhotoFlag1 is a String, so Gson expects a JSON true or false for
     * this key. A missing key leaves the value false.
     */
    @SerializedName("IsPhotoFlag")
    public boolean isPhotoFlag;

    /**
     * The verification and agreement keys are held as String, so checking them means comparing
     * against the text form found in the JSON, not testing a boolean.
     */
    @SerializedName("AIsAadharVerifed1")
    public String aIsAadharVerifed1;
    @SerializedName("AProfileImage")
    public String aProfileImage;

    @SerializedName("IsPhotoFlag1")
    public String isPhotoFlag1;

    @SerializedName("IsAgreeCondition")
    public String isAgreeCondition;
    @SerializedName("AIsAadharVerifed")
    public String aIsAadharVerifed;

    /**
     * An int, so a missing key reads as 0.
     */
    @SerializedName("IsVaras")
    public int IsVaras;
    @SerializedName("ArtTypeOther")
    public String ArtTypeOther;
    @SerializedName("VarasAProfileImage")
    public String VarasAProfileImage;
    @SerializedName("VarasPhotoPath")
    public String VarasPhotoPath;
    @SerializedName("VarasdarAadharNo")
    public String VarasdarAadharNo;
    @SerializedName("VarasdarMobileNo")
    public String VarasdarMobileNo;



    /**
     * The accessors only pass values through to the public fields and add no conversion or check.
     * A direct field write and a setter call have the same effect.
     */
    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getgP_Id() {
        return gP_Id;
    }

    public void setgP_Id(String gP_Id) {
        this.gP_Id = gP_Id;
    }

    public String getTaluka_Id() {
        return taluka_Id;
    }

    public void setTaluka_Id(String taluka_Id) {
        this.taluka_Id = taluka_Id;
    }

    public String getDist_Id() {
        return dist_Id;
    }

    public void setDist_Id(String dist_Id) {
        this.dist_Id = dist_Id;
    }

    public String getRegion_Id() {
        return region_Id;
    }

    public void setRegion_Id(String region_Id) {
        this.region_Id = region_Id;
    }

    public String getsSS_TypeId() {
        return sSS_TypeId;
    }

    public void setsSS_TypeId(String sSS_TypeId) {
        this.sSS_TypeId = sSS_TypeId;
    }

    public int getIsDirectorApproval() {
        return isDirectorApproval;
    }

    public void setIsDirectorApproval(int isDirectorApproval) {
        this.isDirectorApproval = isDirectorApproval;
    }

    public String getIsDistApproval() {
        return isDistApproval;
    }

    public void setIsDistApproval(String isDistApproval) {
        this.isDistApproval = isDistApproval;
    }

    public String getAadharno() {
        return aadharno;
    }

    public void setAadharno(String aadharno) {
        this.aadharno = aadharno;
    }

    public String getsSS_Type() {
        return sSS_Type;
    }

    public void setsSS_Type(String sSS_Type) {
        this.sSS_Type = sSS_Type;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getDistName() {
        return distName;
    }

    public void setDistName(String distName) {
        this.distName = distName;
    }

    public String getTalukaName() {
        return talukaName;
    }

    public void setTalukaName(String talukaName) {
        this.talukaName = talukaName;
    }

    public String getgPName() {
        return gPName;
    }

    public void setgPName(String gPName) {
        this.gPName = gPName;
    }

    public String getIsAgreeCondition() {
        return isAgreeCondition;
    }

    public void setIsAgreeCondition(String isAgreeCondition) {
        this.isAgreeCondition = isAgreeCondition;
    }

    public String getaIsAadharVerifed() {
        return aIsAadharVerifed;
    }

    public void setaIsAadharVerifed(String aIsAadharVerifed) {
        this.aIsAadharVerifed = aIsAadharVerifed;
    }

    public String getpPO_No() {
        return pPO_No;
    }

    public void setpPO_No(String pPO_No) {
        this.pPO_No = pPO_No;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * isPhotoFlag and setPhotoFlag drop the is prefix from the field name. This does not affect
     * the JSON, which Gson maps through the fields.
     */
    public boolean isPhotoFlag() {
        return isPhotoFlag;
    }

    public void setPhotoFlag(boolean photoFlag) {
        isPhotoFlag = photoFlag;
    }

    public String getaIsAadharVerifed1() {
        return aIsAadharVerifed1;
    }

    public void setaIsAadharVerifed1(String aIsAadharVerifed1) {
        this.aIsAadharVerifed1 = aIsAadharVerifed1;
    }

    public String getaProfileImage() {
        return aProfileImage;
    }

    public void setaProfileImage(String aProfileImage) {
        this.aProfileImage = aProfileImage;
    }

    public String getIsPhotoFlag1() {
        return isPhotoFlag1;
    }

    public void setIsPhotoFlag1(String isPhotoFlag1) {
        this.isPhotoFlag1 = isPhotoFlag1;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getArtTypeOther() {
        return ArtTypeOther;
    }

    public void setArtTypeOther(String artTypeOther) {
        ArtTypeOther = artTypeOther;
    }

    public int getIsVaras() {
        return IsVaras;
    }

    public void setIsVaras(int isVaras) {
        IsVaras = isVaras;
    }

    public String getVarasAProfileImage() {
        return VarasAProfileImage;
    }

    public void setVarasAProfileImage(String varasAProfileImage) {
        VarasAProfileImage = varasAProfileImage;
    }

    public String getVarasPhotoPath() {
        return VarasPhotoPath;
    }

    public void setVarasPhotoPath(String varasPhotoPath) {
        VarasPhotoPath = varasPhotoPath;
    }

    public String getVarasdarAadharNo() {
        return VarasdarAadharNo;
    }

    public void setVarasdarAadharNo(String varasdarAadharNo) {
        VarasdarAadharNo = varasdarAadharNo;
    }

    public String getVarasdarMobileNo() {
        return VarasdarMobileNo;
    }

    public void setVarasdarMobileNo(String varasdarMobileNo) {
        VarasdarMobileNo = varasdarMobileNo;
    }
}
