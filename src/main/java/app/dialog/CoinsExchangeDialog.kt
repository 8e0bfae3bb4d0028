/*
 * A full-width bottom sheet for confirming a coin-store exchange, built from the orderEntity the
 * caller sets. An address tap reports the order's address id, and the create-address link closes
 * the sheet and then notifies the callback. OK submits one item whose address or note depends on
 * the goods type. Every action goes through callBack, so the sheet itself sends nothing.
 */
package app.dialog

import android.app.Activity
import android.graphics.Paint
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import app.ui.dialog.BaseDialog
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.DialogCoinsStoreExchangeBinding
import com.mivetia.oksports.model.OrderConfirmEntity
import gsonadapter.ToastUtils

class CoinsExchangeDialog(activity: Activity?) : BaseDialog(activity, R.style.BottomDialog) {
    val binding: DialogCoinsStoreExchangeBinding = DialogCoinsStoreExchangeBinding.inflate(LayoutInflater.from(activity))
    var callBack: ExchangeCallback? = null

    init {
        SparseArray<String>()

        val root = binding.getRoot()
        contentView = root
        dialog.setContentView(root)

        // The activity must be non-null here, because the !! throws otherwise.
        setWidth(ToastUtils.getScreenWidth(activity!!))
        setGravity2(Gravity.BOTTOM)

        binding.tvChangeAddress.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        binding.tvChangeAddress.setOnClickListener{
            if (this.callBack != null) {
                // Reports 0 as the address id when no order entity has been set.
                this.callBack!!.onAddressSelected(
                    if (orderEntity != null) orderEntity!!.address_id else 0
                )
            }
        }

        binding.ivClose.setOnClickListener{dismiss2()}

        binding.tvCreateAddress.setOnClickListener{
            dismiss2()
            if (this.callBack != null) {
                this.callBack!!.onExchangeSubmitted()
            }
        }

        // Does nothing until orderEntity is set. A null goods_id is sent as an empty string, and
        // the count is always 1.
        binding.tvOk.setOnClickListener {
            if (orderEntity != null) {
                val goodsId =
                    if (orderEntity!!.goods_id != null) orderEntity!!.goods_id else ""

                // Type 1 sends the stored addressId with no note. Any other type sends no address
                // and the text of the note field.
                if(orderEntity!!.goods_type == 1){
                    if (this.callBack != null) {
                        this.callBack!!.onExchangeConfirmed(
                            goodsId!!,
                            1,
                            this.addressId,
                            null
                        )
                    }
                }else {
                    if (this.callBack != null) {
                        this.callBack!!.onExchangeConfirmed(
                            goodsId!!,
                            1, null,
                            binding.etNote.getText().toString()
                        )
                    }
                }
            }
        }
    }

    var addressId: Int? = null
    var orderEntity: OrderConfirmEntity? = null

    interface ExchangeCallback {
        fun onAddressSelected(addressId: Int)

        fun onExchangeSubmitted()

        fun onExchangeConfirmed(goodsId: String, count: Int, addressId: Int?, note: String?)
    }
}
