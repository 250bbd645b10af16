package com.ellezo.sign.util;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ellezo.sign.activity.LookPdfActivity;
import com.ellezo.sign.activity.MakeSignActivity;
import com.ellezo.sign.entity.ContractBean;
import com.ellezo.sign.entity.ElectronSignBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the signer's contracts as links "《name》". A tap opens the contracts for reading from that
 * one on; while the main borrower still has text to copy by hand into a contract, the tap opens the
 * copying instead.
 */
public class UpdateContract {

    /** Told when there is no contract to show. */
    public interface OnEmptyListener {
        void onEmpty();
    }

    private final ElectronSignBean bean;
    private final OnEmptyListener listener;

    public UpdateContract(Activity activity, ElectronSignBean bean, OnEmptyListener listener) {
        this.bean = bean;
        this.listener = listener;
    }

    public void deelWithProtocolView(final Activity activity, TextView view, final List<ContractBean> contracts) {
        if (contracts == null || contracts.isEmpty()) {
            view.setMovementMethod(null);
            if (listener != null) {
                listener.onEmpty();
            }
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder("请阅读");
        for (int i = 0; i < contracts.size(); i++) {
            final ContractBean contract = contracts.get(i);
            final int from = i;
            int start = text.length();
            text.append("《").append(contract.getTempName()).append("》");
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    open(activity, contracts, from);
                }
            }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void open(Activity activity, List<ContractBean> contracts, int from) {
        ContractBean contract = contracts.get(from);
        if ("0".equals(bean.getUserType()) && "1".equals(contract.getIsNeedHand())
                && !"1".equals(contract.getAbstractStatus())) {
            MakeSignActivity.launch(activity, bean, new ArrayList<>(contracts));
        } else {
            LookPdfActivity.launch(activity, contract.getTempName(), new ArrayList<>(contracts.subList(from, contracts.size())));
        }
    }
}
