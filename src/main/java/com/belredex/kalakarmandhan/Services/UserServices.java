/*
 * Declares the HTTP endpoints the app calls for an applicant's account, family members, bank and
 * art details, lookup lists, life certificates, pension payments and document uploads, as a
 * Retrofit interface with no code of its own. Retrofit builds the implementation from the
 * annotations. Path values are put into the URL, form fields go into a url-encoded body, and files
 * go as multipart parts. Each relative path is resolved against the base URL of the Retrofit
 * instance that creates this interface, and no method here shares state with another.
 */
package com.belredex.kalakarmandhan.Services;

import com.belredex.kalakarmandhan.Pojo.Pojo_AVUpdate;
import com.belredex.kalakarmandhan.Pojo.Pojo_AdharAndPPO;
import com.belredex.kalakarmandhan.Pojo.Pojo_AppDetails;
import com.belredex.kalakarmandhan.Pojo.Pojo_BankIfsc;
import com.belredex.kalakarmandhan.Pojo.Pojo_CheckHayatichaDakhala;
import com.belredex.kalakarmandhan.Pojo.Pojo_District;
import com.belredex.kalakarmandhan.Pojo.Pojo_GMPT;
import com.belredex.kalakarmandhan.Pojo.Pojo_HandicapType;
import com.belredex.kalakarmandhan.Pojo.Pojo_HayatichaDakhala;
import com.belredex.kalakarmandhan.Pojo.Pojo_JPPValidDate;
import com.belredex.kalakarmandhan.Pojo.Pojo_Jat;
import com.belredex.kalakarmandhan.Pojo.Pojo_PotJat;
import com.belredex.kalakarmandhan.Pojo.Pojo_Region;
import com.belredex.kalakarmandhan.Pojo.Pojo_Relation;
import com.belredex.kalakarmandhan.Pojo.Pojo_SSSanstha;
import com.belredex.kalakarmandhan.Pojo.Pojo_Taluka;
import com.belredex.kalakarmandhan.Pojo.Pojo_UserDetails;
import com.belredex.kalakarmandhan.Pojo.Pojo_UserFamilyDetails;
import com.belredex.kalakarmandhan.Pojo.Pojo_UserMonthlyPension;
import com.belredex.kalakarmandhan.Pojo.Pojo_VarasAVUpdate;
import com.belredex.kalakarmandhan.Pojo.Pojo_VarasdarDetails;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Each method returns a Call that sends nothing until execute or enqueue is invoked, and a Call
 * runs only once, so a retry needs clone. The strings in the annotations are the wire names: Java
 * parameters can be renamed freely, but changing an annotation string changes what the server
 * receives.
 */
public interface UserServices {

    // Application Management
    @GET("SelectAppDetails/{VersionCode}")
    Call<Pojo_AppDetails> getAppDetails(@Path("VersionCode") int versionCode);

    /**
     * Retrofit URL-encodes path values before substitution, and a null value makes it throw while
     * the request is built rather than send an empty segment.
     */
    @GET("CheckAdharno/{Aadharno}")
    Call<Pojo_UserDetails> CheckUserAlreadyExist(@Path("Aadharno") String adharNo);

    @GET("CheckFamilyAdharno/{Aadharno}")
    Call<Pojo_UserFamilyDetails> CheckUserFamilyMemberAlreadyExist(@Path("Aadharno") String adharNo);

