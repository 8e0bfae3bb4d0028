/*
 * Click handler that routes to "/favorite/competition/detail" with the HomeScheduleRank's mid. It
 * opens tab 0 for id 0 and tab 3 for id 1.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.mivetia.oksports.model.local.HomeScheduleRank;

public final class HomeScheduleCompetitionClickListener implements View.OnClickListener {

    // Selects which of the bundled click handlers runs
    public final int id;

    /**
     * Both ids cast this to HomeScheduleRank and read getMId, so a different type fails at click
     * time.
     */
    public final Object item;

    public HomeScheduleCompetitionClickListener(int id, Object item) {
        this.id = id;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ARouter.getInstance().build("/favorite/competition/detail").withString("mid", ((HomeScheduleRank) this.item).getMId()).withInt("tabIndex", 0).navigation();
                return;
            case 1:
                ARouter.getInstance().build("/favorite/competition/detail").withString("mid", ((HomeScheduleRank) this.item).getMId()).withInt("tabIndex", 3).navigation();
                return;
            default:
                // Ids other than 0 and 1 throw a NullPointerException.
                throw null;
        }
    }
}
