/*
 * Callback contract a presenter uses to drive a screen: loading state, plain or typed errors,
 * typed success and failure results, payment outcomes, a request to start an intent, and images
 * returned from the camera or photo album.
 */
package cpt.com.mvp.view;

import android.graphics.Bitmap;
import android.net.Uri;


public interface BaseView {
    void showLoading();

    void hideLoading();

    void showError(String msg);

    void showError(String errorType, String msg);

    void onSuccess(String type, String result);

    void onFailing(String type, String msg);

    void onPaySuccess(String result);

    void onPayFailing(String msg);

    void startIntent(int requestCode);

    void resultCamera(Bitmap bitmap, Uri fullPath, String shortenPath);

    void resultPhotoAlbum(Bitmap bitmap, Uri fullPath, String shortenPath);
}
