/*
 * Fills a list or dropdown with handicap type names as black text rows and filters them by a
 * case-insensitive substring of the name. The list passed in is shown directly and is rewritten by
 * each filter result. fullList, copied at construction, holds every type, so each search starts
 * from the complete set and a null or empty keyword restores it.
 */
package com.belredex.kalakarmandhan.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.TextView;
import android.widget.Toast;

import com.belredex.kalakarmandhan.Pojo.Pojo_HandicapType;
import com.belredex.kalakarmandhan.R;

import java.util.ArrayList;
import java.util.List;

public class Adapter_HandicapType extends BaseAdapter {
    /**
     * This field has the same name as its element type. The local variable of that name in getView
     * hides it, which is why that method reaches the list through this.
     */
    private List<Pojo_HandicapType> Pojo_HandicapType;
    private Context context;

    /**
     * The caller's list is kept, not copied, and the filter clears and refills it. fullList
     * is a separate copy taken here as the source for every search.
     */
    public Adapter_HandicapType(List<Pojo_HandicapType> Pojo_HandicapType, Context context){
        this.Pojo_HandicapType = Pojo_HandicapType;
        this.context = context;
        fullList=new ArrayList<>(Pojo_HandicapType);
    }

    @Override
    public int getCount() {
        return Pojo_HandicapType.size();
    }

    @Override
    public Pojo_HandicapType getItem(int position) {
        return Pojo_HandicapType.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The type id string is parsed with Long.parseLong, so a non-numeric id throws
        // NumberFormatException.
        return Long.parseLong(Pojo_HandicapType.get(position).getHandiCapType_Id());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.list_item_handicaptype,parent,false);
        Pojo_HandicapType Pojo_HandicapType = this.Pojo_HandicapType.get(position);
        TextView txtview_name = view.findViewById(R.id.list_textview_HandicapType);
        txtview_name.setText(Pojo_HandicapType.getHandiCapType());
        txtview_name.setTextColor(Color.BLACK);
        return view;
    }

    private ArrayList<Pojo_HandicapType>fullList;

    public Filter getFilter() {
        return nameFilter;
    }

    public Filter nameFilter=new Filter(){
        @Override
        protected FilterResults performFiltering(CharSequence keyword) {
            // Runs on a worker thread and reads only fullList, leaving the displayed list
            // untouched until publishResults.
            List<Pojo_HandicapType>filteredList=new ArrayList<>();
            if(keyword==null||keyword.length()==0){
                filteredList.addAll(fullList);
            }else {
                // " Low" becomes "low", which matches "Low vision" after that name is lowercased.
                // A keyword made only of spaces trims to "", so every type matches.
                String filterpattern=keyword.toString().toLowerCase().trim();

                for(Pojo_HandicapType item:fullList){
                    if(item.getHandiCapType()
                            .toLowerCase()
                            .contains(filterpattern)) {

                        filteredList.add(item);
                    }
                }

            }

            FilterResults fr=new FilterResults();
            fr.values=filteredList;

            return fr;
        }

        @Override
        protected void publishResults(CharSequence keyword, final FilterResults results) {
            try {
                // A variable takes precedence over a type of the same simple name, so this call
                // clears the list field, not anything on the class.
                Pojo_HandicapType.clear();
                Pojo_HandicapType.addAll((List) results.values);
                // The view redraws only after the list has been fully refilled. An exception here
                // is shown as a toast instead of being thrown.
                notifyDataSetChanged();
            } catch (Exception ex) {
                Toast.makeText(context, ""+ex.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
    };
}
