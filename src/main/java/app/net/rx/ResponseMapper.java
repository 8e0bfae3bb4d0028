/*
 * Per-response step of ResponseConverter: code 1 means success and the data string is parsed with
 * the shared Gson into the response's entity; any other code, or a parse failure, becomes an
 * Observable that errors with an ApiException carrying the response's data, toast and window
 * flags.
 */
package app.net.rx;

import com.mivetia.frame.net.ApiBaseResponse;

import gsonadapter.ToastUtils;

public class ResponseMapper implements io.reactivex.functions.Function {
    public final ResponseConverter converter;

    public ResponseMapper(ResponseConverter converter) {
        this.converter = converter;
    }

    @Override
    public Object apply(Object value) {
        ApiBaseResponse response = (ApiBaseResponse) value;
        if (response.getCode() == 1) {//1成功
            try {
                // getData is parsed as JSON text with entityClass if set, otherwise with the
                // TypeToken's type.
                Object res = ToastUtils.getGson().fromJson(response.getData(), converter.entityClass != null ? converter.entityClass : converter.typeToken.getType());
                response.setEntity(res);
                // The same response object, now holding the parsed entity, is emitted once and
                // completed through ValueSource.
                return io.reactivex.Observable.create(new ValueSource(response));
            } catch (Exception ex) {//解析失败时返回错误码 -4
                ApiException apiException = new ApiException(ex.getMessage(), -4, response.getData(), response.getToast(), response.getWindow());
                // The parser's stack trace is copied so the -4 error points at where parsing
                // failed rather than at this mapper.
                apiException.setStackTrace(ex.getStackTrace());
                return io.reactivex.Observable.error(apiException);
            }
        } else {//服务器返回异常，或者业务状态非正常
            // The server's message and code pass through unchanged, so a response with code 0
            // reaches observers as ApiException.code 0.
            ApiException apiException = new ApiException(response.getMsg(), response.getCode(), response.getData(), response.getToast(), response.getWindow());
            return io.reactivex.Observable.error(apiException);
        }
    }
}
