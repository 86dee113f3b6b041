package cpt.com.mvp.retrofit;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import cpt.com.mvp.service.APIService;
import cpt.com.shop.R;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Holds the one Retrofit service. The base URL is the string resource base_url, read from the
 * context given to init (BaseActivity.onCreate calls it). Every call returns the raw ResponseBody,
 * so no converter is added.
 */
public class APIRetrofit {

    private static Context appContext;
    private static APIRetrofit instance;
    private final APIService apiService;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized APIRetrofit getInstance() {
        if (instance == null) {
            if (appContext == null) {
                throw new IllegalStateException("APIRetrofit.init(Context) was not called");
            }
            instance = new APIRetrofit(appContext.getString(R.string.base_url));
        }
        return instance;
    }

    private APIRetrofit(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit.create(APIService.class);
    }

    public APIService getApiService() {
        return apiService;
    }
}
