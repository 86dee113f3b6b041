/*
 * Saves a bitmap into the shared gallery as a full-quality JPEG. The MediaStore insert is tried
 * first. If it gives no entry or the write fails, a file with the same timestamped name is written
 * to the public Pictures folder instead. That file is then passed to the media scanner so the
 * gallery lists it. The caller gets true when either path stored the image.
 */
package cpt.com.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class PhotoUtils {

    public PhotoUtils() {
    }

    /**
     * 保存图片到相册: writes the bitmap as a JPEG through MediaStore, or into the public pictures
     * folder when the store gives no entry or cannot be written. Returns false when both fail.
     */
    public boolean saveBitmapGallery(Context context, Bitmap bitmap) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // The name comes from the current milliseconds and is reused by both save paths, so either
        // one produces the same file name.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return saveToPictures(context, bitmap, values.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return true;
            }
        } catch (Exception e) {
            LogUtil.logDubug(e.toString());
        }
        // Drops the empty entry left by a failed write, then tries the pictures folder.
        resolver.delete(uri, null, null);
        return saveToPictures(context, bitmap, values.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
    }

    private boolean saveToPictures(Context context, Bitmap bitmap, String name) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, name);
        // A missing folder is created first; if creating it fails, the save ends with false.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
        } catch (Exception e) {
            LogUtil.logDubug(e.toString());
            return false;
        }
        // Scanning adds a file written directly to disk to the media index, which the MediaStore
        // insert path updates on its own.
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
        return true;
    }
}
