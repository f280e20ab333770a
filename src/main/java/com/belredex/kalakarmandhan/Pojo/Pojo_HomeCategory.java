/*
 * Public fields for one entry: int image ids, a Drawable, title and brief, with no JSON mapping.
 */
package com.belredex.kalakarmandhan.Pojo;

import android.graphics.drawable.Drawable;

public class Pojo_HomeCategory
{
    public int image;
    public Drawable imageDrw;
    public int image_bg;
    public String title;
    public String brief;
}
