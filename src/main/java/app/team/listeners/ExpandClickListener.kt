/*
 * Toggles a team honor row between collapsed and expanded. It flips the arrow's selected state and
 * the nested item adapter's collapsed flag, sets the label, then redraws the nested list.
 */
package app.team.listeners

import android.view.View
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ViewholderTeamDetailInformation2Binding
import com.mivetia.oksports.favorites.team.InformationFragment
import com.mivetia.oksports.model.TeamHonorEntity

/**
 * 展开/收起点击监听器
 */
class ExpandClickListener(
    private val holder: InformationFragment.Information2Adapter.ItemViewHolder,
    value: TeamHonorEntity.HonorList.Value
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null binding skips the arrow and label, but the collapsed flag still flips and the
        // list still redraws.
        val binding: ViewholderTeamDetailInformation2Binding? = holder.mViewBinding
        binding?.let { it.ivArrow.isSelected = !it.ivArrow.isSelected }
        holder.mInformation2ItemAdapter.collapsed = !holder.mInformation2ItemAdapter.collapsed
        // This is read after the flip, so it describes the new state. Going from collapsed true to
        // false gives expand true and the txt_stowed label.
        val expand = !holder.mInformation2ItemAdapter.collapsed
        binding?.tvExpand?.let {
            it.text = if (!expand) {
                holder.itemView.context.getString(R.string.txt_expand)
            } else {
                holder.itemView.context.getString(R.string.txt_stowed)
            }
        }
        holder.mInformation2ItemAdapter.notifyDataSetChanged()
    }
}
