/*
 * Handles the chatroom menu popup's two actions against a message and its author. onReport blocks
 * a user on this device: it adds the user id to the cached block entity, saves that entity as JSON
 * in shared preferences, and removes that user's messages from the fragment's chat adapter.
 * onBlock sends a report request for a message id and type and shows the fragment's report-success
 * dialog. Both first dismiss the fragment's reply popup, act only when ToastUtils.canClick()
 * allows, and close the menu popup when done.
 */
package app.chatroom

import app.cache.UserDataCache
import app.dialog.ChatroomMenuPopup
import app.dialog.ReportSuccessDialog
import app.net.request.RequestUtils
import app.prefs.PrefsManager
import com.google.gson.Gson
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.R
import com.mivetia.oksports.matches.chatroom.ChatroomFragment
import com.mivetia.oksports.model.local.ChatroomBlockUserEntity
import com.mivetia.oksports.model.local.chatroom.TypeUserMessageData
import gsonadapter.ToastUtils

class ChatroomBlockUserCallback(private val dialog: ChatroomMenuPopup, private val fragment: ChatroomFragment) :
    ChatroomMenuPopup.MenuCallback {
                /**
                 * The cache and the stored JSON end up holding the same entity, so the in-memory
                 * block list and the saved one agree after this call. An id that is already
                 * blocked is appended again, because users is a plain list.
                 */
                override fun onReport(user_id: String) {
                    fragment.replyPopup.dismiss()
                    if (ToastUtils.canClick()) {
                        // A missing cached entity or a null users list is replaced with an empty
                        // one, so the add below always has a list to write to.
                        var allBlockUserEntity = UserDataCache.getChatroomBlockEntity()
                        if (allBlockUserEntity == null) {
                            allBlockUserEntity = ChatroomBlockUserEntity(mutableListOf())
                        }
                        if (allBlockUserEntity.users == null) {
                            allBlockUserEntity.users = mutableListOf<String>()
                        }
                        allBlockUserEntity.users?.add(user_id)
                        // The entity already holds the new id when it is serialized, so the JSON
                        // written below includes it.
                        val json = Gson().toJson(allBlockUserEntity)
                        UserDataCache.setChatroomBlockEntity(allBlockUserEntity)
                        PrefsManager.getInstance().prefs.edit().putString("KEY_CHATROOM_BLOCK_USER_ENTITY", json).apply()
                        ToastUtils.showToast(fragment.mContext.getString(R.string.toast_chatroom_block_success))
                        if (fragment.chatAdapter != null) {
                            val toBeRemoves: MutableList<TypeUserMessageData> = mutableListOf()
                            // Every adapter item is cast to TypeUserMessageData, so the adapter
                            // must hold only that type. Matches are collected first and removed
                            // afterwards, so the list is not changed while it is being iterated.
                            for (item in fragment.chatAdapter.dataHolder.items) {
                                val typeUserMessageData = item as TypeUserMessageData
                                if (typeUserMessageData.user?.user_id == user_id) {
                                    toBeRemoves.add(typeUserMessageData)
                                }
                            }
                            // The full refresh is skipped when the blocked user had no messages on
                            // screen.
                            if (toBeRemoves.size > 0) {
                                fragment.chatAdapter.dataHolder.items.removeAll(toBeRemoves)
                                fragment.chatAdapter.notifyDataSetChanged()
                            }
                        }
                        dialog.dismiss()
                    }
                }

                override fun onBlock(msg_id: String, type: Int) {

                    fragment.replyPopup.dismiss()
                    if (ToastUtils.canClick()) {
                        // The request is sent without waiting for its result, and EmptyApiCallback
                        // discards the response. The success dialog below is shown at once,
                        // whether or not the request succeeds.
                        val request =
                            RequestUtils.request(AppApplication.getServiceInterface().reportChatMessage(msg_id, type), String::class.java)
                        request.subscribe(EmptyApiCallback())
                        dialog.dismiss()
                        ((fragment.activityPopup.value as ReportSuccessDialog?)!!.dialog.show())
                    }
                }

}
