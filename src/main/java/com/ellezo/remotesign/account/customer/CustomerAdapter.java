/*
 * Binds report entries to rows of the item_report_info layout, one row per report. Each row shows
 * the client name, ID card number and formatted creation time. A tap on the row's click area is
 * passed to an optional OnAdapterClickListener as that row's position. The adapter reads straight
 * from the list it was given, so the owner can append to that list and call notifyDataSetChanged
 * to show new rows.
 */
package com.ellezo.remotesign.account.customer;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.ReportResult;
import com.ellezo.remotesign.sign.cars.view.OnAdapterClickListener;
import com.ellezo.remotesign.utils.Commons;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

/**
 * 报告列表
 */
public class CustomerAdapter extends RecyclerView.Adapter {

    private Context context;

    private OnAdapterClickListener listener;

    private List<ReportResult.Report> list;

    /**
     * A null list is replaced by a new empty list, so getItemCount and onBindViewHolder never see
     * null. A non-null list is kept by reference, which is how MyCustomerActivity's appended
     * reports reach the adapter.
     */
    public CustomerAdapter(List<ReportResult.Report> data, Context context) {
        if (data == null)
            this.list = new ArrayList<>();
        else
            this.list = data;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false so that RecyclerView adds the view itself.
        View reportView = LayoutInflater.from(context).inflate(R.layout.item_report_info, viewGroup, false);
        return new MyViewHolder(reportView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView reportNameTv, reportIdTv, reportTimeTv;

        FrameLayout clickFl;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            reportNameTv = (TextView) itemView.findViewById(R.id.tv_report_name);
            reportIdTv = (TextView) itemView.findViewById(R.id.tv_report_idno);
            reportTimeTv = (TextView) itemView.findViewById(R.id.tv_report_time);
            clickFl = (FrameLayout) itemView.findViewById(R.id.fl_click);
        }
    }

    /**
     * Every holder is cast to MyViewHolder, which holds because onCreateViewHolder creates only
     * that type. Index i is captured at bind time, so a click reports the position this row was
     * bound with.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        final ReportResult.Report temReport = list.get(i);
        MyViewHolder holder = (MyViewHolder) viewHolder;
        holder.reportNameTv.setText(temReport.getClientName());
        holder.reportIdTv.setText(temReport.getClientIdCard());
        holder.reportTimeTv.setText(Commons.getFormatTime(temReport.getCreateDate()));
        // Rebinding a recycled holder replaces its old listener with a new one, so a tap reports
        // the current binding.
        holder.clickFl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (listener != null)
                    listener.onItemClick(i);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * May be set after the adapter is attached; taps are ignored while the listener is null.
     */
    public void setOnItemClickListener(OnAdapterClickListener listener) {
        this.listener = listener;
    }
}
