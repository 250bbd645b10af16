/*
 * Shows each bank's name in one row of a RecyclerView and passes a tap on a name to a listener as
 * that row's position. Rows read straight from the list given to the constructor, so the owner
 * changes the rows by editing that list and calling notifyDataSetChanged.
 */
package com.ellezo.remotesign.sign.bank;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.BankListResult.BankInfo;
import com.ellezo.remotesign.sign.cars.view.OnAdapterClickListener;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class SearchBankAdapter extends RecyclerView.Adapter {
	private List<BankInfo> list;
	private Context context;
	private OnAdapterClickListener listener;

	public SearchBankAdapter(List<BankInfo> list, Context context) {
		// A null list is replaced by an empty list of the adapter's own; otherwise the caller's
		// list object is kept, not copied.
		if (list == null) {
			this.list = new ArrayList<BankInfo>();
		} else {
			this.list = list;
		}
		this.context = context;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(context).inflate(
				R.layout.item_searchbank, parent, false);
		return new MyViewHolder(v);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		BankInfo bi = list.get(position);
		MyViewHolder mHolder = (MyViewHolder) holder;
		mHolder.bankNameTv.setText(bi.getAgencyName());
		// The listener keeps the position the row had when it was bound, and the owner uses it as
		// an index into the list.
		mHolder.bankNameTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NBSActionInstrumentation.onClickEventEnter(v, this);
				// Until setOnItemClickListener is called, taps are ignored.
				if (listener!=null) {
					listener.onItemClick(position);					
				}
				NBSActionInstrumentation.onClickEventExit();
			}
		});
	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	public class MyViewHolder extends RecyclerView.ViewHolder {
		TextView bankNameTv;

		public MyViewHolder(View itemView) {
			super(itemView);
			// The name view is found once when the holder is created and then reused on each bind.
			bankNameTv = (TextView) itemView
					.findViewById(R.id.tv_item_searchbank_name);
		}
	}

	public void setOnItemClickListener(OnAdapterClickListener listener) {
		this.listener = listener;
	}

}
