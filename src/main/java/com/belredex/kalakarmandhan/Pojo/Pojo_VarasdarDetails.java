/*
 * Holds one record decoded from JSON by Gson, covering bank details, uploaded document flags and
 * links, place identifiers, approval state and artist data. Gson fills the public fields through
 * their @SerializedName keys. The rest of the program can then read or change those same fields
 * either directly or through the getter and setter pairs, which add no checks or conversion. Every
 * value is kept as a String except aIsAadharVerifed, which is an int. The class shares no state,
 * needs no call order and has no logic beyond storing values.
 */
package com.belredex.kalakarmandhan.Pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Relies on the implicit no-argument constructor, so a fresh instance, whether made by Gson or by
 * new, starts with every String field null and aIsAadharVerifed at 0. When Gson writes the object
 * back out with default settings, null Strings are left out of the JSON while the int is always
 * written.
 */
public class Pojo_VarasdarDetails {

    /**
     * Each annotation string is the exact, case-sensitive JSON key that Gson reads and writes for
     * the field below it. A Java field can therefore be renamed without changing the wire format,
     * but editing the string breaks the mapping for that value. A key missing from the response
     * leaves its field null.
     */
    @SerializedName("Date")
    public String date;
    @SerializedName("MayatDinank")
    public String mayatDinank;
    @SerializedName("VarasdarName")
    public String varasdarName;
    @SerializedName("VarasdarAadharNo")
    public String varasdarAadharNo;
    @SerializedName("BankHolderName")
    public String bankHolderName;
    @SerializedName("BankName")
    public String bankName;
    /**
     * Stored as text, so a value sent as a quoted string keeps any leading zeros. Gson's String
     * handling also accepts a JSON number here and keeps its literal text, for example 12 becomes
     * "12".
     */
    @SerializedName("BankAccountNo")
    public String bankAccountNo;
    /**
     * The JSON key starts with capitals while the field starts with a lowercase i, which is why
     * the accessors are getiFSCCode and setiFSCCode; callers must use that exact spelling.
     */
    @SerializedName("IFSCCode")
    public String iFSCCode;
    @SerializedName("BankBranch")
    public String bankBranch;
    @SerializedName("BankMobileNo")
    public String bankMobileNo;
    /**
     * Begins the first of five groups that share a key prefix: a flag string, a stored path and a
     * URL. Nothing in this class keeps the three consistent, so a caller can see a flag filled
     * while the path or URL is null, and must check each value it uses.
     */
    @SerializedName("IsMayatDakhlaUpload")
    public String isMayatDakhlaUpload;
    @SerializedName("MayatDakhlaUploadPath")
    public String mayatDakhlaUploadPath;
    @SerializedName("MayatDakhlaUploadPathURL")
    public String mayatDakhlaUploadPathURL;
    @SerializedName("FullName")
    public String fullName;
    @SerializedName("Aadharno")
    public String aadharno;
    /**
     * PPO_No and PPO_No1 are distinct JSON keys bound to distinct fields. Nothing here copies one
     * to the other, so either may be null while the other is filled.
     */
    @SerializedName("PPO_No")
    public String pPO_No;
    @SerializedName("IsNomineePhotoUpload")
    public String isNomineePhotoUpload;
    @SerializedName("NomineePhotoUploadPath")
    public String nomineePhotoUploadPath;
    @SerializedName("NomineePhotoUploadPathURL")
    public String nomineePhotoUploadPathURL;
    @SerializedName("IsNomineeAadharUpload")
    public String isNomineeAadharUpload;
    @SerializedName("NomineeAadharUploadPath")
    public String nomineeAadharUploadPath;
    @SerializedName("NomineeAadharUploadPathURL")
    public String nomineeAadharUploadPathURL;
    @SerializedName("IsNomineeVarasDakhalaUpload")
    public String isNomineeVarasDakhalaUpload;
    @SerializedName("NomineeVarasDakhalaUploadPath")
    public String nomineeVarasDakhalaUploadPath;
    @SerializedName("NomineeVarasDakhalaUploadPathURL")
    public String nomineeVarasDakhalaUploadPathURL;
    /**
     * Gson matches this key letter for letter against the incoming JSON, so changing the
     * annotation to any other spelling stops this value from being read.
     */
    @SerializedName("IsNomineeBankPassboookUpload")
    public String isNomineeBankPassboookUpload;
    @SerializedName("NomineeBankPassboookUploadPath")
    public String nomineeBankPassboookUploadPath;
    @SerializedName("NomineeBankPassboookUploadPathURL")
    public String nomineeBankPassboookUploadPathURL;
    /**
     * Dates such as this one are kept as raw text and never parsed here. Whatever format the
     * server sends reaches callers unchanged, so any comparison or formatting must happen in the
     * calling code.
     */
    @SerializedName("MandhanChaluDate")
    public String mandhanChaluDate;
    @SerializedName("MobileNo")
    public String mobileNo;
    /**
     * Approval flags such as this one and IsDirectorApproval are strings, not booleans, so code
     * must compare their text. Gson turns a JSON true or false here into the text "true" or
     * "false".
     */
    @SerializedName("IsDistApproval")
    public String isDistApproval;
    @SerializedName("DistApprovalDate")
    public String distApprovalDate;
    @SerializedName("Remark")
    public String remark;
    @SerializedName("RejectLevel")
    public String rejectLevel;
    @SerializedName("TalukaName")
    public String talukaName;
    @SerializedName("GPName")
    public String gPName;
    /**
     * Place identifiers are Strings, so a numeric JSON value is accepted and kept as its digits,
     * for example 4 becomes "4". Callers that need a number must parse it and handle a null or
     * non-numeric value themselves.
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
    @SerializedName("Art_Type")
    public String art_Type;
    @SerializedName("PPO_No1")
    public String pPO_No1;
    @SerializedName("AC_Id")
    public String aC_Id;
    @SerializedName("ArtName")
    public String artName;
    /**
     * Read from its own key, separate from MandhanChaluDate; the two are not linked, so a record
     * may carry one, both or neither.
     */
    @SerializedName("MandhanChaluDate1")
    public String mandhanChaluDate1;
    @SerializedName("ArtistClass")
    public String artistClass;
    @SerializedName("TransactionYear")
    public String transactionYear;
    @SerializedName("IsDirectorApproval")
    public String isDirectorApproval;
    @SerializedName("RelativeName")
    public String relativeName;
    @SerializedName("Status")
    public String status;
    @SerializedName("AProfileImage")
    public String aProfileImage;
    /**
     * The only primitive field. A missing key or a JSON null leaves it at 0, so 0 cannot be told
     * apart from an absent value. A quoted number such as "1" is read as 1, but a non-numeric
     * string makes Gson throw a JsonSyntaxException for the whole object instead of filling this
     * field.
     */
    @SerializedName("AIsAadharVerifed")
    public int aIsAadharVerifed;
    @SerializedName("VId")
    public String vId;
    /**
     * Read from a different key than TransactionYear, and nothing here keeps the two in step.
     */
    @SerializedName("TransYearId")
    public String transYearId;
    /**
     * The class does not override equals or hashCode, so two records with the same ApplicationId
     * or VId are still unequal objects, and collections and lookups compare them by identity.
     */
    @SerializedName("ApplicationId")
    public String applicationId;

