/*
 * Small static helpers the screens call for images, pixel sizes and the shared toolbar.
 */
package com.belredex.kalakarmandhan.Utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.belredex.kalakarmandhan.R;

public class Tools {

    public static void displayImageOriginal(Context ctx, ImageView img, int drawable) {
        img.setImageResource(drawable);
    }

    public static int dpToPx(Context c, int dp) {
        // Multiplies dp by the display density and rounds: 8 dp at density 2.75 gives 22 px.
        return Math.round(dp * c.getResources().getDisplayMetrics().density);
    }

    /** The screen's toolbar with its title and an up arrow that goes back. */
    public static void initToolBar(AppCompatActivity activity, String title) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        ((TextView) activity.findViewById(R.id.toolbar_title)).setText(title);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title goes into the layout's own toolbar_title view and the action bar's title is
        // blanked, so the text does not show twice.
        activity.getSupportActionBar().setTitle("");
        toolbar.setNavigationOnClickListener(view -> activity.onBackPressed());
    }
}
