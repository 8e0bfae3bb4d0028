/*
 * Base RxJava observer for API calls that splits results into success and failure paths. onNext
 * uses the response's flags to show its message as a toast or, with a live activity, as a
 * one-button alert, then calls onSuccess with whether the message was shown. onError wraps any
 * throwable into an ApiException with a code, lets the static RequestUtils.errorHandler preprocess
 * it, calls onApiError, and passes it to handleError only if nothing marked it processed.
 */
package app.net.rx;

import android.app.Activity;
import android.view.View;

import com.mivetia.frame.R;
import com.mivetia.frame.application.BaseApplication;
import com.mivetia.frame.net.ApiBaseResponse;

import java.net.ConnectException;

import gsonadapter.ToastUtils;
import app.ui.dialog.SimpleAlertDialog;
import app.net.request.RequestUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ApiObserver<T> implements Observer<T> {
    public boolean enabled = true;

    public ApiObserver() {

    }

    /**
     * The activity hosts the window dialog; observers built without one report window messages as
     * unhandled.
     */
    public ApiObserver(Activity activity) {
        this.activity = activity;
    }

    public Activity activity;

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T object) {
        boolean handled = false;
        if (object instanceof ApiBaseResponse) {
            ApiBaseResponse baseResponse = (ApiBaseResponse) object;
            // The toast flag wins: a response with both toast and window set to 1 only shows a
            // toast.
            if (baseResponse.getToast() == 1) {
                ToastUtils.showToast(baseResponse.getMsg());
                handled = true;
            } else if (baseResponse.getWindow() == 1) {
                // A missing or finishing activity cannot host a dialog, so the message stays
                // unshown and onSuccess gets false.
                if (activity == null || activity.isFinishing()) {
                    handled = false;
                } else {
                    SimpleAlertDialog alertDialog = new SimpleAlertDialog(activity);
                    // One-button alert: cancel is hidden and OK shows the done text; in
                    // SimpleAlertDialog both buttons just dismiss.
                    alertDialog.cancelButton.setVisibility(View.GONE);
                    String content = baseResponse.getMsg();
                    alertDialog.contentText.setText(content);
                    String confirm = activity.getString(R.string.done);
                    alertDialog.okButton.setText(confirm);
                    alertDialog.dialog.show();
                    handled = true;
                }
            }
        }
        // Runs for every item, including values that are not ApiBaseResponse, which always arrive
        // with processed false.
        onSuccess(object, handled);
    }

    @Override
    public void onError(Throwable throwable) {
        // The codes are -2 for HttpException, -3 for ConnectException and -1 for anything else; an
        // ApiException keeps its own code.
        ApiException ex;
        if (throwable instanceof retrofit2.HttpException) {
            ex = new ApiException(throwable, -2, BaseApplication.instance.getString(R.string.common_request_error_tip));
        } else if (throwable instanceof ApiException) {
            ex = (ApiException) throwable;
        } else if (throwable instanceof ConnectException) {
            ex = new ApiException((ConnectException) throwable, -3, BaseApplication.instance.getString(R.string.common_network_error_tip));
        } else {
            ex = new ApiException(throwable, -1, BaseApplication.instance.getString(R.string.common_request_error_tip));
        }
        // errorHandler is static and shared by all observers; when it is null, errors reach only
        // onApiError.
        if (RequestUtils.errorHandler != null) {
            RequestUtils.errorHandler.preprocessError(ex);
        }
        // preprocessError and onApiError both run before this check, so either one can set
        // isProcessed to skip handleError on the error handler.
        onApiError(ex);
        if (ex.isProcessed) {
            return;
        }
        if (RequestUtils.errorHandler != null) {
            RequestUtils.errorHandler.handleError(activity,
                    ex, ex.window, ex.toast);
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * processed is true when onNext already showed the response message as a toast or dialog.
     */
    public abstract void onSuccess(T response, boolean processed);

    /**
     * Called once per failure with the wrapped exception, whose code tells HTTP, connection, parse
     * and server errors apart.
     */
    public abstract void onApiError(ApiException ex);
}
