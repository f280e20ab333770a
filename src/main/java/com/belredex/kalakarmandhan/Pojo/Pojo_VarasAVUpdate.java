/*
 * Carries a set of String values, each bound by @SerializedName to a JSON key, so one object can
 * be read from or written to JSON with Gson and also passed through Java serialization. A missing
 * key leaves its field null, and Gson accepts a JSON number for any of these fields and stores its
 * text. Accessors only read or write their field; VId and APIAdharNo do not begin with the A that
 * the other keys share, and every key text must be kept exactly as it is.
 */
package com.belredex.kalakarmandhan.Pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets the object go through Java serialization, which works because each field is a
 * String; with no serialVersionUID declared, Java derives one from the class shape, so adding or
 * removing a field makes older serialized copies unreadable.
 */
public class Pojo_VarasAVUpdate implements Serializable {

    @SerializedName("VId")
    private String VId;
    @SerializedName("AClientId")
    private String AClientId;
    @SerializedName("AFullName")
    private String AFullName;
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
    @SerializedName("AGender")
    private String AGender;
    @SerializedName("ADOB")
    private String ADOB;
    @SerializedName("AVarasDar")
    private String AVarasDar;
    @SerializedName("AKalaPrakar")
    private String AKalaPrakar;
    /**
     * AProfileImage is a plain String; this class does not load, decode or check what it holds.
     */
    @SerializedName("AProfileImage")
    private String AProfileImage;
    @SerializedName("AMobileNo")
    private String AMobileNo;
    /**
     * AMobilehash and AMailhash are stored as given; nothing here computes them from AMobileNo or
     * any other field, so they can fall out of step if one is changed alone.
     */
    @SerializedName("AMobilehash")
    private String AMobilehash;
    @SerializedName("AMailhash")
    private String AMailhash;
    @SerializedName("APIAdharNo")
    private String APIAdharNo;

    public String getVId() {
        return VId;
    }

    /**
     * Parameters share the field names, so each setter needs the this prefix for the value to
     * reach the field.
     */
    public void setVId(String VId) {
        this.VId = VId;
    }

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
}
