/*
 * Checks what the shared request pipeline turns a server envelope into. The pipeline is
 * RequestUtils.request followed by an ApiObserver. The call helper subscribes to a request and
 * collects either the envelope's entity or the ApiException into one list. It then runs the main
 * looper until something has arrived. A success envelope gives back its parsed entity. A request
 * made with a rejected token gives error code 40001, clears the stored token and starts the login
 * screen.
 */
package com.mivetia.oksports;

import static com.mivetia.oksports.TestAppApplication.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.mivetia.frame.net.ApiBaseResponse;
import com.mivetia.oksports.login.LoginActivity;
import com.mivetia.oksports.model.CommonConfigEntity;
import com.mivetia.oksports.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.cache.TokenCache;
import app.net.request.RequestUtils;
import app.net.rx.ApiException;
import app.net.rx.ApiObserver;

/** The shared API layer: envelopes become entities or ApiExceptions, and an expired session sends the user to login. */
@RunWith(RobolectricTestRunner.class)
public class ApiLayerTest {
    /**
     * Only the observer callbacks add to this list, and each test makes one call, so index 0 holds
     * that call's outcome.
     */
    private final List<Object> results = new ArrayList<>();

    private <T> void call(io.reactivex.Observable<ApiBaseResponse<T>> call, Class<T> type) {
        RequestUtils.request(call, type).subscribe(new ApiObserver<ApiBaseResponse<T>>() {
            @Override
            public void onSuccess(ApiBaseResponse<T> response, boolean processed) {
                results.add(response.getEntity());
            }

            @Override
            public void onApiError(ApiException ex) {
                results.add(ex);
            }
        });
        // The reply arrives off the main thread, so this idles the main looper until a callback
        // has added a result, and fails after ten seconds.
        await(() -> !results.isEmpty());
    }

    @Test
    public void successEnvelopeGivesItsEntity() {
        call(AppApplication.getServiceInterface().commonConfig(), CommonConfigEntity.class);
        // A field parsed from the body matches the socket address the server publishes, which
        // shows the entity was read into CommonConfigEntity.
        assertEquals(TestAppApplication.server.publicWsUrl(), ((CommonConfigEntity) results.get(0)).getIm_anonymous_server());
    }

    @Test
    public void expiredSessionIsClearedAndLoginOpens() {
        // The server rejects this token, so the user-info request fails with an error rather than
        // a success.
        TokenCache.INSTANCE.saveToken("expired");
        call(AppApplication.getServiceInterface().getUserInfo(), UserInfo.class);
        assertEquals(40001, ((ApiException) results.get(0)).code);
        assertEquals("", TokenCache.INSTANCE.getToken());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
