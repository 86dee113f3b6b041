/*
 * Shows an AlertDialog pinned to the bottom of the screen that lists DataInfo names and reports
 * the picked entry to a Handler. Each constructor builds and shows the dialog at once, replaces
 * its content with my_dialog_layout, stretches it to screen width and wires the list. A tap
 * dismisses the dialog and sends a Message whose arg1 is the caller's stat code and whose obj is
 * the tapped list element. MenuListAdapter renders each entry's name into an item_notice_type row,
 * and the title row is hidden when the title is null.
 */
package cpt.com.mvp.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cpt.com.mvp.base.DataInfo;
import cpt.com.shop.R;

import java.util.ArrayList;

public class WindowDialog {
    private Context context;
    private Handler handler;
    private TextView head_text;
    private ListView dataList;
    /**
     * The dialog; the item click listener also dismisses it.
     */
    private AlertDialog ad;

    /**
     * Half-screen-height variant in which the caller decides whether a tap outside the dialog
     * closes it.
     */
    public WindowDialog(Context context, boolean cancel, final Handler handler, final int stat, String title, final ArrayList<DataInfo> list) {
        this.context = context;
        this.handler = handler;
        ad = new AlertDialog.Builder(context).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.my_dialog_layout, null));
        ad.setCanceledOnTouchOutside(cancel);
        // The dialog is shown before its window is edited, so the setContentView below replaces
        // the content AlertDialog installs on first show.
        ad.show();
        // Clearing these flags lets views in the dialog take focus and raise the soft keyboard.
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = ad.getWindow();
        window.setContentView(R.layout.my_dialog_layout);
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Display size in pixels; for example a 1080 x 1920 display gives a 1080-wide, 960-high
        // dialog.
        int width = mWindowManager.getDefaultDisplay().getWidth();
        int height = mWindowManager.getDefaultDisplay().getHeight();
        params.width = width;
        params.height = height / 2;
        // No setAttributes call follows; the width and height edits to params reach the window
        // because setGravity reports the changed attributes.
        window.setGravity(Gravity.BOTTOM);
        dataList = window.findViewById(R.id.dataList);
        dataList.setAdapter(new MenuListAdapter(context, list));
        dataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ad.dismiss();
                Message msg = new Message();
                msg.arg1 = stat;
                // position indexes the same list the adapter shows, so obj is the tapped DataInfo
                // itself.
                msg.obj = list.get(position);
                handler.sendMessage(msg);
            }
        });
        head_text = window.findViewById(R.id.head_text);
        if (title == null) {
            head_text.setVisibility(View.GONE);
        } else {
            head_text.setText(title);
        }
    }
    /**
     * Variant for lists of any DataInfo subclass; it always closes on an outside tap and sets only
     * the width, leaving the height to the window.
     */
    public WindowDialog(Context context, final Handler handler, final int stat, String title, final ArrayList<? extends DataInfo> list) {
        this.context = context;
        this.handler = handler;
        ad = new AlertDialog.Builder(context).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.my_dialog_layout, null));
        ad.setCanceledOnTouchOutside(true);
        ad.show();
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = ad.getWindow();
        window.setContentView(R.layout.my_dialog_layout);
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = mWindowManager.getDefaultDisplay().getWidth();
        params.width = width;
        window.setGravity(Gravity.BOTTOM);
        dataList = window.findViewById(R.id.dataList);
        dataList.setAdapter(new MenuListAdapter(context, list));
        dataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ad.dismiss();
                Message msg = new Message();
                msg.arg1 = stat;
                msg.obj = list.get(position);
                handler.sendMessage(msg);
            }
        });
        head_text = window.findViewById(R.id.head_text);
        if (title == null) {
            head_text.setVisibility(View.GONE);
        } else {
            head_text.setText(title);
        }
    }
    /**
     * Activity variant: isHeight chooses half-screen height, and outside taps keep the dialog's
     * default behaviour.
     */
    public WindowDialog(Activity context, final Handler handler, final int stat, String title, boolean isHeight, final ArrayList<DataInfo> list) {
        this.context = context;
        this.handler = handler;
        ad = new AlertDialog.Builder(context).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.my_dialog_layout, null));
        ad.show();
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = ad.getWindow();
        window.setContentView(R.layout.my_dialog_layout);
        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = mWindowManager.getDefaultDisplay().getWidth();
        int height = mWindowManager.getDefaultDisplay().getHeight();
        params.width = width;
        if (isHeight) {
            params.height = height / 2;
        }
        window.setGravity(Gravity.BOTTOM);
        dataList = window.findViewById(R.id.dataList);
        // A null list leaves the ListView without an adapter and so without rows, so the click
        // listener below, which reads list, has nothing to fire on.
        if (list != null) {
            dataList.setAdapter(new MenuListAdapter(context, list));
        }
        dataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ad.dismiss();
                Message msg = new Message();
                msg.arg1 = stat;
                msg.obj = list.get(position);
                handler.sendMessage(msg);
            }
        });
        head_text = window.findViewById(R.id.head_text);
        if (title == null) {
            head_text.setVisibility(View.GONE);
        } else {
            head_text.setText(title);
        }
    }
    /**
     * Adapter over the caller's list; data must not be null, since getCount reads its size.
     */
    public class MenuListAdapter extends BaseAdapter {
        private Context ct;
        private ArrayList<? extends DataInfo> data;
        public MenuListAdapter(Context context, ArrayList<? extends DataInfo> data) {
            this.ct = context;
            this.data = data;
        }
        @Override
        public int getCount() {
            return data.size();
        }
        @Override
        public Object getItem(int position) {
            return data.get(position);
        }
        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click listener works from position, not id.
            return 0;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Rows are inflated once and then recycled; the holder stored as the tag spares a
            // findViewById on each reuse.
            if (convertView == null) {
                holder = new ViewHolder();
                // Inflating with a null parent drops the layout params set on the row's root in
                // XML.
                convertView = LayoutInflater.from(ct).inflate(R.layout.item_notice_type, null);
                holder.title = convertView.findViewById(R.id.titleText);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            DataInfo info = data.get(position);
            // Only the name field of each entry is shown.
            holder.title.setText(info.name);
            return convertView;
        }
        public final class ViewHolder {
            public TextView title;
        }
    }
}
