/*
 * Shows the about screen with a header title and the app version, and opens the user agreement or
 * privacy agreement in MyWebActiviy when one of its two links is tapped, passing the page address
 * and title as intent extras.
 */
package cpt.com.shop.setting.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import cpt.com.mvp.baseimp.BaseActivity;
import cpt.com.mvp.presenter.BasePresenter;
import cpt.com.shop.R;
import cpt.com.shop.databinding.ActivityAboutLayoutBinding;

public class AboutAppActivity extends BaseActivity<BasePresenter> {
    private ActivityAboutLayoutBinding binding;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this);
    }

    @Override
    protected View getLayoutView() {
        // initView reads binding, so it depends on this having been called first.
        binding = ActivityAboutLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        binding.headerVeiw.headTitleText.setText("关于我们");
        binding.versionsText.setText(" "+getVersion());

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            //用户协议
            case R.id.celText:{
                // MyWebActiviy reads the "url" and "title" extras; because this address starts
                // with "http" it is loaded as a page rather than as inline HTML.
                Intent intent = new Intent(this, MyWebActiviy.class);
                intent.putExtra("url", "http://h5.shop.example/protocol-user.html");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
            // The break after the block keeps this case from running on into the privacy case.
            break;
            //隐私协议
            case R.id.cel2Text:
            {
                Intent intent = new Intent(this, MyWebActiviy.class);
                intent.putExtra("url", "http://h5.shop.example/protocol-prvacy.html");
                intent.putExtra("title", "隐私协议");
                startActivity(intent);
            }
            break;
        }
    }
}
