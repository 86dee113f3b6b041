/*
 * Presenter that issues three authenticated requests. Each method logs its input, reads the saved
 * token, runs the apiService call on the IO scheduler and handles the result on the main thread
 * through a BaseObserver. Replies reach the view through onSuccess or onFailing, tagged with the
 * method's own name, so a single view can tell the three requests apart by tag.
 */
package cpt.com.shop.team.presenter;

import android.content.Context;

import cpt.com.mvp.observer.BaseObserver;
import cpt.com.mvp.presenter.BasePresenter;
import cpt.com.mvp.view.BaseView;
import cpt.com.util.AppDataUtils;
import cpt.com.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.ResponseBody;

public class TeamPresenter extends BasePresenter<BaseView>  {
    public TeamPresenter(BaseView baseView) {
        super( baseView );
    }


    public void getMyTarm(Context context, Map<String, Object> map) {
        LogUtil.logMap( map );
        // The token is read on every call, so a newer login takes effect without creating a new
        // presenter.
        String token = AppDataUtils.getString( context, "token" );
        // subscribeOn sends the network work to an IO thread. observeOn moves the callbacks to the
        // main thread, so the view can update widgets.
        apiService.getMyTarm( token,map)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new BaseObserver<ResponseBody>(this.baseView, true){
                    // BaseObserver's own handling runs first, and then the result is passed to the
                    // view with this request's tag.
                    @Override
                    public void onSuccess(String message) {
                        super.onSuccess(message);
                        view.onSuccess("getMyTarm",message);
                    }

                    @Override
                    public void onFailing(String message) {
                        super.onFailing(message);
                        view.onFailing("getMyTarm",message);
                    }
                } );
    }


    /**
     * Same flow as getMyTarm, except the map goes to teamProfit and replies carry the "teamProfit"
     * tag.
     */
    public void teamProfit(Context context, Map<String, Object> map) {
        LogUtil.logMap( map );
        String token = AppDataUtils.getString( context, "token" );
        apiService.teamProfit( token,map)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new BaseObserver<ResponseBody>(this.baseView, true){
                    @Override
                    public void onSuccess(String message) {
                        super.onSuccess(message);
                        view.onSuccess("teamProfit",message);
                    }

                    @Override
                    public void onFailing(String message) {
                        super.onFailing(message);
                        view.onFailing("teamProfit",message);
                    }
                } );
    }



    /**
     * Fetches logistics for one order id. Replies arrive tagged "logistics", so the view must
     * handle that tag, not "teamProfit".
     */
    public void logistics(Context context, String id) {
        // Only the order id is logged, because this request takes no parameter map.
        LogUtil.logDubug("订单id:" + id);
        String token = AppDataUtils.getString( context, "token" );
        apiService.logistics( token, id)
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new BaseObserver<ResponseBody>(this.baseView, true){
                    @Override
                    public void onSuccess(String message) {
                        super.onSuccess(message);
                        view.onSuccess("logistics",message);
                    }

                    @Override
                    public void onFailing(String message) {
                        super.onFailing(message);
                        view.onFailing("logistics",message);
                    }
                } );
    }
}
