/*
 * Shared error hooks: preprocessError runs before an observer's own handling and handleError after
 * it, receiving the window flag before the toast flag.
 */
package app.net.rx;

import android.app.Activity;

public interface ErrorHandler {
    void handleError(Activity activity, ApiException e, int window, int toast);

    void preprocessError(ApiException e);
}
