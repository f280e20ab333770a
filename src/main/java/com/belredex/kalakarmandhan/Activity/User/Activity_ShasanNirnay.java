package com.belredex.kalakarmandhan.Activity.User;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belredex.kalakarmandhan.R;

/**
 * Government resolutions (शासन निर्णय): a toolbar and the scheme's text, as Activity_Yojana shows.
 */
public class Activity_ShasanNirnay extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__shasan_nirnay);
    }
}
