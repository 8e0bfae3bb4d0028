/*
 * Click handler for the push dialog. It routes to the jump target carried by a
 * WebSocketMessageEntity and then dismisses the AppPushDialog. Ids 0 and 1 behave the same, and
 * any other id throws.
 */
package unnamed;

import android.view.View;

import app.dialog.AppPushDialog;
import app.sports.util.misc.RouteNavigator;
import com.mivetia.oksports.model.WebSocketMessageEntity;

public final class JumpClickListener implements View.OnClickListener {

    // Selects which of the bundled click handlers runs
    public final int id;

    /**
     * Must be an AppPushDialog; it is cast when dismissing.
     */
    public final Object dialog;

    /**
     * Must be a WebSocketMessageEntity whose data is non-null, because both the jump code and jump
     * data are read from getData().
     */
    public final Object message;

    public JumpClickListener(int id, Object dialog, Object message) {
        this.id = id;
        this.dialog = dialog;
        this.message = message;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                // Navigation is started before dismissing, so the dialog closes only after the
                // route call returns without throwing.
                RouteNavigator.INSTANCE.navigateByCode(((WebSocketMessageEntity) this.message).getData().getJump_code(), ((WebSocketMessageEntity) this.message).getData().getJump_data(), false);
                ((AppPushDialog) this.dialog).dismiss2();
                return;
            case 1:
                RouteNavigator.INSTANCE.navigateByCode(((WebSocketMessageEntity) this.message).getData().getJump_code(), ((WebSocketMessageEntity) this.message).getData().getJump_data(), false);
                ((AppPushDialog) this.dialog).dismiss2();
                return;
            default:
                throw null;
        }
    }
}
