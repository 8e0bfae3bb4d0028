/*
 * Binding-only activity base: one type argument means the parent's onCreate creates no ViewModel,
 * and initView does nothing by default.
 */
package com.mivetia.frame.base;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

public abstract class ApiBaseActivity2<T  extends ViewBinding> extends ApiBaseActivity<T, ViewModel> {

    public ApiBaseActivity2() {
        super();
    }

    @Override
    public void initView() {
    }
}
