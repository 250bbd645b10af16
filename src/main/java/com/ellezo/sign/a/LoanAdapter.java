/*
 * Binds a list of LoanBean entries into a RecyclerView, one inflated row per entry showing its
 * name and value in two text views. The adapter keeps the caller's list itself, so later changes
 * to that list show only once the adapter is notified of them.
 */
package com.ellezo.sign.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellezo.sign.R;
import com.ellezo.sign.entity.LoanBean;

import java.util.List;

/**
 * The loan's particulars, one line each.
 */
public class LoanAdapter extends RecyclerView.Adapter<LoanAdapter.Holder> {

    private final Context context;
    private final List<LoanBean> list;

    public LoanAdapter(Context context, List<LoanBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent so the row gets its layout params, but not attached, since
        // RecyclerView attaches the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.ellezo_item_loan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LoanBean bean = list.get(position);
        holder.name.setText(bean.getName());
        holder.value.setText(bean.getValue());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound and onBindViewHolder never reads
        // it.
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView value;

        Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.ellezo_loan_name);
            value = (TextView) itemView.findViewById(R.id.ellezo_loan_value);
        }
    }
}
