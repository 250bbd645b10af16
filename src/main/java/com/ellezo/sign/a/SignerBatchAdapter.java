/*
 * Shows each SignNameBean batch as a row holding its template name, plus a vertical list of signer
 * rows that is rebuilt inside it on every bind. A signer's role reads as the main borrower only
 * for user type "0", and as a related person for any other value. Status reads as signed only for
 * "1"; any other value offers signing. A tap on a signer row hands the listener the batch index,
 * the signer index and the tapped view.
 */
package com.ellezo.sign.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellezo.sign.R;
import com.ellezo.sign.entity.SignNameBean;

import java.util.List;

/**
 * The order's contract batches, each with its signers; a tap on a signer tells the listener which
 * (batch, signer).
 */
public class SignerBatchAdapter extends RecyclerView.Adapter<SignerBatchAdapter.Holder> {

    /** Told which signer was tapped: batch i, signer j. */
    public interface OnSignerClickListener {
        void onSignerClick(int i, int j, View v);
    }

    private final Context context;
    private final List<SignNameBean> list;
    private final OnSignerClickListener listener;

    public SignerBatchAdapter(Context context, List<SignNameBean> list, OnSignerClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.ellezo_item_sign_group, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The position is copied into a final local so the click listeners can capture it; it
        // stays the bind-time value even if items move later.
        final int group = position;
        SignNameBean bean = list.get(position);
        holder.name.setText(bean.getTempName());
        // Removes signer rows left by an earlier bind of a recycled holder, since they would
        // otherwise pile up. This runs before the null check, so a batch with no task list shows
        // no signers.
        holder.tasks.removeAllViews();
        if (bean.getTaskList() == null) {
            return;
        }
        for (int i = 0; i < bean.getTaskList().size(); i++) {
            // The signer's index in this batch's task list, passed back as j.
            final int task = i;
            SignNameBean.TaskList item = bean.getTaskList().get(i);
            // Inflated against holder.tasks for its layout params but not attached, because
            // addView below adds it.
            View row = LayoutInflater.from(context).inflate(R.layout.ellezo_item_sign_task, holder.tasks, false);
            ((TextView) row.findViewById(R.id.ellezo_task_role)).setText("0".equals(item.getUserType()) ? "主借人" : "关联人");
            ((TextView) row.findViewById(R.id.ellezo_task_name)).setText(item.getName());
            ((TextView) row.findViewById(R.id.ellezo_task_status)).setText("1".equals(item.getStatus()) ? "已签约" : "去签约");
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSignerClick(group, task, v);
                    }
                }
            });
            holder.tasks.addView(row);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final LinearLayout tasks;

        Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.ellezo_group_name);
            tasks = (LinearLayout) itemView.findViewById(R.id.ellezo_group_tasks);
        }
    }
}
