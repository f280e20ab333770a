/*
 * Hosts a five-step registration screen whose progress is drawn as a row of step icons joined by
 * connector lines. initComponent binds these views and greys every icon except the first.
 * displayFragment maps a State to the fragment for that step, colours the previous icon and its
 * connector with the primary colour, clears the tint on the current icon, and swaps the fragment
 * into the content frame. array_state lists the steps in order.
 */
package com.belredex.kalakarmandhan.Activity.User;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belredex.kalakarmandhan.Activity.User.Fragments.Fragment_UserBankDetails;
import com.belredex.kalakarmandhan.Activity.User.Fragments.Fragment_UserLiteratureAndArtDetails;
import com.belredex.kalakarmandhan.Activity.User.Fragments.Fragment_UserPersonalDetails;
import com.belredex.kalakarmandhan.R;

public class Activity_UserRegistration extends AppCompatActivity {
    private ImageView imgview_first,imgview_second,imgview_third,imgview_fourth,imgview_fifth;
    private View line_first,line_second,line_third,line_fourth;

    private enum State {
        STEP_One,
        STEP_Two,
        STEP_Three,
        STEP_Four,
        STEP_Five
    };

    /**
     * Steps are in display order, so index 0 holds STEP_One.
     */
    State array_state[] = {
            State.STEP_One,
            State.STEP_Two,
            State.STEP_Three,
            State.STEP_Four,
            State.STEP_Five};
    /**
     * Starts at 0, which is STEP_One's index in array_state.
     */
    private int idx_state = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity__user_registration);
        try{
            initComponent();
        }catch (Exception e){
            Toast.makeText(this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void initComponent() {
        line_first=findViewById(R.id.line_first);
        line_second=findViewById(R.id.line_second);
        line_third=findViewById(R.id.line_third);
        line_fourth=findViewById(R.id.line_fourth);

        imgview_first=findViewById(R.id.imgview_first);
        imgview_second= findViewById(R.id.imgview_second);
        imgview_third=findViewById(R.id.imgview_third);
        imgview_fourth=findViewById(R.id.imgview_fourth);
        imgview_fifth=findViewById(R.id.imgview_fifth);


        // SRC_ATOP recolours only the icon's opaque pixels with grey_10. The first icon is left
        // untinted so it reads as the active step.
        imgview_second.setColorFilter(getResources().getColor(R.color.grey_10),PorterDuff.Mode.SRC_ATOP);
        imgview_third.setColorFilter(getResources().getColor(R.color.grey_10),PorterDuff.Mode.SRC_ATOP);
        imgview_fourth.setColorFilter(getResources().getColor(R.color.grey_10),PorterDuff.Mode.SRC_ATOP);
        imgview_fifth.setColorFilter(getResources().getColor(R.color.grey_10),PorterDuff.Mode.SRC_ATOP);
    }


    /**
     * States are matched by comparing names, ignoring case. Steps three, four and five all show
     * the literature-and-art fragment. For STEP_Two, line_first and imgview_first turn primary and
     * imgview_second loses its grey tint. Later icons are left unchanged.
     */
    private void displayFragment(State state) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        Fragment fragment = null;
        if (state.name().equalsIgnoreCase(State.STEP_One.name())) {
            fragment = new Fragment_UserPersonalDetails();
            imgview_first.clearColorFilter();
        } else if (state.name().equalsIgnoreCase(State.STEP_Two.name())) {
            fragment = new Fragment_UserBankDetails();
            line_first.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            imgview_first.setColorFilter(getResources().getColor(R.color.colorPrimary),PorterDuff.Mode.SRC_ATOP);
            imgview_second.clearColorFilter();
        } else if (state.name().equalsIgnoreCase(State.STEP_Three.name())) {
            fragment = new Fragment_UserLiteratureAndArtDetails();
            line_second.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            imgview_second.setColorFilter(getResources().getColor(R.color.colorPrimary),PorterDuff.Mode.SRC_ATOP);
            imgview_third.clearColorFilter();
        } else if (state.name().equalsIgnoreCase(State.STEP_Four.name())) {
            fragment = new Fragment_UserLiteratureAndArtDetails();
            line_third.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            imgview_third.setColorFilter(getResources().getColor(R.color.colorPrimary),PorterDuff.Mode.SRC_ATOP);
            imgview_fourth.clearColorFilter();
        } else if (state.name().equalsIgnoreCase(State.STEP_Five.name())) {
            fragment = new Fragment_UserLiteratureAndArtDetails();
            line_fourth.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            imgview_fourth.setColorFilter(getResources().getColor(R.color.colorPrimary),PorterDuff.Mode.SRC_ATOP);
            imgview_fifth.clearColorFilter();
        }

        // With all five constants handled, this return is reached only by a state matching none of
        // them, and it leaves the transaction uncommitted.
        if(fragment == null){
            return;
        }

        // Now replace the contents with new fragment
        fragmentTransaction.replace(R.id.frame_content, fragment);
        // commit() schedules the replacement rather than running it at once, and it throws if the
        // activity has already saved its state.
        fragmentTransaction.commit();
    }

}
