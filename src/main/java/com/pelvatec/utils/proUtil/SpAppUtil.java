/*
 * Keeps user permission codes and app configuration in SpUtil-backed storage and answers
 * permission checks against them. putPermissions turns the logged-in user's real-name, senior-auth
 * and member status into a comma-joined code string under "my_permissions"; getPermissions reads
 * it back only while logged in. containsPermission parses the PermissionBean JSON written by
 * putPermissionBean, which maps a key to required codes, and returns the first unmet code or an
 * empty string. The remaining getters parse the stored AppConfigBean JSON and return single
 * fields, turning any failure into null or an empty string.
 */
package com.pelvatec.utils.proUtil;

import com.google.gson.Gson;
import com.pelvatec.javabean.receive.AppConfigBean;
import com.pelvatec.javabean.receive.BusinessTypeBean;
import com.pelvatec.javabean.receive.PermissionBean;
import com.pelvatec.network.utils.SpUtil;
import com.drarono.ycysj.app.UserManager;
import com.drarono.ycysj.app.utils.StringUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SpAppUtil {
    /**
     * Must run again after login or user status changes, since getPermissions only reads what was
     * stored here.
     */
    public static void putPermissions() {
        if (UserManager.getInstance().isLogin()) {
            String listener,full_identity,members;
            String identity, full_identity1;
            listener = StringUtil.getString(UserManager.getInstance().getUser().getId_auth_status());
            full_identity1 = StringUtil.getString(UserManager.getInstance().getUser().getSenior_status());
            members = StringUtil.getString(UserManager.getInstance().getUser().getMembers());
            // Only status "2" counts as granted; any other value leaves the slot empty but keeps
            // its comma.
            identity = listener.equals("2") ?//是否开通实名认证
                    "110"
                    : "";

            //是否开通高级认证
            full_identity = full_identity1.equals("2") ?
                    "210"
                    : "";

            // Unknown non-empty member values map to "300", like "1". E.g. id status "2", senior
            // status "1" and members "2" store "1,110,,301"; a logged-out user stores "".
            String member = "";
            if (members.equals("1"))
                member = "300";
            else if (members.equals("2"))
                member = "301";
            else if (members.equals("") || members.equals("0"))
                member = "";
            else member = "300";
            //110：实名认证；  210 高级认证；  300/301 买家会员

             SpUtil.put("my_permissions", "1," + identity + "," + full_identity + "," + member);


        } else {
            SpUtil.put("my_permissions", "");
        }
    }

    /**
     * A logged-out read also wipes the stored string, so codes from an earlier session are never
     * returned.
     */
    public static String getPermissions() {
        if (UserManager.getInstance().isLogin()) {
            return SpUtil.get("my_permissions", "");
        }

        SpUtil.put("my_permissions", "");
        return "";
    }


    public static void putPermissionBean(String str) {
        SpUtil.put("PermissionBean", str);
    }

    public static String getPermissionBean() {
        return SpUtil.get("PermissionBean", "");
    }

    /**
     * 实名、高级认证与用户权限
     *
     * @param url 需要判断的代码
     * @return 返回未满足的条件，提示用户 的 文字
     */
    public static String containsPermission(String url) {
        // Any failure, such as an empty or malformed stored bean or a missing result map, ends in
        // the catch and returns "", the same value as a satisfied check.
        try {
            Gson gson = new Gson();
            PermissionBean bean = gson.fromJson(SpAppUtil.getPermissionBean(), PermissionBean.class);

            Map<String, List<String>> map = bean.getResult();
            Set<Map.Entry<String, List<String>>> set = map.entrySet();
            for (Map.Entry<String, List<String>> entry : set) {
                if (entry.getKey().equals(url)) {
                    List<String> list = entry.getValue();
                    // Sorting happens only when no entry contains "&", and it reorders the parsed
                    // list in place, so for plain codes the smallest string is reported first.
                    if (shifouPaixu(list)) {
                        Collections.sort(list, (o1, o2) -> o1.compareTo(o2));
                    }

                    // Entries are checked in order; the first one that is met, or the first one
                    // containing "&", decides the answer, while unmet plain codes are skipped.
                    // E.g. ["110","210"] with permissions "1,,210," returns "" at "210"; with
                    // "1,,," it falls through and returns "110". For "110&300" with "1,110,," it
                    // returns "300".
                    for (int i = 0; i < list.size(); i++) {
                        String str = list.get(i);
                        String username = SpAppUtil.getPermissions();
                        // Matching is by substring on the whole comma-joined string, not by exact
                        // code.
                        if (username.contains(list.get(i))) {
                            return "";
                        } else if (str.contains("&")) {
                            // 多个条件需同时满足，返回第一个未满足的
                            String[] strings = str.split("&");
                            for (int a = 0; a < strings.length; a++) {
                                if (!username.contains(strings[a])) {
                                    return strings[a];
                                }
                            }
                            return "";
                        }
                    }
                    // Reached when no entry is met and none contains "&"; an empty list throws
                    // here and the catch returns "".
                    return list.get(0);

                }
            }
            // A key with no entry in the map requires nothing.
            return "";
        } catch (Exception v) {

            return "";
        }
    }

    /**
     * True when no entry contains "&", that is, when every entry is a single code.
     */
    private static boolean shifouPaixu(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).contains("&")) {
                return false;
            }
        }
        return true;
    }

    public static AppConfigBean getAppConfigBean() {
        try {
            // Gson yields null for an empty stored string, so callers get null both when no config
            // was saved and when parsing fails.
            return new Gson().fromJson(SpUtil.get("app_config_bean", ""), AppConfigBean.class);
        } catch (Exception v) {

            return null;
        }
    }

    public static BusinessTypeBean getBusinessTypeBean() {
        try {
            return new Gson().fromJson(SpUtil.get("emissionlist", ""), BusinessTypeBean.class);
        } catch (Exception v) {

            return null;
        }
    }

    /**
     * Each getter below parses the bean again and lets a null bean's NullPointerException fall
     * into the catch, so a missing config gives "".
     */
    public static String getDJDBIntroduceImg() {
        try {
            return StringUtil.getString(getAppConfigBean().getDeposit_guarantee_img());
        } catch (Exception v) {
            return "";
        }
    }

    public static String getApp_carshop_banner() {
        try {
            return StringUtil.getString(getAppConfigBean().getApp_self_car_banner());
        } catch (Exception v) {
            return "";
        }
    }

    public static String getApp_self_car_banner_ad() {
        try {
            return StringUtil.getString(getAppConfigBean().getApp_self_car_banner_ad());
        } catch (Exception v) {

            return "";
        }
    }

    public static String getIm_group_introduce_img() {
        try {
            return StringUtil.getString(getAppConfigBean().getIm_group_introduce_img());
        } catch (Exception v) {
            return "";
        }
    }

    public static String getdepost_guarantee_pro() {
        try {
            return StringUtil.getString(getAppConfigBean().getDepost_guarantee_pro());
        } catch (Exception v) {
            return "";
        }
    }

    public static String getApp_banner() {
        try {
            return StringUtil.getString(getAppConfigBean().getApp_banner());
        } catch (Exception v) {
            return "";
        }
    }

}
