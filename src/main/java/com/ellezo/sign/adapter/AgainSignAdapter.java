/*
 * Binds AgainSignBean batches into rows of template name and a single line of the user names from
 * the batch's sign list. A null batch list shows no rows, and a null sign list gives an empty
 * names line.
 */
package com.ellezo.sign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellezo.sign.R;
import com.ellezo.sign.entity.AgainSignBean;

import java.util.List;

/**
 * The contract batches that are signed again, each with the signers whose signing starts over.
 */
public class AgainSignAdapter extends RecyclerView.Adapter<AgainSignAdapter.Holder> {

    private final Context context;
    private final List<AgainSignBean> list;

    public AgainSignAdapter(Context context, List<AgainSignBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.ellezo_item_again_sign, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AgainSignBean bean = list.get(position);
        holder.name.setText(bean.getTempName());
        // Names are joined with "、", which goes before every name but the first; for example,
        // names A, B and C give "A、B、C".
        StringBuilder users = new StringBuilder();
        if (bean.getSignList() != null) {
            for (AgainSignBean.SignList task : bean.getSignList()) {
                if (users.length() > 0) {
                    users.append("、");
                }
                users.append(task.getUserName());
            }
        }
        // Set even when empty, so a recycled row drops the previous batch's names.
        holder.users.setText(users.toString());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView users;

        Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.ellezo_again_name);
            users = (TextView) itemView.findViewById(R.id.ellezo_again_users);
        }
    }
}
