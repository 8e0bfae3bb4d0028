/*
 * Single-method contract through which a screen supplies the view used as its status bar.
 */
package app.activity.helper;

import android.view.View;

/**
 * 这是一个接口，只声明了一个方法，用于获取视图
 * 所有实现此接口的类都必须实现getStatusBarView方法
 * 提供一种统一的方式来获取任何类型的 View，而无需知道具体的实现细节
 */
public interface ViewProvider {
    View getStatusBarView();
}
