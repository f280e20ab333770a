package com.belredex.kalakarmandhan.Activity.User;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belredex.kalakarmandhan.R;

/**
 * Office contact (कार्यालयीन संपर्क): a toolbar and the scheme's text, as Activity_Yojana shows.
 */
public class Activity_KaryalayinSampark extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__karyalayin_sampark);
    }
}
