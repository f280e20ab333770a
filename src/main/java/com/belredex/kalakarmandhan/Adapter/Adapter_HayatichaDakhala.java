/*
 * Binds application records to recycler rows showing date, full name, the pPO_No value and status,
 * plus a valid-until date, a remark or a download button depending on status. The status string
 * drives the row: "Approved" shows the valid date and download button and appends the approval
 * date to the status, "Rejected" shows the remark, and each known status gets its own text color.
 * Taps on the row or the download button go to a listener registered through
 * setOnItemClickListener, and are ignored while none is set.
 */
package com.belredex.kalakarmandhan.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.belredex.kalakarmandhan.Pojo.Pojo_HayatichaDakhala;
import com.belredex.kalakarmandhan.R;

import java.util.ArrayList;
import java.util.List;

public class Adapter_HayatichaDakhala extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The empty list is replaced by the constructor argument, which is kept rather than copied, so
     * the caller's later changes appear once the adapter is notified.
     */
    private List<Pojo_HayatichaDakhala> Pojo_HayatichaDakhalas = new ArrayList<>();
    private Context ctx;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Both callbacks receive the tapped view, the record and the adapter position it was bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Pojo_HayatichaDakhala obj, int position);
        void onDownLoadClick(View view, Pojo_HayatichaDakhala obj, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public Adapter_HayatichaDakhala(Context context, List<Pojo_HayatichaDakhala> Pojo_HayatichaDakhalas) {
        this.Pojo_HayatichaDakhalas = Pojo_HayatichaDakhalas;
        ctx = context;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView textview_date;
        public TextView textview_name;
        public TextView textview_ppono;
        public TextView textview_status;
        public TextView textview_validdate;
        public TextView textview_remark;
        public MaterialButton btn_download;
        public View lyt_parent;

        public OriginalViewHolder(View v) {
            super(v);
            textview_date = v.findViewById(R.id.textview_date);
            textview_name = v.findViewById(R.id.textview_name);
            textview_ppono = v.findViewById(R.id.textview_ppono);
            textview_status = v.findViewById(R.id.textview_status);
            textview_validdate = v.findViewById(R.id.textview_validdate);
            textview_remark = v.findViewById(R.id.textview_remark);
            btn_download = v.findViewById(R.id.btn_download);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_hayatichadakhala, parent, false);
        RecyclerView.ViewHolder vh = new OriginalViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only creates OriginalViewHolder, so holders it made pass this check.
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;
            final Pojo_HayatichaDakhala c = Pojo_HayatichaDakhalas.get(position);
            view.textview_date.setText("दिनांक : "+c.getDate());
            view.textview_name.setText(c.getFullName());
            view.textview_ppono.setText(c.getpPO_No());
            // For "Approved" this text is set again below with " (On <approval date>)" appended.
            view.textview_status.setText("स्टेटस : "+c.getAppStatus());
            // Visibility is set in both branches because holders are reused: a row that last
            // showed an approved record must hide the date and button when rebound to a pending
            // one.
            if(c.getAppStatus().equals("Approved")){
                view.textview_validdate.setVisibility(View.VISIBLE);
                view.textview_validdate.setText("पर्यंत वैध : "+c.getValidDate());
                view.btn_download.setVisibility(View.VISIBLE);
            } else {
                view.textview_validdate.setVisibility(View.GONE);
                view.btn_download.setVisibility(View.GONE);
            }
            // Only "Rejected" shows the remark line, and any other status hides it again for a
            // reused row.
            if(c.getAppStatus().equals("Rejected")){
                view.textview_remark.setVisibility(View.VISIBLE);
                view.textview_remark.setText("रिमार्क : "+c.getRemark());
            } else {
                view.textview_remark.setVisibility(View.GONE);
            }
            // Matching is exact and case-sensitive, so "approved" in lower case takes none of
            // these branches.
            if(c.getAppStatus().equals("Approved")){
                view.textview_status.setTextColor(Color.parseColor("#388E3C"));
                view.textview_status.setText("स्टेटस : "+c.getAppStatus()+" (On "+c.getDistApprovalDate()+")");
            } else if(c.getAppStatus().equals("Pending")){
                view.textview_status.setTextColor(Color.parseColor("#FFA726"));
            } else if(c.getAppStatus().equals("Rejected")){
                view.textview_status.setTextColor(Color.parseColor("#B71C1C"));
            }
            // The click handlers use the position captured at bind time and fetch the record from
            // the list when the tap happens.
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, Pojo_HayatichaDakhalas.get(position), position);
                    }
                }
            });
            view.btn_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onDownLoadClick(view, Pojo_HayatichaDakhalas.get(position), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return Pojo_HayatichaDakhalas.size();
    }
}
