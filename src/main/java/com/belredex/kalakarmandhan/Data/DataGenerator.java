/*
 * Builds the dashboard's tile list from two parallel arrays, pairing each title with the drawable
 * at the same index.
 */
package com.belredex.kalakarmandhan.Data;

import android.content.Context;

import com.belredex.kalakarmandhan.Pojo.Pojo_HomeCategory;
import com.belredex.kalakarmandhan.R;

import java.util.ArrayList;
import java.util.List;

public class DataGenerator {

    /**
     * The dashboard's four tiles, in the order its click handler reads them: PPO number, monthly
     * pension, scheme information, application status.
     */
    public static List<Pojo_HomeCategory> getHomeCategory(Context ctx) {
        String[] titles = {"पीपीओ नंबर जाणून घ्या", "मानधन तपशील", "कलाकार मानधन योजनेविषयी", "अर्जाची सद्यस्थिती पहा"};
        int[] images = {R.drawable.ic_pponumber, R.drawable.ic_masikyogdan, R.drawable.ic_yojanamahiti, R.drawable.ic_pensionsadhyasthiti};
        List<Pojo_HomeCategory> items = new ArrayList<>();
        // The loop runs over titles, so images must be at least as long as titles, or this throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < titles.length; i++) {
            Pojo_HomeCategory obj = new Pojo_HomeCategory();
            obj.title = titles[i];
            obj.image = images[i];
            // Each tile keeps both the resource id and the loaded Drawable.
            obj.imageDrw = ctx.getResources().getDrawable(images[i]);
            items.add(obj);
        }
        return items;
    }
}
