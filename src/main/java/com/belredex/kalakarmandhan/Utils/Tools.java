package com.belredex.kalakarmandhan.Utils;

import android.content.Context;
import android.widget.ImageView;

public class Tools {

    public static void displayImageOriginal(Context ctx, ImageView img, int drawable) {
        img.setImageResource(drawable);
    }

    public static int dpToPx(Context c, int dp) {
        return Math.round(dp * c.getResources().getDisplayMetrics().density);
    }
}
