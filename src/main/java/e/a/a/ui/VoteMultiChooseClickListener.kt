/*
 * Toggles one option of a multi-choice vote list on click, leaving the other options unchanged,
 * then redraws the adapter.
 */
package e.a.a.ui

import android.view.View
import com.mivetia.oksports.model.VoteDetailEntity
import com.mivetia.oksports.view.VoteView

class VoteMultiChooseClickListener(
    private val holder: VoteView.UnVoteListAdapter.VoteItemMultiChooseViewHolder,
    private val options: MutableList<VoteDetailEntity.VoteOpt>?,
    private val option: VoteDetailEntity.VoteOpt,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The list's get throws if position is out of range; the safe call only skips a null list.
        options?.get(position)?.let {
            // The new value flips option.selected: 1 becomes 0, and any other value becomes 1.
            it.selected = if (option.selected == 1) 0 else 1
        }
        holder.adapter.notifyDataSetChanged()
    }
}
