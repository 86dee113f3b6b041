/*
 * Presenter that only hands the given view to BasePresenter and adds no requests of its own.
 */
package cpt.com.shop.details.presenter;

import cpt.com.mvp.presenter.BasePresenter;
import cpt.com.mvp.view.BaseView;

public class ShopDetailsPresenter extends BasePresenter<BaseView> {
    public ShopDetailsPresenter(BaseView baseView) {
        super(baseView);
    }
}
