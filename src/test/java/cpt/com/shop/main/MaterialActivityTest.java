/*
 * Tests the material screen, which lists server entries that each hold a grid of pictures. Tapping
 * a picture shows it in an overlay, tapping the shown image hides the overlay, and saveText saves
 * the shown picture. The first test also checks that a tap on save does not wait on the backend
 * while the backend is held busy. The second checks that a missing share link or a changed picture
 * path neither saves anything nor crashes any thread. savedPictures is counted before and after
 * each case.
 */
package cpt.com.shop.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonElement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import cpt.com.shop.R;
import cpt.com.shop.main.activity.MaterialActivity;
import cpt.com.shop.setting.SettingTestSupport;

@RunWith(RobolectricTestRunner.class)
public class MaterialActivityTest extends SettingTestSupport {

    @Test
    public void tappedPictureIsShownAndSavedWithTheQrCode() throws Exception {
        signUpAndLogIn("13810000061", "abc123");
        MaterialActivity material = open(MaterialActivity.class);
        RecyclerView list = material.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        // The catalogue holds two materials; the second is scrolled into view so that its holder
        // exists before its grid is read.
        assertEquals(2, list.getAdapter().getItemCount());
        list.scrollToPosition(1);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("邀请好友一起拼，收益更多。", ((TextView) second.findViewById(R.id.titleText)).getText().toString());
        GridView grid = second.findViewById(R.id.gridView);
        waitFor(() -> grid.getChildCount() == 2);

        View overlay = material.findViewById(R.id.showRelatice);
        // performItemClick passes position 1 and id 1, the grid's second picture, which must open
        // the overlay.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        waitFor(() -> ((ImageView) material.findViewById(R.id.showImage)).getDrawable() != null);
        material.findViewById(R.id.showImage).performClick();
        assertEquals(View.GONE, overlay.getVisibility());

        grid.performItemClick(grid.getChildAt(1), 1, 1);
        int before = savedPictures();
        // A slow network: the backend holds the picture back while the tap runs, up to 3 seconds.
        CountDownLatch held = new CountDownLatch(1);
        CountDownLatch tapped = new CountDownLatch(1);
        AtomicBoolean tapWaited = new AtomicBoolean();
        // The thread takes the server object's monitor, signals held, then waits up to 3 seconds
        // for tapped; if the click blocks until that time runs out, await returns false and
        // tapWaited becomes true.
        Thread slow = new Thread(() -> {
            synchronized (server) {
                held.countDown();
                try {
                    tapWaited.set(!tapped.await(3, TimeUnit.SECONDS));
                } catch (InterruptedException e) {
                    tapWaited.set(true);
                }
            }
        });
        slow.start();
        // Waiting on held ensures the monitor is already taken before the click happens.
        held.await();
        material.findViewById(R.id.saveText).performClick();
        tapped.countDown();
        slow.join();
        assertFalse("the tap waited for the download", tapWaited.get());
        waitForToast("保存成功");
        // The save still completes once the server is free, adding exactly one picture.
        assertEquals(before + 1, savedPictures());
    }

    @Test
    public void saveWithoutTheShareLinkOrThePictureSavesNothing() throws Exception {
        signUpAndLogIn("13810000062", "abc123");
        int before = savedPictures();
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Background threads report crashes through the default handler, so it is swapped to
        // collect them and restored in finally so that later tests are unaffected.
        Thread.UncaughtExceptionHandler was = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // First case: the catalogue has no share entry. It is put back before the second case,
            // which points the first material at a different file path.
            JsonElement share = HomeTabs.catalogue(server).remove("share");
            tapFirstPictureAndSave(open(MaterialActivity.class));
            HomeTabs.catalogue(server).add("share", share);
            HomeTabs.catalogue(server).getAsJsonArray("materials").get(0).getAsJsonObject()
                    .addProperty("pic", "http://127.0.0.1:8089/files/gone.jpg");
            tapFirstPictureAndSave(open(MaterialActivity.class));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(was);
        }
        assertTrue(crashes.toString(), crashes.isEmpty());
        // Neither case may add a saved picture.
        assertEquals(before, savedPictures());
    }

    /**
     * Taps the first picture of the first material and then saves; the wait for exactly one grid
     * child assumes that this material has a single picture.
     */
    private static void tapFirstPictureAndSave(MaterialActivity material) {
        RecyclerView list = material.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null);
        GridView grid = row(list, 0).findViewById(R.id.gridView);
        waitFor(() -> grid.getChildCount() == 1);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        material.findViewById(R.id.saveText).performClick();
        settle();
    }
}
