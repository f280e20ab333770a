/*
 * Shows home-screen category tiles, each with a title and a drawable read from Pojo_HomeCategory's
 * public fields, and a background picked by the tile's position. The list passed to the
 * constructor is used as is. A tap on a tile is forwarded to the listener set through
 * setOnItemClickListener with the tile's item and position, and does nothing while no listener is
 * set.
 */
package com.belredex.kalakarmandhan.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belredex.kalakarmandhan.Pojo.Pojo_HomeCategory;
import com.belredex.kalakarmandhan.R;

import java.util.ArrayList;
import java.util.List;

public class Adapter_HomeCategory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by the constructor's argument, which is kept rather than copied.
     */
    private List<Pojo_HomeCategory> Pojo_HomeCategorys = new ArrayList<>();
    private Context ctx;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Receives the tapped view, the category item and the position it was bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Pojo_HomeCategory obj, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public Adapter_HomeCategory(Context context, List<Pojo_HomeCategory> Pojo_HomeCategorys) {
        this.Pojo_HomeCategorys = Pojo_HomeCategorys;
        ctx = context;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
        public View lyt_parent;

        public OriginalViewHolder(View v) {
            super(v);
            image = v.findViewById(R.id.image);
            title = v.findViewById(R.id.title);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, leaving that to
        // RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_home, parent, false);
        RecyclerView.ViewHolder vh = new OriginalViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;
            final Pojo_HomeCategory c = Pojo_HomeCategorys.get(position);
            // title and imageDrw are read as fields directly, with no getters.
            view.title.setText(c.title);
            // The first four positions each get their own background drawable: 0 pink, 1 light
            // green, 2 indigo, 3 orange. Position 4 and later get no background set in this
            // method.
            if(position == 0){
                view.lyt_parent.setBackground(view.lyt_parent.getContext().getResources().getDrawable(R.drawable.bg_rectanglepink));
            }
            if(position == 1){
                view.lyt_parent.setBackground(view.lyt_parent.getContext().getResources().getDrawable(R.drawable.bg_rectanglelightgreen));
            }
            if(position == 2){
                view.lyt_parent.setBackground(view.lyt_parent.getContext().getResources().getDrawable(R.drawable.bg_rectangleindigo));
            }
            if(position == 3){
                view.lyt_parent.setBackground(view.lyt_parent.getContext().getResources().getDrawable(R.drawable.bg_rectangleorange));
            }
            // imageDrw is already a Drawable, so no resource lookup happens here.
            view.image.setImageDrawable(c.imageDrw);
            // The item is fetched by the bound position when the tap happens, not taken from c.
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a registered listener the tap is ignored rather than failing.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, Pojo_HomeCategorys.get(position), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return Pojo_HomeCategorys.size();
    }

}
