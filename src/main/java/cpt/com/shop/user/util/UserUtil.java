/*
 * Copies the signed-in user's data from a login response into app preferences through
 * AppDataUtils, and wipes those preferences on exit. saveUserInfo reads the nested "userInfo" and
 * "userBank" values from the response, then stores individual fields under fixed preference keys
 * that other screens read back.
 */
package cpt.com.shop.user.util;

import android.content.Context;

import cpt.com.util.AppDataUtils;
import cpt.com.util.JsonUtil;

public class UserUtil {

    //退出app
    public static void exitApp(Context context) {
        // Everything saveUserInfo stored, including the token read by the presenter, lives in
        // these preferences, so this call logs the user out locally.
        AppDataUtils.destroyPrefs(context);
    }

    /**
     * 保存登录返回的用户信息 (BaseActivity and BaseFragment.setUserInfo)
     */
    public static void saveUserInfo(Context context, String json) {

        // userInfo is itself a JSON string, and most of the fields below are read from it rather
        // than from the top-level response.
        String userInfo = JsonUtil.getStringData(json, "userInfo");
        JsonUtil.getStringData(json, "userAccount");
        String userBank = JsonUtil.getStringData(json, "userBank");
        AppDataUtils.putInt(context, "autoCollageFlag", JsonUtil.getIntData(userInfo, "autoCollageFlag"));
        AppDataUtils.putString(context, "USER_ID", JsonUtil.getStringData(userInfo, "id"));
        AppDataUtils.putString(context, "pidName", JsonUtil.getStringData(userInfo, "pidName"));
        AppDataUtils.putString(context, "nickname", JsonUtil.getStringData(userInfo, "nickname"));
        AppDataUtils.putString(context, "phone", JsonUtil.getStringData(userInfo, "phone"));
        AppDataUtils.putString(context, "headPic", JsonUtil.getStringData(userInfo, "headPic"));
        AppDataUtils.putString(context, "invitedCode", JsonUtil.getStringData(userInfo, "invitedCode"));
        AppDataUtils.putInt(context, "role", JsonUtil.getIntData(userInfo, "role"));
        AppDataUtils.putInt(context, "grade", JsonUtil.getIntData(userInfo, "grade"));
        AppDataUtils.putString(context, "vipDate", JsonUtil.getStringData(userInfo, "vipDate"));
        // IS_PAY_PASS comes from the top-level "type" field, not from userInfo like its
        // neighbours.
        AppDataUtils.putInt(context, "IS_PAY_PASS", JsonUtil.getIntData(json, "type"));
        // The bank data is stored as its raw JSON string without being parsed into fields.
        AppDataUtils.putString(context, "userBank", userBank);
        AppDataUtils.putString(context, "roleName", JsonUtil.getStringData(userInfo, "roleName"));
    }
}