    /**
     * The getter and setter pairs from here on only read or assign the public field of the same
     * name, with no copying, validation or null handling. Writing through a setter and writing the
     * field directly have the same effect.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMayatDinank() {
        return mayatDinank;
    }

    public void setMayatDinank(String mayatDinank) {
        this.mayatDinank = mayatDinank;
    }

    public String getVarasdarName() {
        return varasdarName;
    }

    public void setVarasdarName(String varasdarName) {
        this.varasdarName = varasdarName;
    }

    public String getVarasdarAadharNo() {
        return varasdarAadharNo;
    }

    public void setVarasdarAadharNo(String varasdarAadharNo) {
        this.varasdarAadharNo = varasdarAadharNo;
    }

    public String getBankHolderName() {
        return bankHolderName;
    }

    public void setBankHolderName(String bankHolderName) {
        this.bankHolderName = bankHolderName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public String getiFSCCode() {
        return iFSCCode;
    }

    public void setiFSCCode(String iFSCCode) {
        this.iFSCCode = iFSCCode;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public String getBankMobileNo() {
        return bankMobileNo;
    }

    public void setBankMobileNo(String bankMobileNo) {
        this.bankMobileNo = bankMobileNo;
    }

    public String getIsMayatDakhlaUpload() {
        return isMayatDakhlaUpload;
    }

    public void setIsMayatDakhlaUpload(String isMayatDakhlaUpload) {
        this.isMayatDakhlaUpload = isMayatDakhlaUpload;
    }

    public String getMayatDakhlaUploadPath() {
        return mayatDakhlaUploadPath;
    }

    public void setMayatDakhlaUploadPath(String mayatDakhlaUploadPath) {
        this.mayatDakhlaUploadPath = mayatDakhlaUploadPath;
    }

    public String getMayatDakhlaUploadPathURL() {
        return mayatDakhlaUploadPathURL;
    }

    public void setMayatDakhlaUploadPathURL(String mayatDakhlaUploadPathURL) {
        this.mayatDakhlaUploadPathURL = mayatDakhlaUploadPathURL;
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

    public String getpPO_No() {
        return pPO_No;
    }

    public void setpPO_No(String pPO_No) {
        this.pPO_No = pPO_No;
    }

    public String getIsNomineePhotoUpload() {
        return isNomineePhotoUpload;
    }

    public void setIsNomineePhotoUpload(String isNomineePhotoUpload) {
        this.isNomineePhotoUpload = isNomineePhotoUpload;
    }

    public String getNomineePhotoUploadPath() {
        return nomineePhotoUploadPath;
    }

    public void setNomineePhotoUploadPath(String nomineePhotoUploadPath) {
        this.nomineePhotoUploadPath = nomineePhotoUploadPath;
    }

    public String getNomineePhotoUploadPathURL() {
        return nomineePhotoUploadPathURL;
    }

    public void setNomineePhotoUploadPathURL(String nomineePhotoUploadPathURL) {
        this.nomineePhotoUploadPathURL = nomineePhotoUploadPathURL;
    }

    public String getIsNomineeAadharUpload() {
        return isNomineeAadharUpload;
    }

    public void setIsNomineeAadharUpload(String isNomineeAadharUpload) {
        this.isNomineeAadharUpload = isNomineeAadharUpload;
    }

    public String getNomineeAadharUploadPath() {
        return nomineeAadharUploadPath;
    }

    public void setNomineeAadharUploadPath(String nomineeAadharUploadPath) {
        this.nomineeAadharUploadPath = nomineeAadharUploadPath;
    }

    public String getNomineeAadharUploadPathURL() {
        return nomineeAadharUploadPathURL;
    }

    public void setNomineeAadharUploadPathURL(String nomineeAadharUploadPathURL) {
        this.nomineeAadharUploadPathURL = nomineeAadharUploadPathURL;
    }

    public String getIsNomineeVarasDakhalaUpload() {
        return isNomineeVarasDakhalaUpload;
    }

    public void setIsNomineeVarasDakhalaUpload(String isNomineeVarasDakhalaUpload) {
        this.isNomineeVarasDakhalaUpload = isNomineeVarasDakhalaUpload;
    }

    public String getNomineeVarasDakhalaUploadPath() {
        return nomineeVarasDakhalaUploadPath;
    }

    public void setNomineeVarasDakhalaUploadPath(String nomineeVarasDakhalaUploadPath) {
        this.nomineeVarasDakhalaUploadPath = nomineeVarasDakhalaUploadPath;
    }

    public String getNomineeVarasDakhalaUploadPathURL() {
        return nomineeVarasDakhalaUploadPathURL;
    }

    public void setNomineeVarasDakhalaUploadPathURL(String nomineeVarasDakhalaUploadPathURL) {
        this.nomineeVarasDakhalaUploadPathURL = nomineeVarasDakhalaUploadPathURL;
    }

    public String getIsNomineeBankPassboookUpload() {
        return isNomineeBankPassboookUpload;
    }

    public void setIsNomineeBankPassboookUpload(String isNomineeBankPassboookUpload) {
        this.isNomineeBankPassboookUpload = isNomineeBankPassboookUpload;
    }

    public String getNomineeBankPassboookUploadPath() {
        return nomineeBankPassboookUploadPath;
    }

    public void setNomineeBankPassboookUploadPath(String nomineeBankPassboookUploadPath) {
        this.nomineeBankPassboookUploadPath = nomineeBankPassboookUploadPath;
    }

    public String getNomineeBankPassboookUploadPathURL() {
        return nomineeBankPassboookUploadPathURL;
    }

    public void setNomineeBankPassboookUploadPathURL(String nomineeBankPassboookUploadPathURL) {
        this.nomineeBankPassboookUploadPathURL = nomineeBankPassboookUploadPathURL;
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

    /**
     * Accessor names keep the field's lowercase first letter, giving getgPName rather than
     * getGPName; calling code has to match these spellings.
     */
    public String getgPName() {
        return gPName;
    }

