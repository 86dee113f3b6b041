package cpt.com.shop.main;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        assertEquals(2, list.getAdapter().getItemCount());
        list.scrollToPosition(1);
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("邀请好友一起拼，收益更多。", ((TextView) second.findViewById(R.id.titleText)).getText().toString());
        GridView grid = second.findViewById(R.id.gridView);
        waitFor(() -> grid.getChildCount() == 2);

        View overlay = material.findViewById(R.id.showRelatice);
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        waitFor(() -> ((ImageView) material.findViewById(R.id.showImage)).getDrawable() != null);
        material.findViewById(R.id.showImage).performClick();
        assertEquals(View.GONE, overlay.getVisibility());

        grid.performItemClick(grid.getChildAt(1), 1, 1);
        int before = savedPictures();
        material.findViewById(R.id.saveText).performClick();
        waitForToast("保存成功");
        assertEquals(before + 1, savedPictures());
    }
}
