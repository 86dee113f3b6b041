package cpt.com.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cpt.com.server.ShopServer;
import cpt.com.shop.main.fragment.MainFragment;
import cpt.com.util.AppDataUtils;
import cpt.com.util.JsonUtil;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Starts the backend replacement for each test and drives the app the way a user waits for it:
 * the main looper is idled until what the user looks for has arrived.
 */
public abstract class ShopTestSupport {

    public static final int PORT = 8089;
    public static final String PAY_PASSWORD = "123456";
    protected ShopServer server;
    protected Context context;

    @Before
    public void startServer() throws Exception {
        // Another run on this machine may hold the port for a moment: wait for it.
        long deadline = System.currentTimeMillis() + 120_000;
        while (server == null) {
            try {
                server = ShopServer.start(PORT);
            } catch (IllegalStateException busy) {
                if (System.currentTimeMillis() > deadline) {
                    throw busy;
                }
                Thread.sleep(50);
            }
        }
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("waited ten seconds in vain");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the app's requests in flight arrive and be handled. */
    public static void settle() {
        long end = System.currentTimeMillis() + 400;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    public static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent());
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The screen the given one started last, opened as the system would open it. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no screen was opened from " + from.getClass().getSimpleName());
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return open(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static String nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Scrolls the list to the row, as a finger would, and returns it. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        int width = list.getWidth() > 0 ? list.getWidth() : 1080;
        int height = list.getHeight() > 0 ? list.getHeight() : 4000;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + height);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) {
            throw new AssertionError("row " + position + " is not shown");
        }
        return row.itemView;
    }

    /** The text of the view id in the row at position. */
    public static String label(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the latest toast reads this text; returns it. */
    public static String waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
        return toast();
    }

    /** Posts a form to the backend as the app's sign-up does, outside the app. */
    public String post(String path, String token, String... pairs) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        Request.Builder request = new Request.Builder().url("http://127.0.0.1:" + PORT + "/" + path).post(form.build());
        if (token != null) {
            request.header("X-Access-Token", token);
        }
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(5, TimeUnit.SECONDS).build();
        return client.newCall(request.build()).execute().body().string();
    }

    /** Signs a new account up on the backend only, invited by invitedCode ("" for none); returns the login's result. */
    public String signUp(String phone, String password, String invitedCode) throws Exception {
        post("login/register", null, "phone", phone);
        String body = post("login/login", null, "type", "3", "phone", phone, "password", password,
                "confirmPassword", password, "authCode", server.lastSmsCode(phone), "invitedCode", invitedCode, "addr", "");
        return JsonUtil.getStringData(body, "result");
    }

    /** Signs a new account up on the backend and stores its login as the app's login screen does. */
    public String signUpAndLogIn(String phone, String password) throws Exception {
        String result = signUp(phone, password, "");
        AppDataUtils.putString(context, "token", JsonUtil.getStringData(result, "token"));
        new MainFragment().setUserInfo(context, result);
        return JsonUtil.getStringData(result, "token");
    }

    /** Sets the pay password as SetPayPasswordActivity does. */
    public void setPayPassword(String token, String password) throws Exception {
        post("info/pay/password/set", token, "password", password, "confirmPassword", password);
        AppDataUtils.putInt(context, "IS_PAY_PASS", 1);
    }

    /** A wallet payment for a group buy, posted outside the app (another member joining). */
    public String walletBuy(String token, String goodsId, String addressId) throws Exception {
        return post("order/pay", token, "addressId", addressId, "goodsId", goodsId, "leavingMessage", "",
                "type", "2", "payPassword", PAY_PASSWORD);
    }
}
