/*
 * Keeps the launch form as field state: local paths and server URLs for both ID card sides and
 * three extra photo slots, the bank code and name, and the signing number. initData seeds fields
 * from an optional report, then starts loadSignInfo and loadBanks together. Either reply may fill
 * empty fields, and matchBank links the remembered bank to the loaded list. Tapping a photo takes
 * a new one or shows the existing one, and onActivityResult stores or clears the result. launch
 * checks the form and posts it; on success startSigning opens the chosen signing screen.
 */
package com.ellezo.remotesign.sign.launch.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ellezo.remotesign.R;
import com.ellezo.remotesign.account.AccountInfoActivity;
import com.ellezo.remotesign.bean.result.BankListResult;
import com.ellezo.remotesign.bean.result.LaunchSignResult;
import com.ellezo.remotesign.bean.result.ReportResult;
import com.ellezo.remotesign.bean.result.SignInfoResult;
import com.ellezo.remotesign.common.view.BaseActivity;
import com.ellezo.remotesign.request.RequestService;
import com.ellezo.remotesign.request.RetrofitHelper;
import com.ellezo.remotesign.sign.autosign.AutoSignActivity;
import com.ellezo.remotesign.sign.bank.SearchBankActivity;
import com.ellezo.remotesign.sign.launch.multiple.ICBC.ICBCCheckPicActivity;
import com.ellezo.remotesign.sign.launch.multiple.ICBC.ICBCTakePicAvtivity;
import com.ellezo.remotesign.sign.photo.BigPhotoActivity;
import com.ellezo.remotesign.sign.photo.TakePhotoAvtivity;
import com.ellezo.remotesign.sign.videosign.VideoSignActivity;
import com.ellezo.remotesign.utils.Commons;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Starts a remote signing for a customer of the guarantor the staff account belongs to ("assurerNo"
 * extra), or again for the customer of an earlier signing ("report_detail" extra): shows the loan,
 * takes the two ID card photos (the front one fills in name and ID number), the bank and, for ICBC,
 * up to three further material photos; then starts the automatic or the video signing. A finished
 * signing clears the form for the next customer.
 */
public class LaunchSignActivity extends BaseActivity {

    /**
     * setBank compares the chosen code with this one to show or hide the extra photo row.
     */
    private static final String BANK_ICBC = "ICBC";
    /**
     * Sizes the image view, path and URL arrays, which share slot indexes 0 to 2.
     */
    private static final int OTHER_SLOTS = 3;
    /**
     * Request codes told apart in onActivityResult; the front and back codes share one branch
     * there.
     */
    private static final int REQUEST_FRONT = 11;
    private static final int REQUEST_BACK = 12;
    private static final int REQUEST_BIG_PHOTO = 13;
    private static final int REQUEST_BANK = 14;
    private static final int REQUEST_OTHER = 15;
    private static final int REQUEST_OTHER_CHECK = 16;

    private String assurerNo;
    /**
     * Taken from the report on a repeat signing and replaced by the server's number in
     * startSigning. clearForm resets it. It is sent with both the sign info and launch requests.
     */
    private String signOn;

    private TextView mLoanTv;
    private ImageView mFrontIv;
    private ImageView mBackIv;
    private EditText mNameEt;
    private EditText mIdCardEt;
    private TextView mBankTv;
    private View mOtherLl;
    private final ImageView[] mOtherIvs = new ImageView[OTHER_SLOTS];

    /**
     * Each photo has a local path used for display and a URL that launch sends. A non-null URL
     * means the photo is present, which decides take versus view in onPhoto and onOther. Photos
     * loaded from sign info have a URL but no path.
     */
    private String frontPath;
    private String frontUrl;
    private String backPath;
    private String backUrl;
    private final String[] otherPaths = new String[OTHER_SLOTS];
    private final String[] otherUrls = new String[OTHER_SLOTS];
    private String bankCode;
    private String bankName;
    /**
     * Starts empty, so chooseBank and matchBank work before the list loads; loadBanks replaces it
     * whole.
     */
    private ArrayList<BankListResult.BankInfo> bankList = new ArrayList<>();