    /**
     * Values go out under their annotation names, so DependentMemberCount is sent as
     * DependantMemberCount and HandicapTypeId as HandicapeTypeId. Booleans are sent as true or
     * false, and the double uses Java text, so an ApangPercentage of 40 is sent as 40.0. A null
     * String field is left out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("Insert_ApplicationForm")
    Call<Integer> Insert_ApplicationForm(
            @Field("ApplicationDate") String AppDate,
            @Field("GP_Id") int GP_Id,
            @Field("Taluka_Id") int Taluka_Id,
            @Field("Dist_Id") int Dist_Id,
            @Field("Region_Id") int Region_Id,
            @Field("SSS_TypeId") int SSSTypeId,
            @Field("FullName") String FullName,
            @Field("Address") String Address,
            @Field("MobileNo") String MobileNo,
            @Field("PANNo") String PANNo,
            @Field("Gender") int Gender,
            @Field("DateOfBirth") String DateOfBirth,
            @Field("Age") int Age,
            @Field("Aadharno") String Aadharno,
            @Field("RelativeName") String RelativeName,
            @Field("RelativeAadhar") String RelativeAadhar,
            @Field("MemberCount") String MemberCount,
            @Field("DependantMemberCount") String DependentMemberCount,
            @Field("IsHandicape") boolean IsHandicape,
            @Field("HandicapeTypeId") int HandicapTypeId,
            @Field("IsApangDakhla") boolean IsApangDakhla,
            @Field("DakhlaType") boolean DakhlaType,
            @Field("ApangPercentage") double ApangPercentage,
            @Field("CategoryId") int CategoryId,
            @Field("CasteId") int CasteId,
            @Field("Password") String password);

    /**
     * Sends only the id and new password as form fields; with a Void result any response body is
     * discarded and the outcome is known from the HTTP status alone.
     */
    @FormUrlEncoded
    @POST("ChangePassword")
    Call<Void> changePassword(
            @Field("ApplicationId") String ApplicationId,
            @Field("Password") String Password);

    /**
     * The id travels as a path segment and the reply is read as a single String.
     */
    @GET("EncryptId/{ApplicationId}")
    Call<String> getEncryptedApplicationId(@Path("ApplicationId") String ApplicationId);

    @GET("SelectApplicationLoginbyAadhar/{Aadharno}")
    Call<Pojo_UserDetails> LoginByAdhar(@Path("Aadharno") String AadharNo);

    /**
     * Login and Logout pass the id as an int form field, while most other calls here pass it as a
     * String; both read an Integer back.
     */
    @FormUrlEncoded
    @POST("Login")
    Call<Integer> IsLogin(@Field("ApplicationId") int ApplicationId);

    @FormUrlEncoded
    @POST("Logout")
    Call<Integer> IsLogout(@Field("ApplicationId") int ApplicationId);

    /**
     * Both values become path segments and are percent-encoded, so a slash in either one is sent
     * as %2F rather than splitting the path.
     */
    @GET("SelectApplicationLogin/{Aadharno}/{Password}")
    Call<Pojo_UserDetails> Login(@Path("Aadharno") String AadharNo, @Path("Password") String Password);

    @GET("SelectApplicationStatus/{ApplicationId}")
    Call<Pojo_UserDetails> getUserApplicationStatus(@Path("ApplicationId") String ApplicationId);

    @GET("SelectApplicationInfo/{ApplicationId}")
    Call<Pojo_UserDetails> getUserDetails(@Path("ApplicationId") String ApplicationId);

    /**
     * Carries the same fields as Insert_ApplicationForm plus ApplicationId; a field added to one
     * form is not sent by the other unless it is added there too.
     */
    @FormUrlEncoded
    @POST("Update_ApplicationForm")
    Call<Integer> Update_ApplicationForm(
            @Field("ApplicationId") String ApplicationId,
            @Field("GP_Id") int GP_Id,
            @Field("Taluka_Id") int Taluka_Id,
            @Field("Dist_Id") int Dist_Id,
            @Field("Region_Id") int Region_Id,
            @Field("SSS_TypeId") int SSSTypeId,
            @Field("ApplicationDate") String AppDate,
            @Field("FullName") String FullName,
            @Field("Address") String Address,
            @Field("MobileNo") String MobileNo,
            @Field("PANNo") String PANNo,
            @Field("Gender") int Gender,
            @Field("DateOfBirth") String DateOfBirth,
            @Field("Age") int Age,
            @Field("Aadharno") String Aadharno,
            @Field("RelativeName") String RelativeName,
            @Field("RelativeAadhar") String RelativeAadhar,
            @Field("MemberCount") String MemberCount,
            @Field("DependantMemberCount") String DependentMemberCount,
            @Field("IsHandicape") boolean IsHandicape,
            @Field("HandicapeTypeId") int HandicapTypeId,
            @Field("IsApangDakhla") boolean IsApangDakhla,
            @Field("DakhlaType") boolean DakhlaType,
            @Field("ApangPercentage") double ApangPercentage,
            @Field("CategoryId") int CategoryId,
            @Field("CasteId") int CasteId,
            @Field("Password") String password);

