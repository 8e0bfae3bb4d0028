/*
 * Bottom dialog for choosing an avatar. It spans the screen width and shows a horizontal list of
 * preset avatars loaded with Glide, along with take-photo, choose-from-album and close buttons.
 * Every tap is forwarded through the optional callback, and nothing in this class dismisses the
 * dialog, so the caller decides when to close it. Callers fill avatarAdapter with PreAvatarEntity
 * items and set callback. While callback is null, every tap does nothing.
 */
package com.mivetia.oksports.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import app.ui.dialog.BaseDialog
import gsonadapter.ToastUtils
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.databinding.DialogAvatarChooseBinding
import com.mivetia.oksports.databinding.LayoutItemAvatarBinding
import com.mivetia.oksports.model.PreAvatarEntity

class AvatarChooseBottomDialog(act: Activity): BaseDialog(act) {
    private lateinit var binding: DialogAvatarChooseBinding
    lateinit var avatarAdapter: AvatarListAdapter
    /**
     * Listeners read this at tap time, so it can be assigned at any point after construction.
     */
    var callback: Callback2? = null

    init {
        binding = DialogAvatarChooseBinding.inflate(LayoutInflater.from(act))
        setContent(binding.root)
        setWidth(ToastUtils.getScreenWidth(activity))
        setGravity2(Gravity.BOTTOM)

        binding.rvRecommendAvatar.layoutManager = LinearLayoutManager(
            act, LinearLayoutManager.HORIZONTAL, false
        )
        avatarAdapter = AvatarListAdapter(act)
        // The callback receives the entity's avatar field, while the list shows its url. A null
        // item makes the !! throw a NullPointerException.
        avatarAdapter.itemClickListener = object : BaseRecyclerViewAdapter.OnItemClickListener<PreAvatarEntity> {
            override fun onItemClick(view: View?, data: PreAvatarEntity?, position: Int) {
                val avatarEntity = data as PreAvatarEntity?
                callback?.onAvatarSelected(avatarEntity!!.avatar)
            }
        }
        binding.rvRecommendAvatar.adapter = avatarAdapter
        binding.rvRecommendAvatar.addItemDecoration(AvatarDecoration())

        binding.ivClose.setOnClickListener { callback?.onClose() }
        binding.btnTakePhotos.setOnClickListener { callback?.onTakePhoto() }
        binding.btnChooseFromAlbum.setOnClickListener { callback?.onChooseFromAlbum() }
    }

    /**
     * Nested rather than inner, so it holds no reference to the dialog; items come from the caller
     * through dataHolder.
     */
    class AvatarListAdapter(context: Context): BaseRecyclerViewAdapter<PreAvatarEntity>(context) {

        override fun createItemViewHolder(
            group: ViewGroup?,
            i: Int
        ): BaseViewHolder<PreAvatarEntity, LayoutItemAvatarBinding> {
            val binding = LayoutItemAvatarBinding.inflate(LayoutInflater.from(context), group, false)
            return AvatarViewHolder(binding)
        }

        override fun bindItemViewHolder(
            holder: BaseViewHolder<Any, ViewBinding>?,
            i: Int
        ) {
            // Binds by index from dataHolder.items and passes the whole list cast to List<Any>.
            // Because generics are erased, AvatarViewHolder receives the PreAvatarEntity
            // unchanged.
            holder?.onBindPayloads(dataHolder.items[i], i, dataHolder.items as List<Any>)
        }

        inner class AvatarViewHolder(
            viewBinding: LayoutItemAvatarBinding
        ) : BaseViewHolder<PreAvatarEntity, LayoutItemAvatarBinding>(viewBinding) {
            override fun onBindPayloads(data: PreAvatarEntity?, i: Int, items: MutableList<PreAvatarEntity>?) {
                if (data != null) {
                    // Glide.with(itemView) ties the load to the view's lifecycle. Loading into
                    // civAvatar replaces any earlier request on a recycled holder.
                    Glide.with(itemView).load(data.url).into(mViewBinding.civAvatar)

                }
            }
        }

    }

    class AvatarDecoration: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Horizontal spacing: the first item gets 15dp on the left, the last gets 22dp on the
            // left and 15dp on the right, and the others get 22dp on the left. With three items
            // the offsets are 15, 22, and 22 plus 15. A single item matches the first branch only,
            // so it gets no right margin.
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                outRect.set(ToastUtils.dp2px(parent.context, 15), 0, 0, 0)
            } else if (position == parent.adapter?.itemCount?.minus(1)) {
                outRect.set(ToastUtils.dp2px(parent.context, 22), 0, ToastUtils.dp2px(parent.context, 15), 0)
            } else {
                outRect.set(ToastUtils.dp2px(parent.context, 22), 0, 0, 0)
            }
        }
    }

    /**
     * Receives every user action from the dialog; onAvatarSelected gets the chosen entity's avatar
     * string.
     */
    interface Callback2 {
        fun onAvatarSelected(avatar: String)
        fun onTakePhoto()
        fun onChooseFromAlbum()
        fun onClose()
    }
}