    public void setgPName(String gPName) {
        this.gPName = gPName;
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

    /**
     * Same naming pattern as above: the field sSS_TypeId yields getsSS_TypeId and setsSS_TypeId.
     */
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

    public String getIsDirectorApproval() {
        return isDirectorApproval;
    }

    public void setIsDirectorApproval(String isDirectorApproval) {
        this.isDirectorApproval = isDirectorApproval;
    }

    public String getRelativeName() {
        return relativeName;
    }

    public void setRelativeName(String relativeName) {
        this.relativeName = relativeName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getaProfileImage() {
        return aProfileImage;
    }

    public void setaProfileImage(String aProfileImage) {
        this.aProfileImage = aProfileImage;
    }

    /**
     * Returns the raw int with no mapping, so a 0 here may mean the server sent 0 or sent nothing
     * for AIsAadharVerifed.
     */
    public int getaIsAadharVerifed() {
        return aIsAadharVerifed;
    }

    /**
     * Accepts any int; no range is enforced, so callers decide which values are meaningful.
     */
    public void setaIsAadharVerifed(int aIsAadharVerifed) {
        this.aIsAadharVerifed = aIsAadharVerifed;
    }

    public String getvId() {
        return vId;
    }

    public void setvId(String vId) {
        this.vId = vId;
    }

    public String getTransYearId() {
        return transYearId;
    }

    public void setTransYearId(String transYearId) {
        this.transYearId = transYearId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    /**
     * Like every other setter it overwrites the field even with null, so passing null clears a
     * value that Gson had filled.
     */
    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }
}
