package cpt.com.shop.user.util;

import android.content.Context;

import cpt.com.util.AppDataUtils;

public class UserUtil {

    //退出app
    public static void exitApp(Context context) {
        // Exit only clears stored app data; no activity is finished here.
        AppDataUtils.destroyPrefs(context);
    }

}
