/*
 * Shows a result message chosen by an integer "type" extra. When the user leaves by the back key
 * or the confirm button, it removes three activities from the app's ActivityManager and moves on
 * to MsbListActivity.
 */
package com.pelvatec.activity.Dingjin;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.pelvatec.network.base.BaseActivity;
import com.pelvatec.utils.ActivityManager;
import com.drarono.ycysj.R;

public class PlatEntrySuccessActivity extends BaseActivity {
  @BindView(R.id.statusTv)
  TextView statusTv;
  @BindView(R.id.sureTv)
  RoundTextView sureTv;
  // Selects the status message shown; passed in the "type" extra
  int type = 0;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_plat_entry_success;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initData() {
    initTitleBar(R.drawable.back, "");
    // With no extras, type stays 0 and no branch below matches, so statusTv keeps the text the
    // layout gives it. The same holds for any value outside 1 to 9.
    if (getIntent() != null && getIntent().getExtras() != null) {
      type = getIntent().getExtras().getInt("type", 0);
    }

    if (type == 1) {
      statusTv.setText("卖家将在7天内处理，到期未处理则视为同意");
    } else if (type == 2) {
      statusTv.setText("已同意退款，定金将原路返回至买家账户");
    } else if (type == 3) {
      statusTv.setText("确认支付定金，定金将支付至卖家账户");
    } else if (type == 4) {
      statusTv.setText("申请成功，工作人员将尽快处理");
    } else if (type == 5) {
      statusTv.setText("确认收车成功");
    } else if (type == 6) {
      statusTv.setText("取消成功");
    } else if (type == 7) {
      statusTv.setText("订单已确认，请尽快安排发货哦");
    } else if (type == 8) {
      statusTv.setText("已拒绝退款，请和买家保持沟通哦");
    } else if (type == 9) {
      statusTv.setText("款项将在3个工作日内原路退回");
    }
  }

  @OnClick({ R.id.sureTv })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.sureTv:
        // The confirm button calls onBackPressed, so both ways out follow one navigation path.
        onBackPressed();
        break;
    }
  }

  @Override
  public void onBackPressed() {
    Bundle bundle = new Bundle();
    // These three removals run for every type before the jump.
    ActivityManager.getInstance().remove(LogisticsStartActivity.class);
    ActivityManager.getInstance().remove(OrderDetailActivity.class);
    ActivityManager.getInstance().remove(WuliuDetailActivity.class);
    // Only types 4, 5 and 6 add "pos" = 1; every other type passes an empty bundle.
    if (type == 4 || type == 5 || type == 6) {
      bundle.putInt("pos", 1);
    }
    jumpToActivityAndFinish(MsbListActivity.class, bundle);
  }
}
