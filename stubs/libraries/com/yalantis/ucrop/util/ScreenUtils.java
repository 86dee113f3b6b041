package com.yalantis.ucrop.util;

import android.content.Context;

/** Stand-in for uCrop's ScreenUtils (this class is not in the served PictureSelector AAR): screen width in px. */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
