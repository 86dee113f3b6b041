/*
 * Sets up a titled screen with a pull-to-refresh container that uses WalletPresenter as its
 * presenter. The refresh and load-more callbacks end the animation at once. The activity sends no
 * requests and sets no list adapter of its own.
 */
package cpt.com.shop.benefit.activity

import android.view.LayoutInflater
import android.view.View

import com.liaoinstan.springview.container.DefaultFooter
import com.liaoinstan.springview.container.DefaultHeader
import com.liaoinstan.springview.widget.SpringView

import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.shop.databinding.ActivityBenefitShareBinding
import cpt.com.shop.wallet.presenter.WalletPresenter

class BenefitShareActivity : BaseActivity<WalletPresenter>() {
    private lateinit var binding: ActivityBenefitShareBinding
    override fun createPresenter(): WalletPresenter {
        return WalletPresenter(this)
    }

    override fun getLayoutView(): View {
        binding = ActivityBenefitShareBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.headView.headTitleText.text = "好友列表"
        // Give.BOTH turns on both gestures: pulling down at the header and pulling up at the
        // footer.
        binding.springListView.springview.setGive(SpringView.Give.BOTH)
        binding.springListView.springview.setListener(object : SpringView.OnFreshListener {
            override fun onRefresh() {
                binding.springListView.springview.onFinishFreshAndLoad()
            }

            override fun onLoadmore() {
                binding.springListView.springview.onFinishFreshAndLoad()
            }

        })
        // The header and footer are set after the listener, so the gestures show the default
        // views.
        binding.springListView.springview.setHeader(DefaultHeader(this))
        binding.springListView.springview.setFooter(DefaultFooter(this))
    }
}
