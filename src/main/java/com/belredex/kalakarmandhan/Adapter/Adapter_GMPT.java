/*
 * Lists Pojo_GMPT entries by their GP name as black text rows and supports a case-insensitive
 * substring search over those names. Rows come from the caller's list, which the filter clears and
 * refills with matches. fullList, copied once in the constructor, stays the source for every
 * search, so a null or empty keyword restores every entry.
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

import com.belredex.kalakarmandhan.Pojo.Pojo_GMPT;
import com.belredex.kalakarmandhan.R;

import java.util.ArrayList;
import java.util.List;

public class Adapter_GMPT extends BaseAdapter {
    private List<Pojo_GMPT> Pojo_GMPTs;
    private Context context;

    /**
     * The caller's list is kept, not copied, and the filter clears and refills it. Searches read
     * from fullList, a copy taken once here.
     */
    public Adapter_GMPT(List<Pojo_GMPT> Pojo_GMPTs, Context context){
        this.Pojo_GMPTs = Pojo_GMPTs;
        this.context = context;
        fullList=new ArrayList<>(Pojo_GMPTs);
    }

    @Override
    public int getCount() {
        return Pojo_GMPTs.size();
    }

    @Override
    public Pojo_GMPT getItem(int position) {
        return Pojo_GMPTs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // getGP_Id must hold a plain integer string, or Long.parseLong throws
        // NumberFormatException.
        return Long.parseLong(Pojo_GMPTs.get(position).getGP_Id());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.list_item_gmpt,parent,false);
        Pojo_GMPT Pojo_GMPT = Pojo_GMPTs.get(position);
        TextView txtview_name = view.findViewById(R.id.list_textviewGMPTName);
        txtview_name.setText(Pojo_GMPT.getGPName());
        txtview_name.setTextColor(Color.BLACK);
        return view;
    }

    private ArrayList<Pojo_GMPT>fullList;

    public Filter getFilter() {
        return nameFilter;
    }

    /**
     * getFilter returns this one instance each time, so all callers share the same filter object.
     */
    public Filter nameFilter=new Filter(){
        @Override
        protected FilterResults performFiltering(CharSequence keyword) {
            // performFiltering runs off the UI thread, so it builds a new list and reads only
            // fullList, never the list on screen.
            List<Pojo_GMPT>filteredList=new ArrayList<>();
            if(keyword==null||keyword.length()==0){
                filteredList.addAll(fullList);
            }else {
                // Example: keyword "  Ab " becomes "ab" and keeps "Abc" and "Cab" but not "A b".
                // Names are lowercased but not trimmed.
                String filterpattern=keyword.toString().toLowerCase().trim();

                for(Pojo_GMPT item:fullList){
                    if(item.getGPName()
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
                // Clearing before adding leaves the shared list holding only the latest matches.
                // Any exception in these steps is reported in a short toast.
                Pojo_GMPTs.clear();
                Pojo_GMPTs.addAll((List) results.values);
                notifyDataSetChanged();
            } catch (Exception ex) {
                Toast.makeText(context, ""+ex.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
    };
}
