/*
 * Receives the chatroom match response, removes messages from blocked users, and publishes the
 * entity to the view model. Both paths clear viewModel.isLoading. On success, the entity's
 * msg_list is filtered against the user ids in the cached block entity before the entity is set on
 * viewModel.match.
 */
package app.chatroom

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.matches.chatroom.ChatroomViewModel
import com.mivetia.oksports.model.ImChatroomFootballMatchEntity
import com.mivetia.oksports.model.local.chatroom.TypeUserMessageData
import app.cache.UserDataCache
import app.net.rx.ApiException
import app.net.rx.ApiObserver

class ChatroomMatchListCallback(private val viewModel: ChatroomViewModel, activity: Activity, mActivity: Activity) :
    ApiObserver<ApiBaseResponse<ImChatroomFootballMatchEntity>>(mActivity) {
                /**
                 * The filtered list is the same object that is set into match below, so observers
                 * never see blocked users' messages. When the entity or its msg_list is null, the
                 * entity is still posted as it stands, possibly as null.
                 */
                override fun onSuccess(response: ApiBaseResponse<ImChatroomFootballMatchEntity>, processed: Boolean) {
                        viewModel.isLoading.value = false
                            val entity: ImChatroomFootballMatchEntity? = response.getEntity()
                            if (null != entity && null != entity.msg_list) {
                                val needRemovedForBlock: MutableCollection<TypeUserMessageData?> =
                                    ArrayList<TypeUserMessageData?>()
                                for (oneMsg in entity.msg_list) {
                                    // The block list is read from the cache again for every
                                    // message. A null entity or null users list keeps every
                                    // message. For example, with users = ["7"], a message from
                                    // user 7 is removed and one from user 8 is kept.
                                    val users = UserDataCache.getChatroomBlockEntity()?.users
                                    if (users != null && users.contains(oneMsg.user?.user_id)) {
                                        needRemovedForBlock.add(oneMsg)
                                    }
                                }
                                (entity.msg_list as MutableList<TypeUserMessageData?>).removeAll(needRemovedForBlock)
                            }
                        (viewModel.match as MutableLiveData<ImChatroomFootballMatchEntity?>)
                            .setValue(response.getEntity())
                }

    /**
     * On an API error only the loading flag is reset, and match keeps its previous value.
     */
    override fun onApiError(e: ApiException?) {
            viewModel.isLoading.value = false
        }
}
