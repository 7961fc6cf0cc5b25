// Replacement for AgentWeb (com.just.agentweb; io.github.justson:agentweb-core not served here):
// the builder chain with(activity).setAgentWebParent(..).useDefaultIndicator().createAgentWeb()
// .ready().go(url) over a real android.webkit.WebView, its webCreator and webLifeCycle.
package com.just.agentweb

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar

class AgentWeb private constructor(val webCreator: WebCreator) {

    val webLifeCycle: WebLifeCycle = WebLifeCycle(webCreator.webView)

    companion object {
        @JvmStatic
        fun with(activity: Activity): AgentBuilder = AgentBuilder(activity)
    }

    class AgentBuilder internal constructor(private val activity: Activity) {
        fun setAgentWebParent(parent: ViewGroup, params: ViewGroup.LayoutParams): IndicatorBuilder =
            IndicatorBuilder(activity, parent, params)
    }

    class IndicatorBuilder internal constructor(
        private val activity: Activity,
        private val parent: ViewGroup,
        private val params: ViewGroup.LayoutParams
    ) {
        /** A thin progress bar along the top of the page while it loads. */
        fun useDefaultIndicator(): CommonBuilder = CommonBuilder(activity, parent, params, true)
    }

    class CommonBuilder internal constructor(
        private val activity: Activity,
        private val parent: ViewGroup,
        private val params: ViewGroup.LayoutParams,
        private val indicator: Boolean
    ) {
        fun createAgentWeb(): PreAgentWeb {
            val frame = FrameLayout(activity)
            val webView = WebView(activity)
            frame.addView(webView, FrameLayout.LayoutParams(-1, -1))
            if (indicator) {
                val bar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal)
                bar.max = 100
                val height = (3 * activity.resources.displayMetrics.density).toInt()
                frame.addView(bar, FrameLayout.LayoutParams(-1, height, Gravity.TOP))
                webView.webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        bar.progress = newProgress
                        bar.visibility = if (newProgress >= 100) ProgressBar.GONE else ProgressBar.VISIBLE
                    }
                }
            }
            parent.addView(frame, params)
            return PreAgentWeb(AgentWeb(WebCreator(webView)))
        }
    }

    class PreAgentWeb internal constructor(private val agentWeb: AgentWeb) {
        /** Sets the web view up: scripts and storage on, links open in the same view. */
        @SuppressLint("SetJavaScriptEnabled")
        fun ready(): PreAgentWeb {
            val webView = agentWeb.webCreator.webView
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.webViewClient = WebViewClient()
            return this
        }

        fun go(url: String): AgentWeb {
            agentWeb.webCreator.webView.loadUrl(url)
            return agentWeb
        }
    }

    class WebCreator internal constructor(val webView: WebView)

    class WebLifeCycle internal constructor(private val webView: WebView) {
        /** Stops the page, takes the web view out of its parent and destroys it. */
        fun onDestroy() {
            webView.stopLoading()
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.removeAllViews()
            webView.destroy()
        }
    }
}
