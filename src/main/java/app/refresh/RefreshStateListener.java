package app.refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 刷新状态监听器
 */
public interface RefreshStateListener {

    /**
     * 刷新状态发生变化
     *
     * @param layout     SmartRefreshLayout
     * @param oldState 更改之前的刷新状态
     * @param newState 更改之后的刷新状态
     */
    void onStateChanged(SmartRefreshLayout layout, RefreshState oldState, RefreshState newState);

}
