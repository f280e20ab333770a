/*
 * Reuses the Aadhaar OTP screen for a new registration and changes only where the verified data
 * goes. onCreate reads the reference id, Aadhaar number and application id from this screen's own
 * extras. updateApplicantDBTInfo then contacts no service: it records the Aadhaar-verified flag in
 * the session and hands the data to Activity_UserPersonalDetails.
 */
package com.belredex.kalakarmandhan.Activity.User;

import android.content.Intent;
import android.os.Bundle;

import com.belredex.kalakarmandhan.Pojo.Pojo_AVUpdate;
import com.belredex.kalakarmandhan.R;
import com.belredex.kalakarmandhan.Session.SessionManager;

/**
 * Aadhaar OTP of a new registration: the same screen as Activity_UAOTPVerification, but the
 * verified eKYC data goes on to step 1, which records it once the application exists.
 */
public class Activity_UROTPVerification extends Activity_UAOTPVerification {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getIntent().getExtras();
        // The caller must set all three keys, since there is no try block around these reads.
        ReferanceId = b.getString("RefId_Flag");
        EnteredAdharNumber = b.getString("EnteredAdharNumber_Flag");
        ApplicationId = b.getString("ApplicationId_Flag");
        pojo_avUpdate = new Pojo_AVUpdate();
    }

    @Override
    public void updateApplicantDBTInfo(Pojo_AVUpdate pojo_avUpdate, String ApplicationId) {
        new SessionManager(getApplicationContext()).CreateSessionforIsAdharVerified(1);
        Intent intent = new Intent(this, Activity_UserPersonalDetails.class);
        Bundle b = new Bundle();
        b.putString("ApplicationId_Flag", ApplicationId);
        b.putString("EnteredAdharNumber_Flag", EnteredAdharNumber);
        // Pojo_AVUpdate travels as a Serializable extra, and finish() drops the OTP screen from
        // the back stack.
        b.putSerializable("AVValue_Flag", pojo_avUpdate);
        intent.putExtras(b);
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        finish();
    }
}
