/*
 * Sends a bank card to the server and reports the result to the view under the key "saveBank". The
 * call runs on the IO scheduler and its result is delivered on the main thread. BaseObserver
 * handles each outcome first, and then the view's onSuccess or onFailing is called.
 */
package cpt.com.shop.attestation.presenter

import android.content.Context

import cpt.com.mvp.observer.BaseObserver
import cpt.com.mvp.presenter.BasePresenter
import cpt.com.mvp.view.BaseView
import cpt.com.util.AppDataUtils
import cpt.com.util.LogUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

class AttestationPresenter(baseView: BaseView) : BasePresenter<BaseView>(baseView) {

    //添加银行卡
    fun saveBank(context: Context?, map: Map<String, Any?>?) {
        LogUtil.logMap(map)
        // The stored login token goes with the card fields, so it must be saved before this call.
        var token = AppDataUtils.getString(context, "token")
        apiService.saveBank(token, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBody>(baseView, true) {
                override fun onSuccess(data: String) {
                    super.onSuccess(data)
                    view.onSuccess("saveBank", data)
                }

                override fun onFailing(data: String) {
                    super.onFailing(data)
                    view.onFailing("saveBank", data)
                }
            })
    }
}