    /**
     * Any broadcast with this action clears the form, whatever its extras; onCreate registers the
     * receiver and onDestroy unregisters it.
     */
    private final BroadcastReceiver signResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(LaunchSignActivity.this, "面签已完成", Toast.LENGTH_SHORT).show();
            clearForm();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_sign);
        initView();
        initData();
        initEvent();
        LocalBroadcastManager.getInstance(this).registerReceiver(signResultReceiver, new IntentFilter("sign_result_filter"));
    }

    private void initView() {
        mLoanTv = (TextView) findViewById(R.id.tv_launch_loan);
        mFrontIv = (ImageView) findViewById(R.id.iv_launch_idcard_front);
        mBackIv = (ImageView) findViewById(R.id.iv_launch_idcard_back);
        mNameEt = (EditText) findViewById(R.id.et_launch_name);
        mIdCardEt = (EditText) findViewById(R.id.et_launch_idcard);
        mBankTv = (TextView) findViewById(R.id.tv_launch_bank);
        mOtherLl = findViewById(R.id.ll_launch_other);
        mOtherIvs[0] = (ImageView) findViewById(R.id.iv_launch_other_0);
        mOtherIvs[1] = (ImageView) findViewById(R.id.iv_launch_other_1);
        mOtherIvs[2] = (ImageView) findViewById(R.id.iv_launch_other_2);
    }

    private void initData() {
        assurerNo = getIntent().getStringExtra("assurerNo");
        ReportResult.Report report = (ReportResult.Report) getIntent().getSerializableExtra("report_detail");
        // A report means a repeat signing. Its name, ID number and bank code are set before the
        // requests, so showSignInfo will not overwrite them, and matchBank looks the bank up by
        // code.
        if (report != null) {
            signOn = report.getSignOn();
            mNameEt.setText(report.getClientName());
            mIdCardEt.setText(report.getClientIdCard());
            bankCode = report.getBankCode();
        }
        // Both requests run at once and their replies can arrive in either order. Each reply calls
        // matchBank, so the bank is shown once both the list and a code or name are known.
        loadSignInfo();
        loadBanks();
    }

    private void initEvent() {
        findViewById(R.id.tv_launch_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LaunchSignActivity.this, AccountInfoActivity.class));
            }
        });
        mFrontIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPhoto(true);
            }
        });
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPhoto(false);
            }
        });
        mBankTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseBank();
            }
        });
        for (int i = 0; i < OTHER_SLOTS; i++) {
            // Copies the loop index into a final local, so each listener keeps its own slot
            // number.
            final int index = i;
            mOtherIvs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onOther(index);
                }
            });
        }
        findViewById(R.id.btn_launch_auto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launch(true);
            }
        });
        findViewById(R.id.btn_launch_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launch(false);
            }
        });
    }

    private void loadSignInfo() {
        JSONObject body = new JSONObject();
        body.put("assurerNo", assurerNo);
        body.put("signOn", signOn);
        RetrofitHelper.getInstance().create(RequestService.class).getSignInfo(body).enqueue(new Callback<SignInfoResult>() {
            @Override
            public void onResponse(Call<SignInfoResult> call, Response<SignInfoResult> response) {
                SignInfoResult result = response.body();
                // When Commons.handleTokenResult returns true, this reply gets no further
                // handling.
                if (Commons.handleTokenResult(result)) {
                    return;
                }
                // Success needs an HTTP 2xx status, a parsed body and code "0". A success with no
                // data changes nothing.
                if (response.isSuccessful() && result != null && "0".equals(result.getCode())) {
                    if (result.getData() != null) {
                        showSignInfo(result.getData());
                    }
                } else {
                    // Shows the server message when there is a body, else the default error
                    // string.
                    showErrorInfo(result != null ? result.getMsg() : getResources().getString(R.string.request_error_default));
                }
            }

            @Override
            public void onFailure(Call<SignInfoResult> call, Throwable t) {
                showErrorInfo(getResources().getString(R.string.request_error_default));
            }
        });
    }

    private void showSignInfo(SignInfoResult.SignInfo info) {
        // Builds four lines of two label-value pairs; null string values show as empty through
        // text().
        mLoanTv.setText("车型：" + text(info.getCarType()) + "    车价：" + text(info.getCarPrice())
                + "\n贷款金额：" + text(info.getLoanAmount()) + "    首付：" + text(info.getFirstMoney())
                + "\n期数：" + info.getInstalmentNum() + "    月供：" + text(info.getInstallmentMoney())
                + "\n服务费：" + text(info.getServiceFee()) + "    实际放款：" + text(info.getActualLoanAmount()));
        // Name and ID number are filled only while the field is empty, so a report's values or the
        // user's typing win over the server's.
        if (TextUtils.isEmpty(mNameEt.getText())) {
            mNameEt.setText(info.getUserName());
        }
        if (TextUtils.isEmpty(mIdCardEt.getText())) {
            mIdCardEt.setText(info.getIdCard());
        }
        // A server photo is used only when no URL is held yet; its path stays null, so onPhoto
        // later shows the URL itself.
        if (frontUrl == null && !TextUtils.isEmpty(info.getIdCardFront())) {
            frontUrl = info.getIdCardFront();
            Picasso.get().load(frontUrl).into(mFrontIv);
        }
        if (backUrl == null && !TextUtils.isEmpty(info.getIdCardVerso())) {
            backUrl = info.getIdCardVerso();
            Picasso.get().load(backUrl).into(mBackIv);
        }
        // A bank code from the report takes precedence; only without one is the server's bank name
        // kept for a lookup by name.
        if (bankCode == null && !TextUtils.isEmpty(info.getBankName())) {
            bankName = info.getBankName();
            matchBank();
        }
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }

    private void loadBanks() {
        JSONObject body = new JSONObject();
        body.put("assurerNo", assurerNo);
        RetrofitHelper.getInstance().create(RequestService.class).getBankList(body).enqueue(new Callback<BankListResult>() {
            @Override
            public void onResponse(Call<BankListResult> call, Response<BankListResult> response) {
                BankListResult result = response.body();
                if (Commons.handleTokenResult(result)) {
                    return;
                }
                // A failed load leaves bankList as it was, and onFailure does nothing; chooseBank
                // starts a new load while the list is empty.
                if (response.isSuccessful() && result != null && "0".equals(result.getCode()) && result.getData() != null) {
                    bankList = result.getData();
                    matchBank();
                }
            }

            @Override
            public void onFailure(Call<BankListResult> call, Throwable t) {
            }
        });
    }

    /** Finds the known bank (by code, else by name) in the list and shows it as chosen. */
    private void matchBank() {
        // Matches by code when a code is known, and by name only when it is not. With no match
        // nothing is shown, though bankCode can still hold the report's code.
        for (BankListResult.BankInfo bank : bankList) {
            if ((bankCode != null && bankCode.equals(bank.getAgencyCode()))
                    || (bankCode == null && bankName != null && bankName.equals(bank.getAgencyName()))) {
                setBank(bank.getAgencyName(), bank.getAgencyCode());
                return;
            }
        }
    }

    private void setBank(String name, String code) {
        bankName = name;
        bankCode = code;
        mBankTv.setText(name);
        // The extra photo row is visible only for the BANK_ICBC code and hidden for every other
        // code.
        mOtherLl.setVisibility(BANK_ICBC.equals(code) ? View.VISIBLE : View.GONE);
    }

    private void chooseBank() {
        // With no list yet, shows a message and starts a new load instead of opening an empty
        // search.
        if (bankList.isEmpty()) {
            showErrorInfo("银行列表加载中，请稍后再试");
            loadBanks();
            return;
        }
        Intent intent = new Intent(this, SearchBankActivity.class);
        // The ArrayList goes as a Serializable extra, so its BankInfo items must be serializable
        // too.
        intent.putExtra("search_banklist", bankList);
        startActivityForResult(intent, REQUEST_BANK);
    }

    private void onPhoto(boolean front) {
        String url = front ? frontUrl : backUrl;
        String path = front ? frontPath : backPath;
        Intent intent;
        // No URL means this side is missing, so the camera screen opens. Otherwise the photo is
        // shown, from the local file if there is one, else from the URL.
        if (url == null) {
            intent = new Intent(this, TakePhotoAvtivity.class);
            intent.putExtra("photo_direction", front);
            startActivityForResult(intent, front ? REQUEST_FRONT : REQUEST_BACK);
        } else {
            intent = new Intent(this, BigPhotoActivity.class);
            intent.putExtra("big_pic_path", path != null ? path : url);
            intent.putExtra("big_pic_direction", front);
            startActivityForResult(intent, REQUEST_BIG_PHOTO);
        }
    }

    private void onOther(int index) {
        Intent intent;
        if (otherUrls[index] == null) {
            intent = new Intent(this, ICBCTakePicAvtivity.class);
            intent.putExtra("icbc_pic_index", index);
            startActivityForResult(intent, REQUEST_OTHER);
        } else {
            intent = new Intent(this, ICBCCheckPicActivity.class);
            intent.putExtra("icbc_pic_index", index);
            intent.putExtra("big_pic_path", otherPaths[index] != null ? otherPaths[index] : otherUrls[index]);
            startActivityForResult(intent, REQUEST_OTHER_CHECK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens and replies without data change nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_FRONT:
            case REQUEST_BACK: {
                // The returned direction wins; the request code only gives the default when that
                // extra is absent.
                boolean front = data.getBooleanExtra("photo_direction", requestCode == REQUEST_FRONT);
                String path = data.getStringExtra("photo_path");
                String url = data.getStringExtra("photo_url");
                if (front) {
                    frontPath = path;
                    frontUrl = url;
                    showLocal(mFrontIv, path);
                    // Name and ID number read from the front photo replace the fields only when
                    // non-empty, so a failed reading keeps the typed values.
                    if (!TextUtils.isEmpty(data.getStringExtra("photo_name"))) {
                        mNameEt.setText(data.getStringExtra("photo_name"));
                    }
                    if (!TextUtils.isEmpty(data.getStringExtra("photo_id"))) {
                        mIdCardEt.setText(data.getStringExtra("photo_id"));
                    }
                } else {
                    backPath = path;
                    backUrl = url;
                    showLocal(mBackIv, path);
                }
                break;
            }
            // An OK result from the big photo screen deletes that side: its path and URL are
            // cleared and the placeholder returns, so the next tap opens the camera. A missing
            // direction extra means the back side.
            case REQUEST_BIG_PHOTO:
                if (data.getBooleanExtra("big_pic_direction", false)) {
                    frontPath = null;
                    frontUrl = null;
                    mFrontIv.setImageResource(R.mipmap.allimage_personshape);
                } else {
                    backPath = null;
                    backUrl = null;
                    mBackIv.setImageResource(R.mipmap.allimage_personshapereverse);
                }
                break;
            case REQUEST_BANK:
                setBank(data.getStringExtra("search_bankname"), data.getStringExtra("search_bankcode"));
                break;
            case REQUEST_OTHER: {
                // Slot index as returned by the photo screen, 0 if absent.
                int index = data.getIntExtra("icbc_pic_index", 0);
                otherPaths[index] = data.getStringExtra("photo_path");
                otherUrls[index] = data.getStringExtra("photo_url");
                showLocal(mOtherIvs[index], otherPaths[index]);
                break;
            }
            // A confirmed check empties the slot, so the next tap takes a new photo.
            case REQUEST_OTHER_CHECK: {
                int index = data.getIntExtra("icbc_pic_index", 0);
                otherPaths[index] = null;
                otherUrls[index] = null;
                mOtherIvs[index].setImageDrawable(null);
                break;
            }
            default:
                break;
        }
    }

    private void showLocal(ImageView view, String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes at a quarter of the width and height to save memory; a 4000x3000 photo becomes
        // 1000x750.
        options.inSampleSize = 4;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A file that cannot be decoded leaves the current image in place.
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    private void launch(final boolean auto) {
        final String name = mNameEt.getText().toString().trim();
        String idCard = mIdCardEt.getText().toString().trim();
        // Checks stop at the first failure, in this order: both ID card URLs, then the trimmed
        // name and ID number, then a bank code.
        if (frontUrl == null || backUrl == null) {
            showErrorInfo("请先拍摄身份证正反面");
            return;
        }
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
            showErrorInfo("请填写客户姓名和身份证号");
            return;
        }
        if (TextUtils.isEmpty(bankCode)) {
            showErrorInfo("请选择面签银行");
            return;
        }
        // Only filled slots are sent, in slot order, so gaps close up: with slots 0 and 2 filled,
        // the array has two entries.
        JSONArray others = new JSONArray();
        for (String url : otherUrls) {
            if (url != null) {
                others.add(url);
            }
        }
        JSONObject body = new JSONObject();
        body.put("assurerNo", assurerNo);
        body.put("signOn", signOn);
        body.put("clientName", name);
        body.put("clientIdCard", idCard);
        body.put("bankCode", bankCode);
        body.put("idCardFront", frontUrl);
        body.put("idCardBack", backUrl);
        body.put("otherImgs", others);
        // Sends "1" with the automatic signing and "2" with the video signing, matching the screen
        // startSigning opens.
        body.put("signType", auto ? "1" : "2");
        // Both callbacks dismiss the dialog first, before the token check can return.
        showLoadingDialog();
        RetrofitHelper.getInstance().create(RequestService.class).launchSign(body).enqueue(new Callback<LaunchSignResult>() {
            @Override
            public void onResponse(Call<LaunchSignResult> call, Response<LaunchSignResult> response) {
                dismissLoadingDialog();
                LaunchSignResult result = response.body();
                if (Commons.handleTokenResult(result)) {
                    return;
                }
                if (response.isSuccessful() && result != null && "0".equals(result.getCode()) && result.getData() != null) {
                    startSigning(result.getData(), auto);
                } else {
                    showErrorInfo(result != null ? result.getMsg() : getResources().getString(R.string.request_error_default));
                }
            }

            @Override
            public void onFailure(Call<LaunchSignResult> call, Throwable t) {
                dismissLoadingDialog();
                showErrorInfo(getResources().getString(R.string.request_error_default));
            }
        });
    }

    private void startSigning(LaunchSignResult.LaunchInfo info, boolean auto) {
        // The server's signing number replaces any earlier one and goes with later requests until
        // clearForm resets it.
        signOn = info.getSignOn();
        Intent intent;
        if (auto) {
            intent = new Intent(this, AutoSignActivity.class);
            intent.putExtra("autosign_bankcode", bankCode);
            intent.putExtra("nim_accid", info.getAccid());
            intent.putExtra("nim_token", info.getToken());
            intent.putExtra("video_quality", info.getVideoQuality());
            intent.putExtra("autosign_camera", true);
        } else {
            intent = new Intent(this, VideoSignActivity.class);
            intent.putExtra("call_account", info.getCallAccount());
        }
        // Both signing screens get the number under the same key that ScreenShotActivity reads.
        intent.putExtra("autosign_signon", info.getSignOn());
        startActivity(intent);
    }

    /**
     * Resets the customer's data but keeps the bank, the bank list, the loan text and assurerNo,
     * so the next customer starts with the same bank chosen.
     */
    private void clearForm() {
        signOn = null;
        frontPath = null;
        frontUrl = null;
        backPath = null;
        backUrl = null;
        mFrontIv.setImageResource(R.mipmap.allimage_personshape);
        mBackIv.setImageResource(R.mipmap.allimage_personshapereverse);
        mNameEt.setText("");
        mIdCardEt.setText("");
        for (int i = 0; i < OTHER_SLOTS; i++) {
            otherPaths[i] = null;
            otherUrls[i] = null;
            mOtherIvs[i].setImageDrawable(null);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(signResultReceiver);
        super.onDestroy();
    }
}
