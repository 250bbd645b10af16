/*
 * Static helpers shared by screens. They include a permission gate that leads the user to login,
 * identity or senior authentication, or membership; a low-balance prompt; push alias binding; an
 * update check; BigDecimal rounding and a bisection solver for a loan's monthly rate; relative
 * dates; and keyboard, dialer and size conversions. The permission, identity and balance prompts
 * go through showGuide, which builds a confirm dialog and runs its action only after the second
 * button is tapped and the dialog dismissed. No method keeps state between calls.
 */
package com.pelvatec.utils.proUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.igexin.sdk.PushManager;
import com.pelvatec.activity.mine.SeniorAuthActivity;
import com.pelvatec.activity.pay.ChongzhiActivity;
import com.pelvatec.activity.renzheng.ShenfenCertifActivity;
import com.pelvatec.dialog.CommonNoticeDialog;
import com.pelvatec.network.utils.ShareUtils;
import com.pelvatec.utils.MyToastUtil;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.base.BaseApp;
import com.drarono.ycysj.app.utils.SharedPreferencesUtil;
import com.drarono.ycysj.mvp.model.entity.mine.VersionUpBean;
import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;
import com.drarono.ycysj.mvp.ui.activity.login.UpVersionActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommonUtils {

    /**
     * Codes of SpAppUtil.containsPermission: the condition a user does not meet yet.
     */
    private static final String NEED_LOGIN = "1";
    private static final String NEED_ID_AUTH = "110";
    private static final String NEED_SENIOR_AUTH = "210";
    private static final String NEED_MEMBER = "300";
    private static final String NEED_MEMBER2 = "301";

    /**
     * 权限判断：key 是功能的权限代码（服务端的权限配置）。满足时返回 true；不满足时引导用户去登录、
     * 实名认证、高级认证或开通会员，返回 false。
     */
    public static boolean permissonUtil(AppCompatActivity activity, String key) {
        // A null or empty code from containsPermission means nothing is missing, so the feature
        // may run.
        String need = SpAppUtil.containsPermission(key);
        if (TextUtils.isEmpty(need)) {
            return true;
        }
        // Any code not listed, such as "200", gets the plain no-permission toast. Every path past
        // this point returns false, so the caller must stop even while a guide dialog is open.
        switch (need) {
            case NEED_LOGIN:
                toLogin(activity);
                break;
            case NEED_ID_AUTH:
                toShenfenDialog(activity);
                break;
            case NEED_SENIOR_AUTH:
                showGuide(activity, "请先完成高级认证", "去认证", new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(activity, SeniorAuthActivity.class);
                        // The senior status is read when the button is tapped, not when the dialog
                        // is built.
                        intent.putExtra("type", UserManager.getInstance().getUser().getSenior_status());
                        activity.startActivity(intent);
                    }
                });
                break;
            case NEED_MEMBER:
            // "301" shares the membership prompt with "300".
            case NEED_MEMBER2:
                showGuide(activity, "该功能仅对会员开放，请先开通会员", "开通会员", new Runnable() {
                    @Override
                    public void run() {
                        JumpActivityUtil.jumpToFeiHuiyuan(activity);
                    }
                });
                break;
            default:
                MyToastUtil.showToast("暂无权限");
                break;
        }
        return false;
    }

    /**
     * 同 permissonUtil，未登录时先去登录。
     */
    public static boolean permissonUtil2(AppCompatActivity activity, String key) {
        // The login check comes before the lookup, so a user who is not logged in always goes to
        // login, whatever code the key would give.
        if (!UserManager.getInstance().isLogin()) {
            toLogin(activity);
            return false;
        }
        return permissonUtil(activity, key);
    }

    /**
     * 提示实名认证，确认后进入身份认证页。
     */
    public static void toShenfenDialog(final AppCompatActivity activity) {
        showGuide(activity, "请先完成实名认证", "立即认证", new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                // The identity status is read at tap time and sent as the String extra "type".
                bundle.putString("type", UserManager.getInstance().getUser().getId_auth_status());
                Intent intent = new Intent(activity, ShenfenCertifActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 余额不足：提示后可去充值。msg 为空时用默认提示。
     */
    public static void showBalance(final AppCompatActivity activity, String msg) {
        // A null or empty msg falls back to the default text.
        showGuide(activity, TextUtils.isEmpty(msg) ? "余额不足，请先充值" : msg, "去充值", new Runnable() {
            @Override
            public void run() {
                JumpActivityUtil.jumpToActivity(activity, ChongzhiActivity.class);
            }
        });
    }

    private static void toLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    private static void showGuide(AppCompatActivity activity, String content, String goText, final Runnable go) {
        // A null or finishing activity gets no dialog, and the action is then never offered.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The one-element array lets the click listener, created before createDialog returns,
        // reach the dialog it belongs to; a plain local could not be assigned in time.
        final CommonNoticeDialog[] dialog = new CommonNoticeDialog[1];
        dialog[0] = CommonNoticeDialog.createDialog("提示", content, "取消", goText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before go runs, so the next screen opens with the dialog
                // already closed.
                dialog[0].dismiss();
                go.run();
            }
        });
        dialog[0].show(activity.getSupportFragmentManager(), "CommonNoticeDialog");
    }

    /**
     * 个推绑定当前用户（别名为用户 id），别名同时存入 "user" 的 gtAlias。
     */
    public static void bindGeTui() {
        // A null or empty user id skips both the save and the bind.
        String alias = UserManager.getInstance().getYcs_user_id();
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        Context context = BaseApp.getInstance().getApplicationContext();
        // The alias is saved under gtAlias in the "user" preferences before binding is asked for.
        SharedPreferencesUtil.newInstance(context, "user").putString("gtAlias", alias);
        PushManager.getInstance().bindAlias(context, alias);
    }

    /**
     * 有新版本（need_update 为 "1" 且版本名与本机不同）时打开升级页。
     */
    public static void toUpdateActivity(VersionUpBean versionUpBean, Activity activity) {
        // Nothing happens unless need_update is exactly "1" and newversion is present.
        if (versionUpBean == null || !"1".equals(versionUpBean.getNeed_update())
                || versionUpBean.getNewversion() == null) {
            return;
        }
        String versionName = "";
        // If the package lookup throws, versionName stays "", which differs from any non-empty
        // server version and so opens the upgrade page.
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only inequality counts, not which version is newer. For example, local "2.3.1" against
        // server "2.3.0" still opens the page.
        if (!TextUtils.equals(versionName, versionUpBean.getNewversion().getVersion())) {
            Intent intent = new Intent(activity, UpVersionActivity.class);
            intent.putExtra("versionBean", versionUpBean);
            // 33 is the request code the calling activity sees in onActivityResult.
            activity.startActivityForResult(intent, 33);
        }
    }

    /**
     * 四舍五入保留 scale 位小数，如 rounding(2, 1066.185) 为 "1066.19"。
     */
    public static String rounding(int scale, double value) {
        // Double.toString gives the short decimal form, so 1066.185 enters as exactly 1066.185
        // before HALF_UP. toPlainString avoids exponent form, so 0.0000001 at scale 8 is
        // "0.00000010".
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * value / divisor，四舍五入保留 scale 位小数，如 doubleChange(125000, 10000, 2) 为 12.5（万）。
     */
    public static double doubleChange(double value, int divisor, int scale) {
        // The scale and HALF_UP let a non-terminating quotient round instead of throwing, so 10 /
        // 3 at scale 2 is 3.33. A divisor of 0 throws ArithmeticException.
        return new BigDecimal(Double.toString(value))
                .divide(new BigDecimal(divisor), scale, RoundingMode.HALF_UP)
                .doubleValue();
    }

    /**
     * 等额本息反推月利率：贷款 loan、月供 pay、期数 term（月），满足
     * loan = pay * (1 - (1 + r)^-term) / r 的 r（二分法，精度 1e-10）。月供不超过 loan / term 时为 0。
     */
    public static double rate(double loan, double pay, double term) {
        // With no interest the payments total pay * term. When that is at most loan, no positive
        // rate fits, so 0 is returned; for example loan 12000, pay 1000, term 12. Non-positive
        // inputs also give 0.
        if (loan <= 0 || pay <= 0 || term <= 0 || pay * term <= loan) {
            return 0;
        }
        double low = 0;
        double high = 1;
        // presentValue falls as the rate rises, so doubling high until the payments are worth no
        // more than loan brackets the root between low and high.
        while (presentValue(pay, high, term) > loan) {
            high *= 2;
        }
        // At most 200 halvings, stopping once the bracket is narrower than 1e-10. mid is always
        // above 0, so presentValue never divides by zero.
        for (int i = 0; i < 200 && high - low > 1e-10; i++) {
            double mid = (low + high) / 2;
            // A higher rate gives a smaller present value of the payments.
            if (presentValue(pay, mid, term) > loan) {
                low = mid;
            } else {
                high = mid;
            }
        }
        // The result is the bracket's midpoint. For example, loan 10000, pay 1000, term 12 gives
        // about 0.0292 per month.
        return (low + high) / 2;
    }

    private static double presentValue(double pay, double rate, double term) {
        // Present value of term equal payments at rate per period; rate must be above 0, as rate()
        // ensures.
        return pay * (1 - Math.pow(1 + rate, -term)) / rate;
    }

    /**
     * 文字以该 TextView 的字体和字号绘制时的宽度（像素）。
     */
    public static float getTextViewLength(TextView textView, String text) {
        // The view's current Paint is used, so a later change of text size gives a different
        // width.
        return textView.getPaint().measureText(text);
    }

    public static int dpToPx(int dp) {
        // System display metrics need no Context. The cast truncates: at density 1.5, 3 dp gives
        // 4.5 and returns 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int dip2px(Context context, int dp) {
        // Same conversion, but with the context's own display metrics.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 距今多久：刚刚、n分钟前、n小时前、n天前（30 天内），更早为 yyyy-MM-dd。time 为毫秒。
     */
    public static String calculateTime(long time) {
        // A time in the future gives a negative diff, which is below one minute and shows 刚刚.
        long diff = System.currentTimeMillis() - time;
        long minute = 60 * 1000L;
        long hour = 60 * minute;
        long day = 24 * hour;
        if (diff < minute) {
            return "刚刚";
        } else if (diff < hour) {
            // Integer division floors, so 119 seconds gives 1分钟前 and 23.9 hours gives 23小时前.
            return diff / minute + "分钟前";
        } else if (diff < day) {
            return diff / hour + "小时前";
        } else if (diff < 30 * day) {
            return diff / day + "天前";
        }
        // From 30 days on, the date is formatted in the device's time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * 日（两位），time 为毫秒，如 "05"。
     */
    public static String getTimeDay(long time) {
        return new SimpleDateFormat("dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * 月份，time 为毫秒，如 "5月"。
     */
    public static String getTimeMonth(long time) {
        return new SimpleDateFormat("M月", Locale.CHINA).format(new Date(time));
    }

    public static void showSoftInput(Context context, EditText editText) {
        // The view is made focusable first so that requestFocus can succeed before the keyboard is
        // asked for.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * 打开拨号界面并填好号码。
     */
    public static void toCallPhone(Context context, String phone) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static boolean isWeixinAvilible(Context context) {
        return ShareUtils.isWeixinAvilible(context);
    }

    /**
     * 微信请求的唯一标识：类型加时间戳。
     */
    public static String buildTransaction(String type) {
        // A null type gives the bare timestamp. Two calls with the same type in the same
        // millisecond return the same value.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
