package app.tabs;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * 此接口位于 TabLayout 扩展工具封装的底层，用于封装 TabLayout 的任意一个Tab
 * 的绑定（指 View 和 相关的数据集合对象绑定）和 Tab 选中状态改变的UI过程。
 * 泛型T必须的，用以指定 TabLayout 数据集合对象的类型。
 */

public interface TabItemBinder<T> {
    int getLayoutId();//获取自定义布局的 ID

    void updateTabStyle(TabLayout.Tab tab, boolean isSelected);//实现 Tab 选择和取消选择时候的UI变化

    void bindView(View root, T item);//将对象属性值和布局控件进行绑定
}
