/*
 * Shows each Pojo_MahtvachyaSuchana's Title in a one-line platform row and reports taps to an
 * optional listener, passing the row's notice and position. The listener can be set at any time.
 * Each click reads the field when it happens, so rows bound before setOnItemClickListener still
 * reach it.
 */
package com.belredex.kalakarmandhan.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belredex.kalakarmandhan.Pojo.Pojo_MahtvachyaSuchana;

import java.util.List;

/**
 * The dashboard's short list of important notices, one title a row.
 */
public class Adapter_Mahtvachya_Suchana_InShort extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as given; getItemCount and onBindViewHolder read it directly on each call.
     */
    private final List<Pojo_MahtvachyaSuchana> items;
    private final Context ctx;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Pojo_MahtvachyaSuchana obj, int position);
    }

    public Adapter_Mahtvachya_Suchana_InShort(Context context, List<Pojo_MahtvachyaSuchana> items) {
        this.items = items;
        this.ctx = context;
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        // The empty anonymous subclass is there because RecyclerView.ViewHolder is abstract. The
        // row needs no fields of its own, since itemView is the TextView.
        return new RecyclerView.ViewHolder(v) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Pojo_MahtvachyaSuchana obj = items.get(position);
        ((TextView) holder.itemView).setText(obj.Title);
        // A new listener is set on every bind, so a recycled row reports the notice it now shows,
        // not the one it showed before.
        holder.itemView.setOnClickListener(view -> {
            // With no listener set, a tap does nothing.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, obj, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
