package media

import android.view.View

/**
 * The scroll listener the ads web page screen sets on its web view. It holds nothing of the screen,
 * so it has only the scrolled view to act on, and leaves the scroll to the web view itself.
 */
class MediaRepository : View.OnScrollChangeListener {
    /**
     * Does nothing, so the web view scrolls just as it would with no listener.
     */
    override fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
    }
}
