package cpt.com.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * WeChat sharing through the UMeng share API.
 */
public class ShareUtil {

    public ShareUtil() {
    }

    /**
     * 分享链接. circle picks WeChat Moments instead of a chat; a null listener uses the default one,
     * which toasts errors.
     */
    public void shareWeb(Activity activity, boolean circle, String url, String title, String description, UMShareListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        new ShareAction(activity)
                .setPlatform(circle ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN)
                .withMedia(web)
                .setCallback(listener != null ? listener : new ShareListener(activity))
                .share();
    }

    /**
     * 分享图片. type 1 shares to WeChat Moments, anything else to a chat.
     */
    public void sharePicture(Activity activity, Bitmap bitmap, int type) {
        UMImage image = new UMImage(activity, bitmap);
        new ShareAction(activity)
                .setPlatform(type == 1 ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .setCallback(new ShareListener(activity))
                .share();
    }

    private static class ShareListener implements UMShareListener {
        private final Activity activity;

        ShareListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // The SDK may report from another thread; a toast needs the main thread.
            final String msg = t != null && t.getMessage() != null ? t.getMessage() : "分享失败";
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast(activity, msg);
                }
            });
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    }
}
