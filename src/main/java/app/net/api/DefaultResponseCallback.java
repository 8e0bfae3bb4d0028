/*
 * Observer for API calls whose success handler only casts the result to ApiBaseResponse and whose
 * error handler does nothing.
 */
package app.net.api;

import com.mivetia.frame.net.ApiBaseResponse;

import app.net.rx.ApiException;
import app.net.rx.ApiObserver;

public class DefaultResponseCallback extends ApiObserver {
    @Override
    public void onSuccess(Object o, boolean processed) {
        ApiBaseResponse response = (ApiBaseResponse) o;

    }

    @Override
    public void onApiError(ApiException e) {

    }
}
