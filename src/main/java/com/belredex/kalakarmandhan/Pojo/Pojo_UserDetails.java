/*
 * Carries one applicant's record between JSON and Java through Gson, which fills and reads the
 * private fields by reflection and matches them to JSON keys by the @SerializedName strings, not
 * through the getters or setters. Region, district, taluka and GP each appear twice, once as an id
 * field and once as a name field, and nothing here keeps the pair in step. When a key is missing,
 * object fields stay null while int and boolean fields stay 0 or false, so a missing value cannot
 * be told from a real zero or false. Accessors only read or write their field, with no checks or
 * conversion.
 */
package com.belredex.kalakarmandhan.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_UserDetails {

    /**
     * The annotation string, not the field name, is the JSON key, so a field can be renamed while
     * the key text must keep matching the incoming JSON exactly, including case.
     */
    @SerializedName("FullName")
    private String FullName;
    @SerializedName("ApplicationDate")
    private String ApplicationDate;
    @SerializedName("GP_Id")
    private String GP_Id;
    @SerializedName("Taluka_Id")
    private String Taluka_Id;
    @SerializedName("Dist_Id")
    private String Dist_Id;
    @SerializedName("Region_Id")
    private String Region_Id;
    @SerializedName("SSS_Type")
    private String SSS_Type;
    @SerializedName("HandiCapType")
    private String HandiCapType;

    @SerializedName("CategoryName")
    private String CategoryName;

    @SerializedName("Password")
    private String Password;
    @SerializedName("SSS_TypeId")
    private String SSS_TypeId;
    @SerializedName("DakhlaType")
    private boolean DakhlaType;
    @SerializedName("RegionName")
    private String RegionName;
    @SerializedName("GPName")
    private String GPName;
    @SerializedName("TalukaName")
    private String TalukaName;
    @SerializedName("DistName")
    private String DistName;
    @SerializedName("Address")
    private String Address;
    @SerializedName("MobileNo")
    private String MobileNo;
    @SerializedName("PANNo")
    private String PANNo;
    /**
     * Gender is kept as an int and compared as a number; a JSON value here that is not a number
     * makes Gson fail to parse the whole object.
     */
    @SerializedName("Gender")
    private int Gender;
    @SerializedName("DateOfBirth")
    private String DateOfBirth;
    /**
     * Age is stored as sent and is not worked out from DateOfBirth, which stays a raw string, so
     * the two can disagree if only one is set.
     */
    @SerializedName("Age")
    private int Age;
    @SerializedName("RelativeName")
    private String RelativeName;
    @SerializedName("RelativeAadhar")
    private String RelativeAadhar;
    /**
     * Here MemberCount and DependantMemberCount are ints, while Pojo_UserFamilyDetails holds
     * MemberCount as a String under the same key, so moving a value between the two needs a
     * conversion.
     */
    @SerializedName("MemberCount")
    private int MemberCount;
    @SerializedName("DependantMemberCount")
    private int DependantMemberCount;
    @SerializedName("IsHandicape")
    private boolean IsHandicape;
    @SerializedName("HandicapeTypeId")
    private String HandicapeTypeId;
    @SerializedName("IsApangDakhla")
    private boolean IsApangDakhla;
    /**
     * Double rather than double, so an absent percentage stays null; unboxing it into a double,
     * for example in arithmetic, throws NullPointerException.
     */
    @SerializedName("ApangPercentage")
    private Double ApangPercentage;
    @SerializedName("CategoryId")
    private String CategoryId;
    @SerializedName("CasteId")
    private String CasteId;
    @SerializedName("Caste")
    private String Caste;
    @SerializedName("IsAgreeCondition")
    private boolean IsAgreeCondition;
    @SerializedName("Art")
    private int Art;
    @SerializedName("ArtTypeOther")
    private String ArtTypeOther;
    @SerializedName("YearOfExperience")
    private String YearOfExperience;
    @SerializedName("SahityaDescription")
    private String SahityaDescription;

    /**
     * The accessors for IsPaymentStop sit above its field; unlike the boolean Is flags in this
     * class it is a String, so callers compare its text rather than test it as true or false.
     */
    public String getIsPaymentStop() {
        return IsPaymentStop;
    }

    public void setIsPaymentStop(String isPaymentStop) {
        IsPaymentStop = isPaymentStop;
    }

    @SerializedName("IsPaymentStop")
    private String IsPaymentStop;
    @SerializedName("KalakarDescription")
    private String KalakarDescription;
    @SerializedName("IsShasanYojnaLabh")
    private boolean IsShasanYojnaLabh;
    @SerializedName("YojanaName")
    private String YojanaName;
    @SerializedName("YojnaYear")
    private String YojnaYear;
    /**
     * YojnaAmt is nullable like ApangPercentage, so it needs the same null check before it is used
     * as a number.
     */
    @SerializedName("YojnaAmt")
    private Double YojnaAmt;
    @SerializedName("BankHolderName")
    private String BankHolderName;
    @SerializedName("BankName")
    private String BankName;
    @SerializedName("BankAccountNo")
    private String BankAccountNo;
    @SerializedName("IFSCCode")
    private String IFSCCode;
    @SerializedName("BankBranch")
    private String BankBranch;
    @SerializedName("BankMobileNo")
    private String BankMobileNo;
    @SerializedName("ApplicationId")
    private String ApplicationId;
    @SerializedName("Aadharno")
    private String Aadharno;
    @SerializedName("PPO_No")
    private String PPO_No;
    /**
     * AIsAadharVerifed is an int, not a boolean, so Gson expects a JSON number for it, and 0 is
     * both the default and a value that may be sent.
     */
    @SerializedName("AIsAadharVerifed")
    private int AIsAadharVerifed;
    @SerializedName("IsLogin")
    private boolean IsLogin;
    @SerializedName("Remark")
    private String Remark;
    /**
     * IsPSApproval, IsDistApproval, IsDirectorApproval and IsGPApproval are Strings with no fixed
     * set of values in this class, so any text that arrives is kept unchanged.
     */
    @SerializedName("IsPSApproval")
    private String IsPSApproval;
    @SerializedName("IsDistApproval")
    private String IsDistApproval;
    @SerializedName("IsDirectorApproval")
    private String IsDirectorApproval;
    /**
     * The key keeps the spelling DirectorApprovaDate; altering it to match the other Date keys
     * would stop Gson filling this field from JSON that uses this spelling.
     */
    @SerializedName("DirectorApprovaDate")
    private String DirectorApprovaDate;


   @SerializedName("IsGPApproval")
    private String IsGPApproval;

    /**
     * Approval and stop-payment dates are plain Strings, so no format is enforced and sorting or
     * comparing them goes by text, not by date.
     */
    @SerializedName("GPApprovalDate")
    private String GPApprovalDate;

    @SerializedName("PSApprovalDate")
    private String PSApprovalDate;

    @SerializedName("DistApprovalDate")
    private String DistApprovalDate;

    @SerializedName("StopPaymentDate")
    private String StopPaymentDate;

    @SerializedName("StopPaymentRemark")
    private String StopPaymentRemark;


    /**
     * The stop-payment date and remark are independent Strings; setting one does not clear or fill
     * the other, nor IsPaymentStop.
     */
    public String getStopPaymentDate() {
        return StopPaymentDate;
    }

    public void setStopPaymentDate(String stopPaymentDate) {
        StopPaymentDate = stopPaymentDate;
    }

    public String getStopPaymentRemark() {
        return StopPaymentRemark;
    }

    public void setStopPaymentRemark(String stopPaymentRemark) {
        StopPaymentRemark = stopPaymentRemark;
    }

    public String getIsGPApproval() {
        return IsGPApproval;
    }

    public void setIsGPApproval(String isGPApproval) {
        IsGPApproval = isGPApproval;
    }

    public String getGPApprovalDate() {
        return GPApprovalDate;
    }

    /**
     * Where a setter parameter has the same name as the field, as here, the this prefix is what
     * makes the assignment reach the field; without it the parameter would just be assigned to
     * itself.
     */
    public void setGPApprovalDate(String GPApprovalDate) {
        this.GPApprovalDate = GPApprovalDate;
    }

    public String getPSApprovalDate() {
        return PSApprovalDate;
    }

    public void setPSApprovalDate(String PSApprovalDate) {
        this.PSApprovalDate = PSApprovalDate;
    }

    public String getDistApprovalDate() {
        return DistApprovalDate;
    }

    public void setDistApprovalDate(String distApprovalDate) {
        DistApprovalDate = distApprovalDate;
    }

    public String getIsPSApproval() {
        return IsPSApproval;
    }

    public void setIsPSApproval(String isPSApproval) {
        IsPSApproval = isPSApproval;
    }

    public String getIsDistApproval() {
        return IsDistApproval;
    }

    public void setIsDistApproval(String isDistApproval) {
        IsDistApproval = isDistApproval;
    }

    public String getIsDirectorApproval() {
        return IsDirectorApproval;
    }

    public void setIsDirectorApproval(String isDirectorApproval) {
        IsDirectorApproval = isDirectorApproval;
    }

    public String getDirectorApprovaDate() {
        return DirectorApprovaDate;
    }

    public void setDirectorApprovaDate(String directorApprovaDate) {
        DirectorApprovaDate = directorApprovaDate;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public int getArt() {
        return Art;
    }

    public void setArt(int art) {
        Art = art;
    }

    public String getArtTypeOther() {
        return ArtTypeOther;
    }

    public void setArtTypeOther(String artTypeOther) {
        ArtTypeOther = artTypeOther;
    }

    public String getYearOfExperience() {
        return YearOfExperience;
    }

    public void setYearOfExperience(String yearOfExperience) {
        YearOfExperience = yearOfExperience;
    }

    public String getSahityaDescription() {
        return SahityaDescription;
    }

    public void setSahityaDescription(String sahityaDescription) {
        SahityaDescription = sahityaDescription;
    }

    public String getKalakarDescription() {
        return KalakarDescription;
    }

    public void setKalakarDescription(String kalakarDescription) {
        KalakarDescription = kalakarDescription;
    }

    /**
     * Boolean accessors drop the Is prefix of their field, so the bean property is
     * shasanYojnaLabh; this matters only to tools that go through accessors, since Gson reads the
     * field and its annotation.
     */
    public boolean isShasanYojnaLabh() {
        return IsShasanYojnaLabh;
    }

    public void setShasanYojnaLabh(boolean shasanYojnaLabh) {
        IsShasanYojnaLabh = shasanYojnaLabh;
    }

    public String getYojanaName() {
        return YojanaName;
    }

    public void setYojanaName(String yojanaName) {
        YojanaName = yojanaName;
    }

    public String getYojnaYear() {
        return YojnaYear;
    }

    public void setYojnaYear(String yojnaYear) {
        YojnaYear = yojnaYear;
    }

    public Double getYojnaAmt() {
        return YojnaAmt;
    }

    /**
     * Passing null here is accepted; by default Gson then leaves the YojnaAmt key out of the JSON
     * it writes, while int and boolean fields are always written.
     */
    public void setYojnaAmt(Double yojnaAmt) {
        YojnaAmt = yojnaAmt;
    }

    public String getBankHolderName() {
        return BankHolderName;
    }

    public void setBankHolderName(String bankHolderName) {
        BankHolderName = bankHolderName;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getBankAccountNo() {
        return BankAccountNo;
    }

    public void setBankAccountNo(String bankAccountNo) {
        BankAccountNo = bankAccountNo;
    }

    public String getIFSCCode() {
        return IFSCCode;
    }

    public void setIFSCCode(String IFSCCode) {
        this.IFSCCode = IFSCCode;
    }

    public String getBankBranch() {
        return BankBranch;
    }

    public void setBankBranch(String bankBranch) {
        BankBranch = bankBranch;
    }

    /**
     * BankMobileNo and MobileNo are separate fields and keys; updating one leaves the other as it
     * was.
     */
    public String getBankMobileNo() {
        return BankMobileNo;
    }

    public void setBankMobileNo(String bankMobileNo) {
        BankMobileNo = bankMobileNo;
    }

    public String getGPName() {
        return GPName;
    }

    public void setGPName(String GPName) {
        this.GPName = GPName;
    }

    public String getTalukaName() {
        return TalukaName;
    }

    public void setTalukaName(String talukaName) {
        TalukaName = talukaName;
    }

    public String getDistName() {
        return DistName;
    }

    public void setDistName(String distName) {
        DistName = distName;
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

    /**
     * SSS_Type holds text while SSS_TypeId holds an id; setting one does not update the other.
     */
    public void setSSS_Type(String SSS_Type) {
        this.SSS_Type = SSS_Type;
    }

    public String getHandiCapType() {
        return HandiCapType;
    }

    public void setHandiCapType(String handiCapType) {
        HandiCapType = handiCapType;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getCaste() {
        return Caste;
    }

    public void setCaste(String caste) {
        Caste = caste;
    }

    /**
     * The location ids are Strings; Gson also accepts a JSON number for a String field and stores
     * its text, and ids held this way must be compared with equals rather than ==.
     */
    public String getGP_Id() {
        return GP_Id;
    }

    public void setGP_Id(String GP_Id) {
        this.GP_Id = GP_Id;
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


    public String getApplicationDate() {
        return ApplicationDate;
    }

    public void setApplicationDate(String applicationDate) {
        ApplicationDate = applicationDate;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getSSS_TypeId() {
        return SSS_TypeId;
    }

    public void setSSS_TypeId(String SSS_TypeId) {
        this.SSS_TypeId = SSS_TypeId;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    public String getPANNo() {
        return PANNo;
    }

    public void setPANNo(String PANNo) {
        this.PANNo = PANNo;
    }

    public int getGender() {
        return Gender;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public int getAge() {
        return Age;
    }

    public void setAge(int age) {
        Age = age;
    }

    public String getRelativeName() {
        return RelativeName;
    }

    public void setRelativeName(String relativeName) {
        RelativeName = relativeName;
    }

    public String getRelativeAadhar() {
        return RelativeAadhar;
    }

    public void setRelativeAadhar(String relativeAadhar) {
        RelativeAadhar = relativeAadhar;
    }

    /**
     * The counts are not checked against each other, so DependantMemberCount can exceed
     * MemberCount if the JSON says so.
     */
    public int getMemberCount() {
        return MemberCount;
    }

    public void setMemberCount(int memberCount) {
        MemberCount = memberCount;
    }

    public int getDependantMemberCount() {
        return DependantMemberCount;
    }

    public void setDependantMemberCount(int dependantMemberCount) {
        DependantMemberCount = dependantMemberCount;
    }

    /**
     * isHandicape and setHandicape map to IsHandicape; HandicapeTypeId and HandiCapType are
     * separate fields that nothing here ties to this flag, so a false flag can sit beside a filled
     * type.
     */
    public boolean isHandicape() {
        return IsHandicape;
    }

    public void setHandicape(boolean handicape) {
        IsHandicape = handicape;
    }

    public String getHandicapeTypeId() {
        return HandicapeTypeId;
    }

    public void setHandicapeTypeId(String handicapeTypeId) {
        HandicapeTypeId = handicapeTypeId;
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

    public Double getApangPercentage() {
        return ApangPercentage;
    }

    public void setApangPercentage(Double apangPercentage) {
        ApangPercentage = apangPercentage;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public String getCasteId() {
        return CasteId;
    }

    public void setCasteId(String casteId) {
        CasteId = casteId;
    }

    public boolean isAgreeCondition() {
        return IsAgreeCondition;
    }

    public void setAgreeCondition(boolean agreeCondition) {
        IsAgreeCondition = agreeCondition;
    }

    /**
     * ApplicationId is a String that Pojo_UserMonthlyPension also reads under the same JSON key.
     */
    public String getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(String applicationId) {
        ApplicationId = applicationId;
    }

    /**
     * Aadharno, like RelativeAadhar, is a String kept as sent, so leading zeros survive, which an
     * int or long field would drop.
     */
    public String getAadharno() {
        return Aadharno;
    }

    public void setAadharno(String aadharno) {
        Aadharno = aadharno;
    }

    public String getPPO_No() {
        return PPO_No;
    }

    public void setPPO_No(String PPO_No) {
        this.PPO_No = PPO_No;
    }

    /**
     * Returns the Password value exactly as Gson read it; nothing in this class transforms it.
     */
    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public int getAIsAadharVerifed() {
        return AIsAadharVerifed;
    }

    public void setAIsAadharVerifed(int AIsAadharVerifed) {
        this.AIsAadharVerifed = AIsAadharVerifed;
    }

    public boolean isLogin() {
        return IsLogin;
    }

    /**
     * setLogin only changes this object; the new value reaches JSON only if the object is
     * serialized again.
     */
    public void setLogin(boolean login) {
        IsLogin = login;
    }
}
