/*
 * Fixed after construction except for its child list, which setHeadTitles can replace;
 * Adapter_Expandable reads each group's title, icon and children.
 */
package com.belredex.kalakarmandhan.Pojo;

import java.util.ArrayList;

/**
 * A group of the dashboard's drawer: its id, title, icon and child entries.
 */
public class Pojo_SubHeadTitle
{
    /**
     * Has no getter, so nothing outside this class reads it.
     */
    private int id;
    private String title;
    private int icon;
    private ArrayList<Pojo_HeadTitle> headTitles;

    public Pojo_SubHeadTitle(int id, String title, int icon, ArrayList<Pojo_HeadTitle> headTitles) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.headTitles = headTitles;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * Returns the list itself, so changes made through it change this group.
     */
    public ArrayList<Pojo_HeadTitle> getHeadTitles() {
        return headTitles;
    }

    public void setHeadTitles(ArrayList<Pojo_HeadTitle> headTitles) {
        this.headTitles = headTitles;
    }
}
