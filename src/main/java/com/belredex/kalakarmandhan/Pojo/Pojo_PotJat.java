/*
 * Holds one caste entry that Gson decodes from JSON: its Caste_Id, the Caste text and a
 * Category_Id, each null when its key is absent.
 */
package com.belredex.kalakarmandhan.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_PotJat
{
    @SerializedName("Caste_Id")
    private String Caste_Id;
    @SerializedName("Caste")
    private String Caste;
    /**
     * A string, so picking castes by category means comparing this value with equals, not ==.
     */
    @SerializedName("Category_Id")
    private String Category_Id;

    public String getCaste_Id() {
        return Caste_Id;
    }

    public void setCaste_Id(String caste_Id) {
        Caste_Id = caste_Id;
    }

    public String getCategory_Id() {
        return Category_Id;
    }

    public void setCategory_Id(String category_Id) {
        Category_Id = category_Id;
    }

    public String getCaste() {
        return Caste;
    }

    public void setCaste(String caste) {
        Caste = caste;
    }
}