    /**
     * The method name and the endpoint name differ (Insert_UserBankDetails posts to
     * Update_BankDetails), so trace server calls by the annotation string.
     */
    @FormUrlEncoded
    @POST("Update_BankDetails")
    Call<Void> Insert_UserBankDetails(
            @Field("ApplicationId") String ApplicationId,
            @Field("BankHolderName") String BankHolderName,
            @Field("BankName") String BankName,
            @Field("BankAccountNo") String BankAccountNo,
            @Field("IFSCCode") String IFSCCode,
            @Field("BankBranch") String BankBranch,
            @Field("BankMobileNo") String BankMobileNo);

    // Family Management
    @GET("SelectApplicantFamilyCount/{ApplicationId}")
    Call<Pojo_UserFamilyDetails> getFamilyMemberCount(@Path("ApplicationId") String ApplicationId);

    @GET("SelectApplicantFamilyInfo/{ApplicationId}")
    Call<List<Pojo_UserFamilyDetails>> getUserFamilyDetails(@Path("ApplicationId") String ApplicationId);

    /**
     * Unlike getFamilyMemberCount, which returns a Pojo_UserFamilyDetails, this reads the reply as
     * a bare Integer.
     */
    @GET("SelectApplicantFamilyInfoCount/{ApplicationId}")
    Call<Integer> getFamilyInfoCount(@Path("ApplicationId") String ApplicationId);

    // Reference Data
    @GET("BankDetails/{IFSC}")
    Call<Pojo_BankIfsc> getBankDetailsByIFSC(@Path("IFSC") String IFSC);

    /**
     * Region_Id is a String here but an int in Insert_ApplicationForm; either way it reaches the
     * server as text.
     */
    @GET("SelectDistrictByRegion_Id/{Region_Id}")
    Call<List<Pojo_District>> getDistrict(@Path("Region_Id") String Region_Id);

    @GET("SelectCategory")
    Call<List<Pojo_Jat>> getJat();

    /**
     * Both the mobile number and the OTP value come from the caller and are sent in the URL path;
     * the Void reply carries nothing beyond the status.
     */
    @GET("SendOTP/{Mobile}/{OTP}")
    Call<Void> sendOTP(@Path("Mobile") String Mobile, @Path("OTP") String OTP);

    /**
     * Id selects the family row to change; Insert_UserFamilyDetails takes the same fields without
     * it, and DeleteFamilyMember takes only it.
     */
    @FormUrlEncoded
    @POST("Update_ApplicantFamilyInfo")
    Call<Void> Update_UserFamilyDetails(
            @Field("Id") String Id,
            @Field("ApplicationId") String ApplicationId,
            @Field("Name") String Name,
            @Field("Business") String Business,
            @Field("RelationId") int RelationId,
            @Field("Age") int Age,
            @Field("AadharNo") String AadharNo);

    @FormUrlEncoded
    @POST("Insert_ApplicantFamilyInfo")
    Call<Void> Insert_UserFamilyDetails(
            @Field("ApplicationId") String ApplicationId,
            @Field("Name") String Name,
            @Field("Business") String Business,
            @Field("RelationId") int RelationId,
            @Field("Age") int Age,
            @Field("AadharNo") String AadharNo);

    @FormUrlEncoded
    @POST("Delete_ApplicantFamilyInfo")
    Call<Void> DeleteFamilyMember(@Field("Id") String Id);

    // District and Region Data
    @GET("SelectDistrictByDist_Id/{Dist_Id}")
    Call<Pojo_District> getIsNondani(@Path("Dist_Id") String Dist_Id);

    @GET("SelectRegion")
    Call<List<Pojo_Region>> getRegion();

    @GET("SelectRelation")
    Call<List<Pojo_Relation>> getRelation();

    @GET("SelectTalukaByDist_Id/{Dist_Id}")
    Call<List<Pojo_Taluka>> getTaluka(@Path("Dist_Id") String Dist_Id);

    @GET("SelectSSSType")
    Call<List<Pojo_SSSanstha>> getSSSanstha();

    @GET("SelectValidDate")
    Call<Pojo_JPPValidDate> getJJPValidDate();

