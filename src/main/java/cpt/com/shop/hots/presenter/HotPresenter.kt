/*
 * Binds a BaseView to BasePresenter without adding behavior.
 */
package cpt.com.shop.hots.presenter

import cpt.com.mvp.presenter.BasePresenter
import cpt.com.mvp.view.BaseView

class HotPresenter(baseView: BaseView) : BasePresenter<BaseView>(baseView)
