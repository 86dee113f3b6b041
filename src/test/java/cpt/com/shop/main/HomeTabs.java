package cpt.com.shop.main;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.List;

import cpt.com.server.ShopServer;
import cpt.com.shop.main.activity.MainActivity;

/** Reaches the home tabs of MainActivity and the rows of their lists, as a user sees them. */
final class HomeTabs {

    private HomeTabs() {
    }

    /** The fragment of the given tab, once MainActivity has added it. */
    static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    /** The backend replacement's catalogue, to change what it holds while the app shows it. */
    static JsonObject catalogue(ShopServer server) {
        return (JsonObject) field(server, "data");
    }

    /** The orders the backend replacement holds. */
    @SuppressWarnings("unchecked")
    static List<JsonObject> orders(ShopServer server) {
        return (List<JsonObject>) field(server, "orders");
    }

    /** Gives the backend account of this phone a role (no route of the backend grants one). */
    @SuppressWarnings("unchecked")
    static void grantRole(ShopServer server, String phone, int role) {
        try {
            for (Object account : ((java.util.Map<String, Object>) field(server, "accounts")).values()) {
                Field field = account.getClass().getDeclaredField("phone");
                field.setAccessible(true);
                if (phone.equals(field.get(account))) {
                    field = account.getClass().getDeclaredField("role");
                    field.setAccessible(true);
                    field.setInt(account, role);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object field(ShopServer server, String name) {
        try {
            Field field = ShopServer.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(server);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Pull-to-refresh let go past its trigger: the spinner's listener runs. (Under Robolectric the
     * spinner's view animation, which calls it on a phone, does not advance.)
     */
    static void pullToRefresh(SwipeRefreshLayout swipe) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A finger drags the view by dy (positive: down) and lets go. */
    static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        int from = dy > 0 ? 10 : 1000;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + step, MotionEvent.ACTION_MOVE, 100, from + dy * step / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, 100, from + dy, 0));
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
