/*
 * Handles a click in a single-choice vote list, keeping at most one option selected, then redraws
 * the adapter.
 */
package e.a.a.ui

import android.view.View
import com.mivetia.oksports.model.VoteDetailEntity
import com.mivetia.oksports.view.VoteView

class VoteSingleChooseClickListener(
        private val holder: VoteView.UnVoteListAdapter.VoteItemSingleChooseViewHolder,
        private val options: MutableList<VoteDetailEntity.VoteOpt>?,
        private val position: Int,
        private val option: VoteDetailEntity.VoteOpt
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Clears every other option first, so only the clicked position can remain 1.
        options?.forEachIndexed { index, vo ->
            if (index != position)
                vo.selected = 0
        }
        options?.get(position)?.let {
            // The new value flips option.selected, so clicking a selected option leaves none
            // selected.
            it.selected = if (option.selected == 1) 0 else 1
        }
        // Redraws only when a list exists, since a null list changed nothing.
        if (options != null) holder.adapter.notifyDataSetChanged()
    }

}
