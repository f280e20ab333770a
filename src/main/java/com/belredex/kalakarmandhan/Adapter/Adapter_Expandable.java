/*
 * Backs an ExpandableListView from a list of Pojo_SubHeadTitle groups, each holding a list of
 * Pojo_HeadTitle children. The list view asks for counts, then for group and child rows, and every
 * answer is read straight from the list given to the constructor. Group rows inflate
 * list_group_drawer and show the group's icon and title; child rows use the platform's one-line
 * layout.
 */
package com.belredex.kalakarmandhan.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belredex.kalakarmandhan.Pojo.Pojo_HeadTitle;
import com.belredex.kalakarmandhan.Pojo.Pojo_SubHeadTitle;
import com.belredex.kalakarmandhan.R;

import java.util.ArrayList;

/**
 * The dashboard drawer's menu: one row per group with its icon and title, and the group's child
 * entries below it.
 */
public class Adapter_Expandable extends BaseExpandableListAdapter {

    /**
     * Used only to get a LayoutInflater for new rows.
     */
    private final Context context;
    /**
     * Kept as given, not copied, so counts and rows follow whatever this list holds when the list
     * view asks.
     */
    private final ArrayList<Pojo_SubHeadTitle> subHeadTitles;

    public Adapter_Expandable(Context context, ArrayList<Pojo_SubHeadTitle> subHeadTitles) {
        this.context = context;
        this.subHeadTitles = subHeadTitles;
    }

    @Override
    public int getGroupCount() {
        return subHeadTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The count is the size of that group's headTitles list; an empty list gives a group that
        // expands to nothing.
        return subHeadTitles.get(groupPosition).getHeadTitles().size();
    }

    @Override
    public Pojo_SubHeadTitle getGroup(int groupPosition) {
        return subHeadTitles.get(groupPosition);
    }

    @Override
    public Pojo_HeadTitle getChild(int groupPosition, int childPosition) {
        return subHeadTitles.get(groupPosition).getHeadTitles().get(childPosition);
    }

    /**
     * Ids are just positions. With hasStableIds false, the list view does not rely on them across
     * data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is a recycled group row, inflated only when none is given. Its image and
        // title are then overwritten, so nothing from a previous group stays.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group_drawer, parent, false);
        }
        Pojo_SubHeadTitle group = getGroup(groupPosition);
        ((ImageView) convertView.findViewById(R.id.image)).setImageResource(group.getIcon());
        ((TextView) convertView.findViewById(R.id.title)).setText(group.getTitle());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of simple_list_item_1 is itself a TextView, which is why the next line
            // casts convertView directly, with no findViewById.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(getChild(groupPosition, childPosition).title);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets taps on a child reach the list's child-click listener.
        return true;
    }
}
