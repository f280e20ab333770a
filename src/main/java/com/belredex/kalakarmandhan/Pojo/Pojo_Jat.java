package com.belredex.kalakarmandhan.Pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Id and name of a category; its castes are Pojo_PotJat rows with the same Category_Id.
 */
public class Pojo_Jat
{
    @SerializedName("Category_Id")
    private String Category_Id;
    @SerializedName("CategoryName")
    private String CategoryName;

    public String getCategory_Id() {
        return Category_Id;
    }

    public String getCategoryName() {
        return CategoryName;
    }
}
