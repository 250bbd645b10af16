/*
 * Each member is bound to a row showing its name and account. The row's edit label starts
 * EditMemberActivity with extras that carry the member's name and id.
 */
package com.ellezo.remotesign.account.member;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ellezo.remotesign.R;
import com.ellezo.remotesign.bean.result.ClientResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The members, each with its name and account; "修改" opens the member's edit.
 */
public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.Holder> {

    private final List<ClientResult.Member> list;
    private final Context context;

    /** The list is kept by reference: the screen changes it and then notifies. */
    public MemberAdapter(List<ClientResult.Member> list, Context context) {
        // A null list becomes a private empty list, so getItemCount returns 0 and nothing added
        // later by the caller reaches this adapter.
        this.list = list == null ? new ArrayList<ClientResult.Member>() : list;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_member_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // The member is captured as final so the click opens the member bound now. The listener is
        // replaced on every bind, so a recycled row never opens the member it showed before.
        final ClientResult.Member member = list.get(position);
        holder.name.setText(member.getName());
        holder.account.setText(member.getAccount());
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EditMemberActivity.class);
                // The editor receives the name and id but not the account.
                intent.putExtra("member_edit_type", true);
                intent.putExtra("member_edit_name", member.getName());
                intent.putExtra("member_edit_id", member.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The three row views are looked up once per inflated row, so binding only sets text and a
     * listener.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView account;
        final TextView edit;

        Holder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_member_name);
            account = (TextView) itemView.findViewById(R.id.tv_member_account);
            edit = (TextView) itemView.findViewById(R.id.tv_member_edit);
        }
    }
}
