/*
 * Reports a click on the empty area of the list selection popup to its callback's onEmptyClick.
 */
package app.view.select;

import android.view.View;

import com.mivetia.frame.view.select.ListSelectPopupView;

/**
 * 列表选择弹窗空白区域点击监听器
 */

public class ListSelectClickListener implements View.OnClickListener {
    public final ListSelectPopupView listSelectView;

    public ListSelectClickListener(ListSelectPopupView listSelectView){
        this.listSelectView = listSelectView;
    }

    @Override
    public void onClick(View v) {
        // callback is read on each click, so it can be set after construction; null means the
        // click is ignored.
        if(this.listSelectView.callback != null) this.listSelectView.callback.onEmptyClick();
    }
}
