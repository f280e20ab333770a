/*
 * Maps Relation_Id and RelationName JSON keys onto two private strings via Gson, an id and its
 * name; the accessors only read or replace them, and a missing key leaves null.
 */
package com.belredex.kalakarmandhan.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_Relation
{
    @SerializedName("Relation_Id")
    private String Relation_Id;
    @SerializedName("RelationName")
    private String RelationName;

    public String getRelation_Id() {
        return Relation_Id;
    }

    public void setRelation_Id(String relation_Id) {
        Relation_Id = relation_Id;
    }

    public String getRelationName() {
        return RelationName;
    }

    public void setRelationName(String relationName) {
        RelationName = relationName;
    }
}
