package com.belredex.kalakarmandhan.Activity.User.Fragments;

import androidx.fragment.app.Fragment;

/**
 * A step of Activity_UserRegistration's step view. The registration itself runs in the
 * Activity_User* screens, so this step shows nothing of its own.
 */
public class Fragment_UserPersonalDetails extends Fragment {
}
