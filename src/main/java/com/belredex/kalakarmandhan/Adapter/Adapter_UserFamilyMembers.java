/*
 * Shows a list of family members in a RecyclerView and lets each row be tapped or deleted. The
 * adapter keeps the caller's list by reference. It binds each item's name, relation, age and
 * Aadhar number into an inflated row and shades the row by its position. A tap goes to the
 * listener given through setOnItemClickListener. The delete text starts an asynchronous Retrofit
 * call, and on an HTTP 200 answer the item is removed from the shared list and the static inputs
 * of Activity_UserFamilydetails are reset.
 */
package com.belredex.kalakarmandhan.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.belredex.kalakarmandhan.Activity.User.Activity_UserFamilydetails;
import com.belredex.kalakarmandhan.Pojo.Pojo_UserFamilyDetails;
import com.belredex.kalakarmandhan.R;
import com.belredex.kalakarmandhan.Services.APIClient;
import com.belredex.kalakarmandhan.Services.UserServices;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Adapter_UserFamilyMembers extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this empty list with its argument. That argument must not be null,
     * since getItemCount and onBindViewHolder use it directly.
     */
    private List<Pojo_UserFamilyDetails> Pojo_UserFamilyDetailss = new ArrayList<>();
    private Context ctx;
    /**
     * Stays null until setOnItemClickListener is called, and until then row taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public Adapter_UserFamilyMembers(Context context, List<Pojo_UserFamilyDetails> pojo_userFamilyDetails) {
        // Stores the same list object, not a copy, so a successful delete below also shrinks the
        // caller's list.
        Pojo_UserFamilyDetailss = pojo_userFamilyDetails;
        ctx = context;
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }


    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView UmName, UmRelation, UmAge, UmAdhaCardNumber, DeleteFamilyMember;
        public View lyt_parent;

        public OriginalViewHolder(View v) {
            super(v);
            UmName = v.findViewById(R.id.txtview_umname);
            UmRelation = v.findViewById(R.id.txtview_umrelation);
            UmAge = v.findViewById(R.id.txtview_umage);
            UmAdhaCardNumber = v.findViewById(R.id.txtview_umadharcardnumber);
            DeleteFamilyMember = v.findViewById(R.id.txtview_delete);

            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public int getItemCount() {
        return Pojo_UserFamilyDetailss.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are built against it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_userfamilydetails, parent, false);
        RecyclerView.ViewHolder vh = new OriginalViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {

            final OriginalViewHolder view = (OriginalViewHolder) holder;
            final Pojo_UserFamilyDetails pojo_userFamilyDetails = Pojo_UserFamilyDetailss.get(position);

            view.UmName.setText(pojo_userFamilyDetails.getName());

            view.UmRelation.setText(pojo_userFamilyDetails.getRelationName());
            view.UmAge.setText(String.valueOf(pojo_userFamilyDetails.getAge()));
            view.UmAdhaCardNumber.setText(pojo_userFamilyDetails.getAadharNo());
            // Both branches set a colour because holders are recycled and would otherwise keep the
            // previous row's shade. Even positions such as 0 and 2 get white, and odd ones such as
            // 1 and 3 get the light grey.
            if (position % 2 == 0) {
                view.lyt_parent.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
            } else {
                view.lyt_parent.setBackgroundColor(Color.parseColor("#f2f2f2"));
            }
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        // Here view is the clicked row layout, because the parameter hides the
                        // holder variable. The item and index passed on are those of the position
                        // this row held when it was last bound.
                        mOnItemClickListener.onItemClick(view, Pojo_UserFamilyDetailss.get(position), position);
                    }
                }
            });

            view.DeleteFamilyMember.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // A new service proxy is built on every delete tap. Exceptions thrown
                        // while building it or the call are caught below and shown as a toast.
                        UserServices apiServices = APIClient.getClient().create(UserServices.class);
                        Call call = apiServices.DeleteFamilyMember(pojo_userFamilyDetails.getId());
                        // enqueue returns at once. Retrofit on Android delivers the callback on
                        // the main thread, which is why the callback can change views directly.
                        call.enqueue(new Callback() {
                            @Override
                            public void onResponse(Call call, Response response) {
                                // Only HTTP 200 changes anything. Any other code leaves the list
                                // and the form untouched, with no message. The member's place is
                                // looked up now: an earlier deletion may have moved it.
                                int index = Pojo_UserFamilyDetailss.indexOf(pojo_userFamilyDetails);
                                if (response.code() == 200 && index >= 0) {
                                    Pojo_UserFamilyDetailss.remove(index);
                                    notifyItemRemoved(index);
                                    // Rebinds the rows from index onward so they pick up their new
                                    // positions and shading. For example, deleting index 1 of four
                                    // items moves the old index 2 to index 1, and that row turns
                                    // from white to grey.
                                    notifyItemRangeChanged(index, Pojo_UserFamilyDetailss.size());
                                    // After each successful delete this resets the add button's
                                    // label on the activity and empties its relation, name, age,
                                    // business and Aadhar inputs.
                                    Activity_UserFamilydetails.btn_add.setText("समाविष्ट करा");
                                    Activity_UserFamilydetails.txtview_seletctrelation.setText("");
                                    Activity_UserFamilydetails.edttxt_ufamilimembername.setText("");
                                    Activity_UserFamilydetails.edttxt_uage.setText("");
                                    Activity_UserFamilydetails.edttxt_ubuisness.setText("");
                                    Activity_UserFamilydetails.edttxt_ufmadharcardnumber.setText("");
                                }
                            }

                            @Override
                            public void onFailure(Call call, Throwable t) {
                                // Adding the message to an empty string keeps a null message from
                                // failing; a null message is shown as the text null.
                                Toast.makeText(ctx, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
                    } catch (Exception e) {
                        Toast.makeText(ctx, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
            });

        }
    }

    /**
     * Callback for row taps. It receives the clicked row view, the item and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Pojo_UserFamilyDetails obj, int position);
    }

}
