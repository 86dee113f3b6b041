/*
 * Sends wallet, order and friend requests for a screen and hands each raw response back to one
 * shared view. Every public method follows the same path: read the saved "token" string, call the
 * matching apiService endpoint with it, run the call on the IO scheduler and deliver the result on
 * the Android main thread. A BaseObserver built with baseView and true receives the result. Each
 * override first runs the base handling, then calls view.onSuccess or view.onFailing with a tag
 * equal to the method name. This class keeps no state of its own between calls, so the methods may
 * be called in any order.
 */
package cpt.com.shop.wallet.presenter

import android.content.Context

import cpt.com.mvp.observer.BaseObserver
import cpt.com.mvp.presenter.BasePresenter
import cpt.com.mvp.view.BaseView
import cpt.com.util.AppDataUtils
import cpt.com.util.LogUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

/**
 * The tag strings sent to the view are what the view matches on, so renaming a tag means changing
 * the view's check too.
 */
class WalletPresenter(baseView: BaseView) : BasePresenter<BaseView>(baseView) {

    /**
     * Passes pass before price to apiService.withdrawal, so the service's argument order differs
     * from this method's parameter order; keep both in step when either signature changes.
     */
    fun withdrawal(context: Context?, bankId: String, price: String, pass:String ){
        // The token is read at call time, so a token saved after this presenter was built is still
        // used.
        val token = AppDataUtils.getString(context, "token")
        // subscribeOn moves the network call off the caller's thread, and observeOn makes both
        // callbacks run on the main thread, where the view may touch UI.
        apiService.withdrawal(token, bankId,pass, price).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBody>(baseView, true) {
                    // Base handling runs before the view hears of success, so whatever
                    // BaseObserver does with the data happens first.
                    override fun onSuccess(data: String) {
                        super.onSuccess(data)
                        view.onSuccess("withdrawal", data)
                    }

                    // The view gets the failure text under the same tag as a success, so one tag
                    // check covers both outcomes.
                    override fun onFailing(data: String) {
                        super.onFailing(data)
                        view.onFailing("withdrawal", data)
                    }
                })
    }

    /**
     * Needs only the token and sends no parameters.
     */
    fun getBankInfo(context: Context?){
        val token = AppDataUtils.getString(context, "token")
        apiService.getBankInfo(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBody>(baseView, true) {
                    override fun onSuccess(data: String) {
                        super.onSuccess(data)
                        view.onSuccess("getBankInfo", data)
                    }

                    override fun onFailing(data: String) {
                        super.onFailing(data)
                        view.onFailing("getBankInfo", data)
                    }
                })
    }
    /**
     * map carries the request parameters and may be null; it is forwarded unchanged after being
     * logged.
     */
    fun getFundLog(context: Context?, map: Map<String,Any>?){
        // Logs the outgoing parameters before the token is read or the request starts.
        LogUtil.logMap(map)
        val token = AppDataUtils.getString(context, "token")
        // The token goes first and the map second, the same order as every map-based endpoint
        // here.
        apiService.getFundLog(token, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBody>(baseView, true) {
                    override fun onSuccess(data: String) {
                        super.onSuccess(data)
                        view.onSuccess("getFundLog", data)
                    }

                    override fun onFailing(data: String) {
                        super.onFailing(data)
                        view.onFailing("getFundLog", data)
                    }
                })
    }
    /**
     * Same flow as getFundLog, with results tagged getMyTarm.
     */
    fun getMyTarm(context: Context?, map: Map<String,Any>?){
        LogUtil.logMap(map)
        val token = AppDataUtils.getString(context, "token")
        apiService.getMyTarm(token, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBody>(baseView, true) {
                    override fun onSuccess(data: String) {
                        super.onSuccess(data)
                        view.onSuccess("getMyTarm", data)
                    }

                    override fun onFailing(data: String) {
                        super.onFailing(data)
                        view.onFailing("getMyTarm", data)
                    }
                })
    }

    /**
     * Forwards map unchanged to apiService.myOrder; the view tells these results apart by the tag
     * myOrder.
     */
    fun myOrder(context: Context?,map: Map<String,Any>?){
        LogUtil.logMap(map)
        val token = AppDataUtils.getString(context, "token")
        apiService.myOrder(token, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBody>(baseView, true) {
                    override fun onSuccess(data: String) {
                        super.onSuccess(data)
                        view.onSuccess("myOrder", data)
                    }

                    override fun onFailing(data: String) {
                        super.onFailing(data)
                        view.onFailing("myOrder", data)
                    }
                })
    }

    /**
     * Same pattern as myOrder against the getboxOrder endpoint; a view that loads both lists
     * relies on the distinct tags to route each reply.
     */
    fun getboxOrder(context: Context?,map: Map<String,Any>?){
        LogUtil.logMap(map)
        val token = AppDataUtils.getString(context, "token")
        apiService.getboxOrder(token, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBody>(baseView, true) {
                    override fun onSuccess(data: String) {
                        super.onSuccess(data)
                        view.onSuccess("getboxOrder", data)
                    }

                    override fun onFailing(data: String) {
                        super.onFailing(data)
                        view.onFailing("getboxOrder", data)
                    }
                })
    }
    /**
     * Tagged getIntegerOrder; uses the same map flow as the other order lists.
     */
    fun getIntegerOrder(context: Context?,map: Map<String,Any>?){
        LogUtil.logMap(map)
        val token = AppDataUtils.getString(context, "token")
        apiService.getIntegerOrder(token, map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBody>(baseView, true) {
                    override fun onSuccess(data: String) {
                        super.onSuccess(data)
                        view.onSuccess("getIntegerOrder", data)
                    }

                    override fun onFailing(data: String) {
                        super.onFailing(data)
                        view.onFailing("getIntegerOrder", data)
                    }
                })
    }
    /**
     * Sends only the token, like getBankInfo.
     */
    fun friendProfit(context: Context?){
        val token = AppDataUtils.getString(context, "token")
        apiService.friendProfit(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBody>(baseView, true) {
                    override fun onSuccess(data: String) {
                        super.onSuccess(data)
                        view.onSuccess("friendProfit", data)
                    }

                    override fun onFailing(data: String) {
                        super.onFailing(data)
                        view.onFailing("friendProfit", data)
                    }
                })
    }
    /**
     * id is sent as the only argument after the token, and the reply comes back tagged remind.
     */
    fun remind(context: Context?,id:String){
        val token = AppDataUtils.getString(context, "token")
        apiService.remind(token, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBody>(baseView, true) {
                    override fun onSuccess(data: String) {
                        super.onSuccess(data)
                        view.onSuccess("remind", data)
                    }

                    override fun onFailing(data: String) {
                        super.onFailing(data)
                        view.onFailing("remind", data)
                    }
                })
    }
    /**
     * Same shape as remind, but for commitOrder; each call opens its own subscription and yields
     * its own callback tagged commitOrder.
     */
    fun commitOrder(context: Context?,id:String){
        val token = AppDataUtils.getString(context, "token")
        apiService.commitOrder(token, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBody>(baseView, true) {
                    override fun onSuccess(data: String) {
                        super.onSuccess(data)
                        view.onSuccess("commitOrder", data)
                    }

                    override fun onFailing(data: String) {
                        super.onFailing(data)
                        view.onFailing("commitOrder", data)
                    }
                })
    }
    /**
     * Sends only the token; its reply is tagged getFriendList.
     */
    fun getFriendList(context: Context?){
        val token = AppDataUtils.getString(context, "token")
        apiService.getFriendList(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseObserver<ResponseBody>(baseView, true) {
                    override fun onSuccess(data: String) {
                        super.onSuccess(data)
                        view.onSuccess("getFriendList", data)
                    }

                    override fun onFailing(data: String) {
                        super.onFailing(data)
                        view.onFailing("getFriendList", data)
                    }
                })
    }

}
