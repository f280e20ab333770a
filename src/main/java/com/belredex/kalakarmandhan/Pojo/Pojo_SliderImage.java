/*
 * Public fields for one slider entry, with no JSON mapping.
 */
package com.belredex.kalakarmandhan.Pojo;

import android.graphics.drawable.Drawable;

public class Pojo_SliderImage
{
    public String name;
    public int image;
    public Drawable imageDrw;
    public String brief;
    /**
     * A boxed Integer starting as null, so null means no counter, unlike the int image which
     * defaults to 0.
     */
    public Integer counter = null;
}
