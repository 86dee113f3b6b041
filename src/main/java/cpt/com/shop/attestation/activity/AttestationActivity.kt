/*
 * Hosts the attestation screen: it inflates its layout through view binding, keeps the binding,
 * and pairs the screen with an AttestationPresenter built around it. Its view setup and click
 * handling only pass through to BaseActivity.
 */
package cpt.com.shop.attestation.activity

import android.view.LayoutInflater
import android.view.View
import cpt.com.mvp.baseimp.BaseActivity
import cpt.com.shop.attestation.presenter.AttestationPresenter
import cpt.com.shop.databinding.ActivityAttestationLayoutBinding

class AttestationActivity : BaseActivity<AttestationPresenter>() {

    private lateinit var binding: ActivityAttestationLayoutBinding

    override fun createPresenter(): AttestationPresenter {
        return AttestationPresenter(this)
    }

    /**
     * Inflating here also assigns binding, so binding can be read only after the base class has
     * called this method.
     */
    override fun getLayoutView(): View =ActivityAttestationLayoutBinding.inflate(LayoutInflater.from(this)).also { binding = it }.root

    override fun initView() {
        super.initView()
    }

    override fun onClick(view: View) {
        super.onClick(view)
    }
}
