/*
 * Reuses the Aadhaar OTP screen for a varasdar and redirects the final update. onCreate reads the
 * reference id, Aadhaar number, application id and the varasdar's Pojo_VarasAVUpdate from extras
 * with UVarasA keys. updateDBTInfoCall copies the verified eKYC fields into that object and
 * returns Update_ApplicantVarasDBTInfo as the call.
 */
package com.belredex.kalakarmandhan.Activity.User;

import android.os.Bundle;

import com.belredex.kalakarmandhan.Pojo.Pojo_AVUpdate;
import com.belredex.kalakarmandhan.Pojo.Pojo_VarasAVUpdate;
import com.belredex.kalakarmandhan.Services.UserServices;

import retrofit2.Call;

/**
 * Aadhaar OTP of the varasdar (heir): the same screen as Activity_UAOTPVerification, but the
 * verified eKYC data fills the varasdar's Pojo_VarasAVUpdate and goes to Update_VarsdarDBTInfo.
 */
public class Activity_UVarasAOTPVerification extends Activity_UAOTPVerification {

    /**
     * Arrives filled by the previous screen. updateDBTInfoCall writes the verified fields into
     * this same instance, so anything else it holds reaches the service unchanged.
     */
    Pojo_VarasAVUpdate pojo_varasAVUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getIntent().getExtras();
        ReferanceId = b.getString("UVarasARefId_Flag");
        EnteredAdharNumber = b.getString("UVarasAAdharNumber_Flag");
        ApplicationId = b.getString("UVarasAApplicationId_Flag");
        pojo_varasAVUpdate = (Pojo_VarasAVUpdate) b.getSerializable("UVarasAVValue_Flag");
        pojo_avUpdate = new Pojo_AVUpdate();
    }

    @Override
    Call<Void> updateDBTInfoCall(UserServices userServices, Pojo_AVUpdate av) {
        // Copies the fourteen A-prefixed values one by one. A field added to Pojo_AVUpdate reaches
        // the varasdar record only if it is copied here too.
        pojo_varasAVUpdate.setAPIAdharNo(av.getAPIAdharNo());
        pojo_varasAVUpdate.setAClientId(av.getAClientId());
        pojo_varasAVUpdate.setAFullName(av.getAFullName());
        pojo_varasAVUpdate.setADOB(av.getADOB());
        pojo_varasAVUpdate.setAGender(av.getAGender());
        pojo_varasAVUpdate.setAState(av.getAState());
        pojo_varasAVUpdate.setADist(av.getADist());
        pojo_varasAVUpdate.setATal(av.getATal());
        pojo_varasAVUpdate.setALoc(av.getALoc());
        pojo_varasAVUpdate.setALandMark(av.getALandMark());
        pojo_varasAVUpdate.setAZip(av.getAZip());
        pojo_varasAVUpdate.setAProfileImage(av.getAProfileImage());
        pojo_varasAVUpdate.setAMobilehash(av.getAMobilehash());
        pojo_varasAVUpdate.setAMailhash(av.getAMailhash());
        return userServices.Update_ApplicantVarasDBTInfo(pojo_varasAVUpdate);
    }
}
