/*
 * Carries one record that Gson builds from JSON, joining applicant and location fields with the
 * state of its Dakhla upload, live photo and video. Every field is public and tagged with
 * @SerializedName, so Gson writes the fields directly and other code can read them with or without
 * the getters and setters, which only copy values in and out. Each value is kept as the JSON gives
 * it: dates and most flags stay strings and nothing is parsed or checked here.
 */
package com.belredex.kalakarmandhan.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_HayatichaDakhala
{
    /**
     * Left null when the JSON lacks the HId key, as is every String field in this class.
     */
    @SerializedName("HId")
    public String hId;

    /**
     * Declared ahead of the transYearId field it returns, which Java allows because member order
     * does not matter to methods.
     */
    public String getTransYearId() {
        return transYearId;
    }

    public void setTransYearId(String transYearId) {
        this.transYearId = transYearId;
    }

    @SerializedName("TransYearId")
    public String transYearId;

    @SerializedName("ApplicationId")
    public String applicationId;

    /**
     * Held as the raw JSON string, so any date comparison or formatting must parse it first; the
     * same holds for validDate, mandhanChaluDate, distApprovalDate and the other date-named
     * fields.
     */
    @SerializedName("Date")
    public String date;

    /**
     * The only int flag, while IsLivePhoto, IsVideo and IsDistApproval are strings; an absent key
     * leaves 0 here but null in those, so the string flags must be null-checked and compared with
     * equals.
     */
    @SerializedName("IsDakhlaUpload")
    public int isDakhlaUpload;

    /**
     * Paired with dakhlaUploadPathURL from a separate key; the two are stored independently and
     * nothing here derives one from the other.
     */
    @SerializedName("DakhlaUploadPath")
    public String dakhlaUploadPath;

    @SerializedName("DakhlaUploadPathURL")
    public String dakhlaUploadPathURL;
    @SerializedName("ValidDate")
    public String validDate;

    /**
     * A string-typed flag, so callers test its text rather than a boolean; livePhotopth and
     * livePhotopthURL follow the same separate path and URL pairing as the Dakhla fields.
     */
    @SerializedName("IsLivePhoto")
    public String isLivePhoto;

    @SerializedName("LivePhotopth")
    public String livePhotopth;

    @SerializedName("LivePhotopthURL")
    public String livePhotopthURL;

    /**
     * String-typed like isLivePhoto, with videoPath and videoPathURL as its separate path and URL
     * pair.
     */
    @SerializedName("IsVideo")
    public String isVideo;

    @SerializedName("VideoPath")
    public String videoPath;
    @SerializedName("VideoPathURL")
    public String videoPathURL;

    @SerializedName("FullName")
    public String fullName;
    @SerializedName("Aadharno")
    public String aadharno;
    /**
     * PPO_No and PPO_No1 come from two distinct keys into separate fields, as do MandhanChaluDate
     * and MandhanChaluDate1; filling one never fills the other.
     */
    @SerializedName("PPO_No")
    public String pPO_No;
    @SerializedName("MandhanChaluDate")
    public String mandhanChaluDate;
    @SerializedName("MobileNo")
    public String mobileNo;
    @SerializedName("IsDistApproval")
    public String isDistApproval;
    @SerializedName("DistApprovalDate")
    public String distApprovalDate;
    @SerializedName("Remark")
    public String remark;
    @SerializedName("RejectLevel")
    public String rejectLevel;
    /**
     * AppStatus, Remark, RejectLevel and IsDistApproval are free strings; no value is limited or
     * checked here.
     */
    @SerializedName("AppStatus")
    public String appStatus;
    /**
     * Location ids use the same keys as Pojo_GMPT, Pojo_Taluka, Pojo_District and Pojo_Region, so
     * this record can be matched against those lists with String.equals.
     */
    @SerializedName("GP_Id")
    public String gP_Id;
    @SerializedName("Taluka_Id")
    public String taluka_Id;
    /**
     * Names arrive beside their ids in the same JSON object, so reading them needs no lookup in
     * the Taluka or GMPT lists.
     */
    @SerializedName("TalukaName")
    public String talukaName;
    @SerializedName("GPName")
    public String gPName;
    @SerializedName("Dist_Id")
    public String dist_Id;
    @SerializedName("Region_Id")
    public String region_Id;
    @SerializedName("SSS_TypeId")
    public String sSS_TypeId;
    @SerializedName("Art_Type")
    public String art_Type;
    @SerializedName("PPO_No1")
    public String pPO_No1;
    @SerializedName("AC_Id")
    public String aC_Id;
    @SerializedName("ArtName")
    public String artName;
    @SerializedName("MandhanChaluDate1")
    public String mandhanChaluDate1;
    @SerializedName("ArtistClass")
    public String artistClass;
    /**
     * TransactionYear is a separate key from TransYearId; both are kept as given, with no link
     * enforced between them.
     */
    @SerializedName("TransactionYear")
    public String transactionYear;
    /**
     * Capitalised unlike the other fields, yet getDistName and setDistName still read and write
     * it.
     */
    @SerializedName("DistName")
    public String DistName;

    /**
     * Accessor names copy the field names, giving spellings such as gethId and getpPO_No rather
     * than getHId, so callers must use these exact forms.
     */
    public String gethId() {
        return hId;
    }

    public void sethId(String hId) {
        this.hId = hId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns 0 both when the JSON gave 0 and when the key was missing, since an int cannot be
     * null.
     */
    public int getIsDakhlaUpload() {
        return isDakhlaUpload;
    }

    public void setIsDakhlaUpload(int isDakhlaUpload) {
        this.isDakhlaUpload = isDakhlaUpload;
    }

    public String getDakhlaUploadPath() {
        return dakhlaUploadPath;
    }

    public void setDakhlaUploadPath(String dakhlaUploadPath) {
        this.dakhlaUploadPath = dakhlaUploadPath;
    }

    public String getDakhlaUploadPathURL() {
        return dakhlaUploadPathURL;
    }

    public void setDakhlaUploadPathURL(String dakhlaUploadPathURL) {
        this.dakhlaUploadPathURL = dakhlaUploadPathURL;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getIsLivePhoto() {
        return isLivePhoto;
    }

    public void setIsLivePhoto(String isLivePhoto) {
        this.isLivePhoto = isLivePhoto;
    }

    public String getLivePhotopth() {
        return livePhotopth;
    }

    public void setLivePhotopth(String livePhotopth) {
        this.livePhotopth = livePhotopth;
    }

    public String getLivePhotopthURL() {
        return livePhotopthURL;
    }

    public void setLivePhotopthURL(String livePhotopthURL) {
        this.livePhotopthURL = livePhotopthURL;
    }

    public String getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(String isVideo) {
        this.isVideo = isVideo;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPathURL() {
        return videoPathURL;
    }

    public void setVideoPathURL(String videoPathURL) {
        this.videoPathURL = videoPathURL;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAadharno() {
        return aadharno;
    }

    public void setAadharno(String aadharno) {
        this.aadharno = aadharno;
    }

    /**
     * Reads only the PPO_No value; the PPO_No1 value comes from getpPO_No1.
     */
    public String getpPO_No() {
        return pPO_No;
    }

    public void setpPO_No(String pPO_No) {
        this.pPO_No = pPO_No;
    }

    public String getMandhanChaluDate() {
        return mandhanChaluDate;
    }

    public void setMandhanChaluDate(String mandhanChaluDate) {
        this.mandhanChaluDate = mandhanChaluDate;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getIsDistApproval() {
        return isDistApproval;
    }

    public void setIsDistApproval(String isDistApproval) {
        this.isDistApproval = isDistApproval;
    }

    public String getDistApprovalDate() {
        return distApprovalDate;
    }

    public void setDistApprovalDate(String distApprovalDate) {
        this.distApprovalDate = distApprovalDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRejectLevel() {
        return rejectLevel;
    }

    public void setRejectLevel(String rejectLevel) {
        this.rejectLevel = rejectLevel;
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

    public String getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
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

    public String getArt_Type() {
        return art_Type;
    }

    public void setArt_Type(String art_Type) {
        this.art_Type = art_Type;
    }

    public String getpPO_No1() {
        return pPO_No1;
    }

    public void setpPO_No1(String pPO_No1) {
        this.pPO_No1 = pPO_No1;
    }

    public String getaC_Id() {
        return aC_Id;
    }

    public void setaC_Id(String aC_Id) {
        this.aC_Id = aC_Id;
    }

    public String getArtName() {
        return artName;
    }

    public void setArtName(String artName) {
        this.artName = artName;
    }

    public String getMandhanChaluDate1() {
        return mandhanChaluDate1;
    }

    public void setMandhanChaluDate1(String mandhanChaluDate1) {
        this.mandhanChaluDate1 = mandhanChaluDate1;
    }

    public String getArtistClass() {
        return artistClass;
    }

    public void setArtistClass(String artistClass) {
        this.artistClass = artistClass;
    }

    public String getTransactionYear() {
        return transactionYear;
    }

    public void setTransactionYear(String transactionYear) {
        this.transactionYear = transactionYear;
    }

    public String getDistName() {
        return DistName;
    }

    public void setDistName(String distName) {
        DistName = distName;
    }
}
