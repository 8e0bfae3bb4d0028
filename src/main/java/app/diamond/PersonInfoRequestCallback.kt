/*
 * Publishes the reply as the view model's avatars list; an error toasts only when its toast flag
 * is 0x01.
 */
package app.diamond

import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.model.PreAvatarEntity
import com.mivetia.oksports.more.PersonInfoViewModel
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import gsonadapter.ToastUtils

class PersonInfoRequestCallback(val viewModel: PersonInfoViewModel) : ApiObserver<ApiBaseResponse<*>>() {
    override fun onApiError(exception: ApiException?) {
        exception?.let {
            if (it.toast == 0x01) {
                ToastUtils.showToast(it.message)
            }
        }
    }

    override fun onSuccess(response: ApiBaseResponse<*>?, processed: Boolean) {
        // The element type goes unchecked, so a mismatched list fails only when an element is
        // read.
        viewModel.avatars.value = response?.entity as List<PreAvatarEntity>?
    }
}
