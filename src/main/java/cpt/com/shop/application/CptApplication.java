/*
 * Application entry point that, when the process starts, sets up Umeng statistics with WeChat
 * platform credentials and then Bugly crash reporting with its Beta upgrade module.
 */
package cpt.com.shop.application;

import android.app.Application;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;


public class CptApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        initUMeng();
        initBugly();
    }

    private void initUMeng() {
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "Umeng",
                UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        PlatformConfig.setWeixin("YOUR_WECHAT_APPID", "YOUR_WECHAT_APPSECRET");
    }

    private void initBugly() {
        // The upgrade check starts 1000 * 10 = 10 000 ms after init, and autoInit lets Beta start
        // along with Bugly.
        Beta.initDelay = 1000 * 10;
        Beta.autoInit = true;
        // false is Bugly's debug-mode switch, so it runs in release mode.
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APPID", false);
    }

}