    /**
     * This method and the next put their argument into the same SelectApplicationByAadharNo path,
     * so the server receives the bare value with nothing marking which kind of number it is.
     */
    @GET("SelectApplicationByAadharNo/{PPO_No}")
    Call<Pojo_AdharAndPPO> getUserDetailsByAdharAndPPO(@Path("PPO_No") String PPO_No);

    @GET("SelectApplicationByAadharNo/{ApplicationId}")
    Call<Pojo_AdharAndPPO> getUserDetailsByApplicationId(@Path("ApplicationId") String ApplicationId);

    // DBT info updates
    @POST("Update_ApplicantDBTInfo")
    Call<Void> Update_ApplicantDBTInfo(@Body Pojo_AVUpdate avUpdate);

    /**
     * The Pojo_VarasAVUpdate object becomes the whole request body through the converter
     * registered on the Retrofit instance, unlike the form-encoded calls.
     */
    @POST("Update_VarsdarDBTInfo")
    Call<Void> Update_ApplicantVarasDBTInfo(@Body Pojo_VarasAVUpdate avUpdate);

    @GET("SelectCasteByCategoryId/{Category_Id}")
    Call<List<Pojo_PotJat>> getPotJat(@Path("Category_Id") String CategoryId);

    /**
     * The URL template fixes the segment order, so taluka 5 and type 2 request
     * SelectGMPTByTaluka_Id/5/2 whatever the argument names.
     */
    @GET("SelectGMPTByTaluka_Id/{Taluka_Id}/{SSS_TypeId}")
    Call<List<Pojo_GMPT>> getGMPT(@Path("Taluka_Id") String TalukaId, @Path("SSS_TypeId") String SSSType);

    /**
     * Posts to Update_WorkDetails; IsShasanYojnaLabh goes as true or false and YojnaAmt as Java
     * double text, so 5000 is sent as 5000.0.
     */
    @FormUrlEncoded
    @POST("Update_WorkDetails")
    Call<Void> Insert_UserLiteratureAndArtDetails(
            @Field("ApplicationId") String ApplicationId,
            @Field("ArtTypeOther") String ArtTypeOther,
            @Field("YearOfExperience") String YearOfExperience,
            @Field("SahityaDescription") String SahityaDescription,
            @Field("KalakarDescription") String KalakarDescription,
            @Field("YojanaName") String YojanaName,
            @Field("YojnaYear") String YojnaYear,
            @Field("Art") int Art,
            @Field("IsShasanYojnaLabh") boolean IsShasanYojnaLabh,
            @Field("YojnaAmt") double YojnaAmt);

    // Hayaticha Dakhla
    @GET("SelectTop1HayatichaDakhla/{ApplicationId}")
    Call<Pojo_CheckHayatichaDakhala> getHayatichaDakhalaExist(@Path("ApplicationId") int ApplicationId);

    /**
     * Takes the application id as an int, while CheckHayatichaDakhla below takes it as a String.
     */
    @GET("SelectHayatichaDakhla/{ApplicationId}")
    Call<List<Pojo_HayatichaDakhala>> getHayatichaDakhala(@Path("ApplicationId") int ApplicationId);

    @GET("CheckHayatichaDakhla/{ApplicationId}")
    Call<Pojo_UserDetails> CheckHayatichaDakhla(@Path("ApplicationId") String ApplicationId);

    /**
     * Date and ValidDate are sent exactly as the caller formats them, and the reply is read as an
     * Integer.
     */
    @FormUrlEncoded
    @POST("InsertUpdate_HayatichaDakhla")
    Call<Integer> insert_HayatichaDakhla(
            @Field("ApplicationId") int ApplicationId,
            @Field("TransYearId") String TransYearId,
            @Field("Date") String Date,
            @Field("ValidDate") String ValidDate);

    /**
     * IsDistApproval is sent as an int, not as a boolean like the other Is fields in this
     * interface.
     */
    @FormUrlEncoded
    @POST("Approve_HayatichaDakhla")
    Call<Integer> Approve_HayatichaDakhla(
            @Field("ApplicationId") int ApplicationId,
            @Field("HId") String HId,
            @Field("IsDistApproval") int IsDistApproval,
            @Field("Remark") String Remark,
            @Field("RejectLevel") String RejectLevel);

    // Varasdar
    @GET("SelectVarasadarDetails/{ApplicationId}")
    Call<Pojo_VarasdarDetails> getVarsdarDetails(@Path("ApplicationId") String ApplicationId);

