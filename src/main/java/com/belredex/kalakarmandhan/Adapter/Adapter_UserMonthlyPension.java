/*
 * Shows monthly pension entries in a RecyclerView, with one row per item giving its transaction
 * year, month, bank holder name and amount. The adapter keeps the caller's list by reference and
 * binds each item into a row inflated from list_item_usermonthlypension.
 */
package com.belredex.kalakarmandhan.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belredex.kalakarmandhan.Pojo.Pojo_UserMonthlyPension;
import com.belredex.kalakarmandhan.R;

import java.util.ArrayList;
import java.util.List;

public class Adapter_UserMonthlyPension extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Pojo_UserMonthlyPension> Pojo_UserMonthlyPensions = new ArrayList<>();
    private Context ctx;
    private OnItemClickListener mOnItemClickListener;

    public Adapter_UserMonthlyPension(Context context, List<Pojo_UserMonthlyPension> pojo_userMonthlyPension) {
        // Keeps the same list object, so changes the caller makes show up after a notify call. The
        // list must not be null, since getItemCount calls size on it.
        Pojo_UserMonthlyPensions = pojo_userMonthlyPension;
        ctx = context;
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }


    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView TransactionYear, Month, BankHolderName, Amount;
        public View lyt_parent;

        /**
         * Looks up the four text views once per inflated row, so binding does not search the
         * layout again.
         */
        public OriginalViewHolder(View v) {
            super(v);
            BankHolderName = v.findViewById(R.id.txtview_bankholdername);
            Month = v.findViewById(R.id.txtview_month);
            TransactionYear = v.findViewById(R.id.txtview_tryear);
            Amount = v.findViewById(R.id.txtview_amount);
        }
    }

    @Override
    public int getItemCount() {
        return Pojo_UserMonthlyPensions.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_usermonthlypension, parent, false);
        RecyclerView.ViewHolder vh = new OriginalViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            OriginalViewHolder view = (OriginalViewHolder) holder;
            Pojo_UserMonthlyPension Pojo_UserMonthlyPension1 = Pojo_UserMonthlyPensions.get(position);

            // All four texts are set on every bind, because a recycled holder still shows the
            // previous item's values.
            view.TransactionYear.setText(Pojo_UserMonthlyPension1.getTransactionYear());
            view.Month.setText(Pojo_UserMonthlyPension1.getMonth());
            view.BankHolderName.setText(Pojo_UserMonthlyPension1.getBankHolderName());
            view.Amount.setText(Pojo_UserMonthlyPension1.getAmount());

        }
    }

    /**
     * Callback type for row taps. It receives the clicked view, the item and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Pojo_UserMonthlyPension obj, int position);
    }

}
