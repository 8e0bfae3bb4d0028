package common.core.base.selection

import android.view.View

/**
 * Tracks which of a row of views are selected, by index, and marks them selected. SINGLE keeps
 * at most one selected; MULTI toggles each on its own.
 */
class SelectionManager {
    enum class Mode { SINGLE, MULTI }

    var mode = Mode.SINGLE
    var views: List<View> = emptyList()
        private set
    val selectedIndexes = mutableListOf<Int>()

    fun setViews(vararg views: View) {
        this.views = views.toList()
        refresh()
    }

    /**
     * Indexes outside the views are still recorded, so a selection can be set before the views.
     */
    fun toggle(index: Int) {
        if (index < 0) return
        if (selectedIndexes.remove(index).not()) {
            if (mode == Mode.SINGLE) selectedIndexes.clear()
            selectedIndexes.add(index)
            selectedIndexes.sort()
        }
        refresh()
    }

    fun clear() {
        selectedIndexes.clear()
        refresh()
    }

    private fun refresh() {
        views.forEachIndexed { i, view -> view.isSelected = i in selectedIndexes }
    }
}