    @GET("AgreeCondition/{ApplicationId}")
    Call<Void> AgreeCondition(@Path("ApplicationId") String ApplicationId);

    // Monthly Payment
    @GET("SelectPaymentTransfer/{ApplicationId}")
    Call<List<Pojo_UserMonthlyPension>> getUserMonthlyPension(@Path("ApplicationId") String ApplicationId);

    @GET("CheckPaymentStop/{ApplicationId}")
    Call<Pojo_UserDetails> getUserPaymentStatus(@Path("ApplicationId") String ApplicationId);

    // Document uploads
    @Multipart
    @POST("uploadPhoto")
    Call<ResponseBody> uploadImage(@Part MultipartBody.Part file, @Part("description") RequestBody description);

    /**
     * In this and every other upload call, the file part has no name in its annotation, so the
     * MultipartBody.Part passed in must carry its own form name and file name. The description
     * goes as a second part named description.
     */
    @Multipart
    @POST("uploadAadhar")
    Call<ResponseBody> uploadAadhar(@Part MultipartBody.Part file, @Part("description") RequestBody description);

    /**
     * Callers use the method name uoloadApangDakhla, while the server sees uploadHandicapeFile.
     */
    @Multipart
    @POST("uploadHandicapeFile")
    Call<ResponseBody> uoloadApangDakhla(@Part MultipartBody.Part file, @Part("description") RequestBody description);

    @Multipart
    @POST("uploadLivePhoto")
    Call<ResponseBody> uploadHDImage(@Part MultipartBody.Part file, @Part("description") RequestBody description);

    /**
     * The returned ResponseBody holds an open stream that the caller closes after reading, as with
     * every upload call here.
     */
    @Multipart
    @POST("uploadLiveVideo")
    Call<ResponseBody> uploadHDVideo(@Part MultipartBody.Part file, @Part("description") RequestBody description);

    @Multipart
    @POST("uploadBankPassBook")
    Call<ResponseBody> uploadBankPassbook(@Part MultipartBody.Part file, @Part("description") RequestBody description);

    @Multipart
    @POST("uploadAgeProof")
    Call<ResponseBody> uploadVayachaPurava(@Part MultipartBody.Part file, @Part("description") RequestBody description);

    /**
     * The KaryPurava endpoints are numbered 1 to 5, but these methods are not in that order, so
     * match a method to its endpoint by the annotation string.
     */
    @Multipart
    @POST("uploadKaryPurava3")
    Call<ResponseBody> uploadKaryakramSahbhag(@Part MultipartBody.Part file, @Part("description") RequestBody description);

    @Multipart
    @POST("uploadKaryPurava2")
    Call<ResponseBody> uploadPurskarPramanPatr(@Part MultipartBody.Part file, @Part("description") RequestBody description);

    @Multipart
    @POST("uploadRahivasiDakhla")
    Call<ResponseBody> uploadRahivasiDakhla(@Part MultipartBody.Part file, @Part("description") RequestBody description);

    @Multipart
    @POST("uploadKaryPurava1")
    Call<ResponseBody> uploadShaskiyAbhilekh(@Part MultipartBody.Part file, @Part("description") RequestBody description);

    @Multipart
    @POST("uploadKaryPurava5")
    Call<ResponseBody> uploadShifarasPatr(@Part MultipartBody.Part file, @Part("description") RequestBody description);

    @Multipart
    @POST("uploadKaryPurava4")
    Call<ResponseBody> uploadSsCertificate(@Part MultipartBody.Part file, @Part("description") RequestBody description);

    @Multipart
    @POST("uploadTharav")
    Call<ResponseBody> uploadTharav(@Part MultipartBody.Part file, @Part("description") RequestBody description);

    @Multipart
    @POST("uploadUtapannDakhla")
    Call<ResponseBody> uploadUtapannDakhla(@Part MultipartBody.Part file, @Part("description") RequestBody description);

    @Multipart
    @POST("uploadShaskiyYojnaNotary")
    Call<ResponseBody> uploadNotary(@Part MultipartBody.Part file, @Part("description") RequestBody description);

    // Handicap Type
    @GET("SelectHandicapeType")
    Call<List<Pojo_HandicapType>> getHandicapType();
}
