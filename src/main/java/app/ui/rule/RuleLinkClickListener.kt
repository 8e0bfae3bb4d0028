/*
 * Click handler that opens the rule URL from a shared Ref in the /common/webview route via
 * ARouter, or toasts "no rule" when it is null or empty at click time.
 */
package app.ui.rule

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import gsonadapter.ToastUtils
import kotlin.jvm.internal.Ref

class RuleLinkClickListener(private val urlRef: Ref.ObjectRef<String?>) : View.OnClickListener {
    override fun onClick(v: View) {
        if (TextUtils.isEmpty(urlRef.element)) {
            ToastUtils.showToast("no rule")
        } else {
            ARouter.getInstance()
                .build("/common/webview")
                .withString("url", urlRef.element)
                .navigation()
        }
    }
}
