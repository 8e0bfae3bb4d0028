/*
 * Click listener that closes the given VideoRvListActivity by calling finish on it.
 */
package app.player

import android.view.View
import com.mivetia.oksports.media.VideoRvListActivity

class CloseClickListener(val activity: VideoRvListActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.finish()
    }
}
