/*
 * Shows each district's name as a black text row in a list or dropdown and offers a
 * case-insensitive name search. Rows come from a list shared with the caller, while fullList, a
 * copy made at construction, keeps every district. The filter matches names against that copy and
 * then swaps the matches into the shared list before asking the view to redraw, so clearing the
 * search brings all districts back.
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

import com.belredex.kalakarmandhan.Pojo.Pojo_District;

import java.util.ArrayList;
import java.util.List;

public class Adapter_District extends BaseAdapter {
    private List<Pojo_District> Pojo_Districts;
    private Context context;

    /**
     * The caller's list is kept, not copied, and the filter clears and refills it. fullList
     * is a separate copy taken here, and every search reads from that copy.
     */
    public Adapter_District(List<Pojo_District> Pojo_Districts, Context context){
        this.Pojo_Districts = Pojo_Districts;
        this.context = context;
        fullList=new ArrayList<>(Pojo_Districts);
    }

    @Override
    public int getCount() {
        return Pojo_Districts.size();
    }

    @Override
    public Pojo_District getItem(int position) {
        return Pojo_Districts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The district id string is parsed as a number, so an id that is not a plain integer
        // throws NumberFormatException here.
        return Long.parseLong(Pojo_Districts.get(position).getDist_Id());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(com.belredex.kalakarmandhan.R.layout.list_item_district,parent,false);
        Pojo_District Pojo_District = Pojo_Districts.get(position);
        TextView txtview_name = view.findViewById(com.belredex.kalakarmandhan.R.id.list_textviewDistrictName);
        txtview_name.setText(Pojo_District.getDistName());
        txtview_name.setTextColor(Color.BLACK);
        return view;
    }

    /**
     * Filled only in the constructor, so districts added to the shared list afterwards never take
     * part in searches.
     */
    private ArrayList<Pojo_District>fullList;

    public Filter getFilter() {
        return nameFilter;
    }
    public Filter nameFilter=new Filter(){
        @Override
        protected FilterResults performFiltering(CharSequence keyword) {
            List<Pojo_District>filteredList=new ArrayList<>();
            if(keyword==null||keyword.length()==0){
                filteredList.addAll(fullList);
            }else {
                // Only the keyword is trimmed, and both sides are lowercased: " Pun" becomes "pun"
                // and matches "Pune". A keyword of only spaces trims to "", which every name
                // contains, so all districts are kept.
                String filterpattern=keyword.toString().toLowerCase().trim();

                for(Pojo_District item:fullList){
                    if(item.getDistName()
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
                // Runs on the UI thread after performFiltering. The shared list is emptied and
                // refilled from the results, and any exception is shown as a short toast rather
                // than thrown.
                Pojo_Districts.clear();
                Pojo_Districts.addAll((List) results.values);
                notifyDataSetChanged();
            } catch (Exception ex) {
                Toast.makeText(context, ""+ex.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
    };

}
