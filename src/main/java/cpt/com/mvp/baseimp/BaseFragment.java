/*
 * Base fragment for MVP screens. onCreate builds the presenter through the subclass's
 * createPresenter, and onCreateView inflates the layout through getLayoutView and then passes it
 * to initView. onDestroy and onDetach both detach the presenter's view. The view callbacks have
 * empty bodies so subclasses override only what they need. The exceptions are showLoading and
 * hideLoading, which show and dismiss one shared dialog that the back key and outside touches
 * cannot cancel.
 */
package cpt.com.mvp.baseimp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cpt.com.mvp.presenter.BasePresenter;
import cpt.com.mvp.view.BaseView;
import cpt.com.mvp.view.UpdateFramentImp;
import cpt.com.shop.R;
import cpt.com.shop.user.util.UserUtil;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView, UpdateFramentImp, View.OnClickListener {

    /**
     * Null until onCreate runs; it stays null if createPresenter returns null, which is why both
     * teardown methods check it.
     */
    protected P presenter;
    /**
     * Built on the first showLoading while attached to an activity, then reused for every later
     * show.
     */
    private Dialog dialog;


    /**
     * Called once from onCreate, before onCreateView, so the presenter exists by the time initView
     * runs.
     */
    protected abstract P createPresenter();

    /**
     * The returned view goes to initView and is then returned to the framework as the fragment's
     * root.
     */
    protected abstract View getLayoutView(LayoutInflater inflater, ViewGroup container);

    //适配RecylerView
    public void initDepartmentRecylerView(RecyclerView recyclerView, int space, String colorStr) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A null colour keeps the decoration's transparent default background.
        if (colorStr == null) {
            recyclerView.addItemDecoration(new MyItemDecoration(space));
        } else {
            recyclerView.addItemDecoration(new MyItemDecoration(space, colorStr));
        }

    }

    /**
     * 初始化控件
     *
     * @param view
     */
    public void initView(View view) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);


        View layoutView = getLayoutView(inflater, container);
        // Runs on the freshly inflated view before it is returned, so subclasses can look up child
        // views here.
        initView(layoutView);
        return layoutView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
        // Dismisses a dialog that is still showing so it does not stay open after the fragment is
        // destroyed.
        closeLoadingDialog();
    }

    /**
     * 显示加载框
     */
    private void showLoadingDialog() {
        // The dialog needs the activity as its context, so it can only be created while the
        // fragment is attached.
        if (dialog == null && getActivity() != null) {
            dialog = new Dialog(getActivity(), R.style.dialog);
            View layout = LayoutInflater.from(getActivity()).inflate(R.layout.lodin_dialog, null);
            dialog.setContentView(layout);
        }
        // 未附加到Activity时无法创建加载框
        if (dialog == null) {
            return;
        }
        // Both flags are set on every show, so hideLoading is the only way the dialog closes.
        dialog.setCancelable(false); //返回键不关闭dialog
        dialog.setCanceledOnTouchOutside(false); //触摸屏幕外部不关闭dialog
        dialog.show();
    }

    /**
     * 关闭加载框
     */
    private void closeLoadingDialog() {
        // Does nothing if the dialog was never created or is already hidden, so extra hide calls
        // are harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onRestartFrament(Activity activity) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        closeLoadingDialog();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showError(String code, String msg) {

    }

    @Override
    public void onFailing(String type, String msg) {

    }

    @Override
    public void onPaySuccess(String result) {

    }

    @Override
    public void onPayFailing(String msg) {

    }

    @Override
    public void resultCamera(Bitmap bitmap, Uri fullPath, String shortenPath) {

    }

    @Override
    public void resultPhotoAlbum(Bitmap bitmap, Uri fullPath, String shortenPath) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void startIntent(int requestCode) {

    }


    /**
     * 保存登录返回的用户信息
     */
    public void setUserInfo(Context context, String json) {
        UserUtil.saveUserInfo(context, json);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (presenter != null) {
            presenter.detachView();
        }
    }

}
