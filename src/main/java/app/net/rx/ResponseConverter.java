/*
 * Rx transformer that turns raw API responses into typed ones by flat-mapping each through
 * ResponseMapper, which parses the data or emits an ApiException.
 */
package app.net.rx;

import com.google.gson.reflect.TypeToken;
import com.mivetia.frame.net.ApiBaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class ResponseConverter<T> implements ObservableTransformer<Object, ApiBaseResponse<T>> {


    /**
     * When non-null, entityClass is used for parsing and typeToken is ignored; pass null here to
     * parse with the token's full generic type instead.
     */
    public final Class entityClass;
    public final TypeToken typeToken;

    public ResponseConverter(Class<T> entityClass, TypeToken<?> typeToken) {
        this.entityClass = entityClass;
        this.typeToken = typeToken;
    }

    @Override
    public ObservableSource<ApiBaseResponse<T>> apply(Observable<Object> upstream) {
        // map every response through ResponseMapper and merge the results
        return upstream.flatMap(new ResponseMapper(this));
    }
}
