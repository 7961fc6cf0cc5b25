/*
 * Shows a web page whose address, title and update flag come from intent extras "url", "title" and
 * "update", inside a screen with a back-closing title bar. initView reports the flag to
 * AdsManager, loads the address into the container through AgentWeb and forwards the web view's
 * scroll events to a MediaRepository. onDestroy ends the AgentWeb web lifecycle before the
 * activity's own teardown.
 */
package com.daldero.library.ads.widget

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.daldero.library.ads.AdsManager
import com.daldero.library.ads.databinding.ActivityWebViewBinding
import media.MediaRepository
import me.hgj.mvvmhelper.base.BaseVBActivity
import me.hgj.mvvmhelper.base.BaseViewModel

class WebViewActivity : BaseVBActivity<BaseViewModel, ActivityWebViewBinding>() {

    /**
     * The !! throws on first read, inside initView, when the "url" extra is absent.
     */
    private val mUrl: String by lazy { intent.getStringExtra("url")!! }
    private val mTitle: String by lazy { intent.getStringExtra("title")!! }
    /**
     * When the "update" extra is absent, the flag is true.
     */
    private val mIsUpdate: Boolean by lazy { intent.getBooleanExtra("update", true) }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Assigned in initView(); onDestroy reads it, so it throws if initView() never ran.
     */
    private lateinit var mAgentWeb: AgentWeb

    override fun initView() {
        mBind.titleBar.setLeftClick {
            finish()
        }
        // When the title is empty, the title bar keeps the title it already had.
        if (mTitle.isNotEmpty()) {
            mBind.titleBar.setTitle(mTitle)
        }

        AdsManager.setUserClickState(isUpdate = mIsUpdate)

        mAgentWeb = AgentWeb.with(this).setAgentWebParent(
                mBind.webContainer, LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        ).useDefaultIndicator().createAgentWeb().ready().go(mUrl)

        mAgentWeb.webCreator.webView.setOnScrollChangeListener(MediaRepository())

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this, false).titleBar(mBind.titleBar).statusBarDarkFont(true).init()
    }

    override fun onDestroy() {
        // Runs before super.onDestroy().
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }
}
