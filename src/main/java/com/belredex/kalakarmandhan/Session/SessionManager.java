/*
 * Wraps one private SharedPreferences file. Each Create… method writes its keys with apply(),
 * which updates the in-memory values at once and saves to disk in the background. Each getter
 * reads the values back, with a default when a key is absent. Screens share this state only by
 * building their own SessionManager over the same file name.
 */
package com.belredex.kalakarmandhan.Session;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.belredex.kalakarmandhan.Activity.User.Activity_UserLogin;

import java.util.HashMap;

/**
 * The values the screens keep between them, in the app's shared preferences: the login session
 * ("User_Id" is the ApplicationId), the applicant's name, age and Aadhaar number from step 1, the
 * Aadhaar verification flag and whether the applicant gets another scheme's benefit.
 */
public class SessionManager {

    private static final String PREF_NAME = "KalakarMandhan";
    public static final String KEY_USER_ID = "User_Id";
    public static final String KEY_USER_NAME = "User_Name";
    public static final String KEY_USER_AGE = "User_Age";
    public static final String KEY_USER_ADHAR = "User_AdharCardNumber";
    public static final String KEY_IS_ADHAR_VERIFIED = "IsAdharVerified";
    public static final String KEY_YOJANA_LABH = "IsShasanYojnaLabh";

    private final SharedPreferences pref;
    /**
     * Kept only for logoutUser, which starts an activity from it.
     */
    private final Context context;

    public SessionManager(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void CreateLoginSession(String User_Id) {
        pref.edit().putString(KEY_USER_ID, User_Id).apply();
    }

    public HashMap<String, String> getLoginUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        // Before any login, or after logout, User_Id is present in the map with a null value
        // rather than missing.
        user.put(KEY_USER_ID, pref.getString(KEY_USER_ID, null));
        return user;
    }

    /**
     * The three values go in one edit, so a reader sees them change together.
     */
    public void CreateSessionforUserApplicationDetails(String User_Name, String User_Age, String User_AdharCardNumber) {
        pref.edit().putString(KEY_USER_NAME, User_Name).putString(KEY_USER_AGE, User_Age)
                .putString(KEY_USER_ADHAR, User_AdharCardNumber).apply();
    }

    public HashMap<String, String> getUser_ApplicationDetails() {
        HashMap<String, String> user = new HashMap<>();
        user.put(KEY_USER_NAME, pref.getString(KEY_USER_NAME, null));
        user.put(KEY_USER_AGE, pref.getString(KEY_USER_AGE, null));
        user.put(KEY_USER_ADHAR, pref.getString(KEY_USER_ADHAR, null));
        return user;
    }

    /**
     * Stored as an int, not a boolean.
     */
    public void CreateSessionforIsAdharVerified(int IsAdharVerified) {
        pref.edit().putInt(KEY_IS_ADHAR_VERIFIED, IsAdharVerified).apply();
    }

    public void CreateSessionforYojanaLabhStatus(boolean IsShasanYojnaLabh) {
        pref.edit().putBoolean(KEY_YOJANA_LABH, IsShasanYojnaLabh).apply();
    }

    public boolean getYojanaLabhStatus() {
        // false when never set or after logout.
        return pref.getBoolean(KEY_YOJANA_LABH, false);
    }

    /** Clears every stored value and opens the login screen as a new task. */
    public void logoutUser() {
        // clear() removes every key in this file, not only the login id: name, age, Aadhaar number
        // and both flags go too.
        pref.edit().clear().apply();
        Intent intent = new Intent(context, Activity_UserLogin.class);
        // NEW_TASK allows the start from a non-Activity context. CLEAR_TASK removes the old task's
        // screens, so back does not return to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
