package com.ellezo.sign.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.ellezo.sign.activity.ContractSignActivity;
import com.ellezo.sign.activity.WebViewActivity;
import com.ellezo.sign.entity.AgainSignBean;
import com.ellezo.sign.entity.ContractBean;
import com.ellezo.sign.entity.ElectronSignBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Helpers of the signing steps.
 */
public final class Utils {

    /** Longest side, in pixels, of a face photo sent for comparison. */
    private static final int MAX_SIDE = 640;

    private Utils() {
    }

    /**
     * Called with the opening screen's "Host" extra. The app config names one e-sign server (keys
     * "signUrl" and "signHost"), so whichever the number, the addresses are read again from it.
     */
    public static void setHost(int host) {
        Urls.load();
    }

    /** Puts the chosen signer into the bean. */
    public static void AddSignBean(ElectronSignBean bean, String name, String idCard, String mobile,
                                   String bankCardNo, String userId, String userType) {
        bean.setName(name);
        bean.setIdcard(idCard);
        bean.setPhone(mobile);
        bean.setBankCardNo(bankCardNo);
        bean.setUserId(userId);
        bean.setUserType(userType);
    }

    /** The order's contract batches with their signer types, as the e-sign services take them. */
    public static JSONArray getparamJson(ElectronSignBean bean) throws JSONException {
        JSONArray array = new JSONArray();
        if (bean.getResult() != null) {
            for (ElectronSignBean.ResultBean result : bean.getResult()) {
                JSONObject item = new JSONObject();
                item.put("econtractBatchno", result.getContractNo());
                item.put("userTypes", result.getSignObjs());
                array.put(item);
            }
        }
        return array;
    }

    /** The bitmap scaled down so that its longer side is at most 640 pixels. */
    public static Bitmap ReduceBitmap(Bitmap bitmap) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= MAX_SIDE) {
            return bitmap;
        }
        float scale = MAX_SIDE / (float) longer;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /** Writes the bitmap as a JPEG into the app's cache and returns its path. */
    public static String saveImage(Context context, Bitmap bitmap) {
        File dir = new File(context.getCacheDir(), "ellezo");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return "";
        }
        return file.getAbsolutePath();
    }

    public static String getpackagename(Context context) {
        return context.getPackageName();
    }

    /**
     * Shows the agreements kept on the device as links "《name》"; a tap opens the agreement's page
     * (the contract's id is the page's number).
     */
    public static void localityJumpProtocolView(final Activity activity, TextView view, List<ContractBean> contracts) {
        SpannableStringBuilder text = new SpannableStringBuilder("阅读并同意");
        for (final ContractBean contract : contracts) {
            int start = text.length();
            text.append("《").append(contract.getTempName()).append("》");
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebViewActivity.launch(activity, "", contract.getId());
                }
            }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(text);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** True when some contract of the list has no PDF yet (it is still being drawn up). */
    public static boolean checkListUrl(List<ContractBean> contracts) {
        if (contracts == null) {
            return false;
        }
        for (ContractBean contract : contracts) {
            if (TextUtils.isEmpty(contract.getContractPdfUrl())) {
                return true;
            }
        }
        return false;
    }

    /** The contracts' names, each in 《》. */
    public static String addContractText(List<ContractBean> contracts) {
        StringBuilder text = new StringBuilder();
        if (contracts != null) {
            for (ContractBean contract : contracts) {
                text.append("《").append(contract.getTempName()).append("》");
            }
        }
        return text.toString();
    }

    /**
     * Asks the signer to confirm the contracts to sign, then opens the signing of them.
     */
    public static void signContract(final Activity activity, String contractText, int total, final ElectronSignBean bean) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("签署合同")
                .setMessage("本次需签署" + total + "份协议：" + contractText)
                .setNegativeButton("取消", null)
                .setPositiveButton("去签署", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ContractSignActivity.launch(activity, bean);
                    }
                })
                .show();
    }

    /**
     * The address a file is fetched from: a full address as it is, a stored file's name under the
     * image server.
     */
    public static String PicChange(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String server = SessionUtils.getPicUrl();
        if (server.endsWith("/") && url.startsWith("/")) {
            return server + url.substring(1);
        }
        return server.endsWith("/") || url.startsWith("/") ? server + url : server + "/" + url;
    }

    /** The task ids of all the groups' signing tasks, comma separated. */
    public static String getTaskIds(List<AgainSignBean> groups) {
        StringBuilder ids = new StringBuilder();
        for (AgainSignBean group : groups) {
            if (group.getSignList() == null) {
                continue;
            }
            for (AgainSignBean.SignList task : group.getSignList()) {
                if (TextUtils.isEmpty(task.getTaskId())) {
                    continue;
                }
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(task.getTaskId());
            }
        }
        return ids.toString();
    }
}
