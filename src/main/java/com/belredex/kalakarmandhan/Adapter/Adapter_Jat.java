/*
 * Presents Pojo_Jat categories by name as black text rows and filters them with a case-insensitive
 * substring search. The caller's list is both what is drawn and what each filter result
 * overwrites. fullList, copied once at construction, is where every search looks, so a null or
 * empty keyword puts all categories back.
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

import com.belredex.kalakarmandhan.Pojo.Pojo_Jat;
import com.belredex.kalakarmandhan.R;

import java.util.ArrayList;
import java.util.List;

public class Adapter_Jat extends BaseAdapter {
    private List<Pojo_Jat> Pojo_Jats;
    private Context context;

    /**
     * The caller's list is kept, not copied, and the filter clears and refills it. Searches read
     * from fullList, a copy taken once here.
     */
    public Adapter_Jat(List<Pojo_Jat> Pojo_Jats, Context context){
        this.Pojo_Jats = Pojo_Jats;
        this.context = context;
        fullList=new ArrayList<>(Pojo_Jats);
    }

    @Override
    public int getCount() {
        return Pojo_Jats.size();
    }

    @Override
    public Pojo_Jat getItem(int position) {
        return Pojo_Jats.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The category id is parsed with Long.parseLong, so an id that is not a plain integer
        // throws NumberFormatException.
        return Long.parseLong(Pojo_Jats.get(position).getCategory_Id());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.list_item_jat,parent,false);
        Pojo_Jat Pojo_Jat = Pojo_Jats.get(position);
        TextView txtview_name = view.findViewById(R.id.list_textview_CategoryName);
        txtview_name.setText(Pojo_Jat.getCategoryName());
        txtview_name.setTextColor(Color.BLACK);
        return view;
    }

    /**
     * Set only in the constructor, so later additions to the shared list are not searched.
     */
    private ArrayList<Pojo_Jat>fullList;

    public Filter getFilter() {
        return nameFilter;
    }

    public Filter nameFilter=new Filter(){
        @Override
        protected FilterResults performFiltering(CharSequence keyword) {
            // Built on a worker thread from fullList alone, so the displayed list is not touched
            // until publishResults.
            List<Pojo_Jat>filteredList=new ArrayList<>();
            if(keyword==null||keyword.length()==0){
                filteredList.addAll(fullList);
            }else {
                // "  SC " becomes "sc" and matches any category name containing "sc" in any case.
                // A keyword of only spaces becomes "" and keeps every category.
                String filterpattern=keyword.toString().toLowerCase().trim();

                for(Pojo_Jat item:fullList){
                    if(item.getCategoryName()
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
                // The shared list is emptied and refilled with the matches, then the view redraws.
                // An exception in these steps appears as a short toast instead of being thrown.
                Pojo_Jats.clear();
                Pojo_Jats.addAll((List) results.values);
                notifyDataSetChanged();
            } catch (Exception ex) {
                Toast.makeText(context, ""+ex.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
    };
}
