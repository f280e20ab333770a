/*
 * Shows a fixed screen by inflating its layout, without reading intent data or binding any views.
 */
package com.belredex.kalakarmandhan.Activity.User;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.belredex.kalakarmandhan.R;

public class Activity_Yojana extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__yojana);
    }
}
