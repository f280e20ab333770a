/*
 * Holds a set of profile fields that Gson maps to and from JSON. Each field is bound to the key in
 * its SerializedName annotation. The getters and setters read and write the fields one to one.
 * Implementing Serializable lets a whole instance be put in an Intent extra or a Bundle.
 */
package com.belredex.kalakarmandhan.Pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Pojo_AVUpdate implements Serializable {

    /**
     * Gson uses these annotation keys rather than the field names. Renaming a field leaves the
     * JSON unchanged, but each key must match the JSON exactly, case included.
     */
    @SerializedName("AClientId")
    private String AClientId;
    @SerializedName("AFullName")
    private String AFullName;
    @SerializedName("ADOB")
    private String ADOB;
    @SerializedName("AGender")
    private String AGender;
    @SerializedName("AState")
    private String AState;
    @SerializedName("ADist")
    private String ADist;
    @SerializedName("ATal")
    private String ATal;
    @SerializedName("ALoc")
    private String ALoc;
    @SerializedName("ALandMark")
    private String ALandMark;
    @SerializedName("AZip")
    private String AZip;
    @SerializedName("AProfileImage")
    private String AProfileImage;
    @SerializedName("AMobileNo")
    private String AMobileNo;

    /**
     * These are kept as plain strings; this class neither computes nor checks them.
     */
    @SerializedName("AMobilehash")
    private String AMobilehash;
    @SerializedName("AMailhash")
    private String AMailhash;
    @SerializedName("AVarasDar")
    private String AVarasDar;
    @SerializedName("AKalaPrakar")
    private String AKalaPrakar;

    /**
     * Primitive fields fall back to their Java defaults when their key is missing from the JSON:
     * false here, 0 for HandicapeTypeId and 0.0 for ApangPercentage. Because of this, a missing
     * value cannot be told apart from a real false or zero.
     */
    @SerializedName("IsHandicape")
    private boolean IsHandicape;
    @SerializedName("IsApangDakhla")
    private boolean IsApangDakhla;
    @SerializedName("DakhlaType")
    private boolean DakhlaType;
    @SerializedName("HandicapeTypeId")
    private int HandicapeTypeId;
    /**
     * Held as a double, so JSON values such as 40 and 40.5 both parse.
     */
    @SerializedName("ApangPercentage")
    private double ApangPercentage;
    @SerializedName("APIAdharNo")
    private String APIAdharNo;

    /**
     * A String field is null when its key is missing, so callers need to check it before use.
     */
    public String getAPIAdharNo() {
        return APIAdharNo;
    }

    public void setAPIAdharNo(String APIAdharNo) {
        this.APIAdharNo = APIAdharNo;
    }
    public String getAClientId() {
        return AClientId;
    }

    public void setAClientId(String AClientId) {
        this.AClientId = AClientId;
    }

    public String getAFullName() {
        return AFullName;
    }

    public void setAFullName(String AFullName) {
        this.AFullName = AFullName;
    }

    public String getADOB() {
        return ADOB;
    }

    public void setADOB(String ADOB) {
        this.ADOB = ADOB;
    }

    public String getAGender() {
        return AGender;
    }

    public void setAGender(String AGender) {
        this.AGender = AGender;
    }

    public String getAState() {
        return AState;
    }

    public void setAState(String AState) {
        this.AState = AState;
    }

    public String getADist() {
        return ADist;
    }

    public void setADist(String ADist) {
        this.ADist = ADist;
    }

    public String getATal() {
        return ATal;
    }

    public void setATal(String ATal) {
        this.ATal = ATal;
    }

    public String getALoc() {
        return ALoc;
    }

    public void setALoc(String ALoc) {
        this.ALoc = ALoc;
    }

    public String getALandMark() {
        return ALandMark;
    }

    public void setALandMark(String ALandMark) {
        this.ALandMark = ALandMark;
    }

    public String getAZip() {
        return AZip;
    }

    public void setAZip(String AZip) {
        this.AZip = AZip;
    }

    public String getAProfileImage() {
        return AProfileImage;
    }

    public void setAProfileImage(String AProfileImage) {
        this.AProfileImage = AProfileImage;
    }

    public String getAMobileNo() {
        return AMobileNo;
    }

    public void setAMobileNo(String AMobileNo) {
        this.AMobileNo = AMobileNo;
    }

    public String getAMobilehash() {
        return AMobilehash;
    }

    public void setAMobilehash(String AMobilehash) {
        this.AMobilehash = AMobilehash;
    }

    public String getAMailhash() {
        return AMailhash;
    }

    public void setAMailhash(String AMailhash) {
        this.AMailhash = AMailhash;
    }

    public String getAVarasDar() {
        return AVarasDar;
    }

    public void setAVarasDar(String AVarasDar) {
        this.AVarasDar = AVarasDar;
    }

    public String getAKalaPrakar() {
        return AKalaPrakar;
    }

    public void setAKalaPrakar(String AKalaPrakar) {
        this.AKalaPrakar = AKalaPrakar;
    }

    /**
     * Accessor names drop the Is prefix of the field, as with isHandicape and setHandicape for
     * IsHandicape. Gson reads the fields directly, so these names have no effect on the JSON.
     */
    public boolean isHandicape() {
        return IsHandicape;
    }

    public void setHandicape(boolean handicape) {
        IsHandicape = handicape;
    }

    public boolean isApangDakhla() {
        return IsApangDakhla;
    }

    public void setApangDakhla(boolean apangDakhla) {
        IsApangDakhla = apangDakhla;
    }

    public boolean isDakhlaType() {
        return DakhlaType;
    }

    public void setDakhlaType(boolean dakhlaType) {
        DakhlaType = dakhlaType;
    }

    public int getHandicapeTypeId() {
        return HandicapeTypeId;
    }

    public void setHandicapeTypeId(int handicapeTypeId) {
        HandicapeTypeId = handicapeTypeId;
    }

    public double getApangPercentage() {
        return ApangPercentage;
    }

    public void setApangPercentage(double apangPercentage) {
        ApangPercentage = apangPercentage;
    }
}
