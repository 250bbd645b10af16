/*
 * Binds SignRecordBean records into rows of template name, signer and sign time. Each row carries
 * three actions: the re-sign button, a tap and a long press. The button shows only when a record's
 * task code equals the taskCode given at construction, so a null taskCode hides it on every row.
 * Taps and long presses go to optional listeners, set after construction, along with the holder's
 * position at the moment of the event.
 */
package com.ellezo.sign.a;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellezo.sign.R;
import com.ellezo.sign.activity.AgainSignICBCActivity;
import com.ellezo.sign.entity.ElectronSignBean;
import com.ellezo.sign.entity.SignRecordBean;

import java.util.List;

/**
 * The order's signing records. A record of the flow's current step (taskCode) offers "重签", which
 * opens the signing again of its task for the signing the screen was opened with (its "data"
 * extra).
 */
public class SignRecordAdapter extends RecyclerView.Adapter<SignRecordAdapter.Holder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    private final Activity activity;
    private final List<SignRecordBean> list;
    private final String taskCode;
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;

    public SignRecordAdapter(Activity activity, List<SignRecordBean> list, String taskCode) {
        this.activity = activity;
        this.list = list;
        this.taskCode = taskCode;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.longClickListener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.ellezo_item_sign_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        final SignRecordBean bean = list.get(position);
        holder.name.setText(bean.getTempName());
        holder.user.setText(bean.getUserName());
        holder.time.setText(bean.getSignTime());
        // The null check comes first; a record whose task code is null simply compares unequal.
        boolean currentStep = taskCode != null && taskCode.equals(bean.getTaskCode());
        // Visibility is set in both cases because a recycled holder may still carry the previous
        // row's state.
        holder.again.setVisibility(currentStep ? View.VISIBLE : View.GONE);
        holder.again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The signing is read from the hosting activity's intent at click time, not at
                // bind time; the cast expects the "data" extra to be an ElectronSignBean.
                ElectronSignBean signing = (ElectronSignBean) activity.getIntent().getSerializableExtra("data");
                // bean is the record captured at bind time, so the click re-signs that record's
                // sign task.
                AgainSignICBCActivity.launch(activity, signing, bean.getSignTaskId());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // getAdapterPosition is read at click time rather than the bind-time position,
                    // so the index stays right after items move; during a layout change it can be
                    // RecyclerView.NO_POSITION.
                    clickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onItemLongClick(v, holder.getAdapterPosition());
                    // The long press is consumed only when a listener handled it; with no
                    // listener, false leaves the event unhandled.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView user;
        final TextView time;
        final TextView again;

        Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.ellezo_record_name);
            user = (TextView) itemView.findViewById(R.id.ellezo_record_user);
            time = (TextView) itemView.findViewById(R.id.ellezo_record_time);
            again = (TextView) itemView.findViewById(R.id.ellezo_record_again);
        }
    }
}
