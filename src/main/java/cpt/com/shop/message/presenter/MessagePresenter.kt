/*
 * Loads the message list for a given type and state, sending the stored token with the request.
 * The request runs on an IO thread and the result is delivered on the main thread. Either outcome
 * goes to the attached view tagged "getMessageList", so a view that shares this presenter can tell
 * which call answered.
 */
package cpt.com.shop.message.presenter

import android.content.Context

import cpt.com.mvp.observer.BaseObserver
import cpt.com.mvp.presenter.BasePresenter
import cpt.com.mvp.view.BaseView
import cpt.com.util.AppDataUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

class MessagePresenter(baseView: BaseView) : BasePresenter<BaseView>(baseView) {
    fun getMessageList(context: Context?, type: Int, state: Int) {
        // The token is read from app storage under the key "token" and passed through unchanged.
        val token = AppDataUtils.getString(context, "token")
        apiService.getMessageList(token, type, state)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ResponseBody>(baseView, true) {
                override fun onSuccess(data: String) {
                    super.onSuccess(data)
                    // The view must still be attached when the response arrives, because the !!
                    // makes a null view throw.
                    view!!.onSuccess("getMessageList", data)
                }

                override fun onFailing(message: String) {
                    super.onFailing(message)
                    view!!.onFailing("getMessageList", message)
                }
            })
    }
}
