package app.net.request;

import com.mivetia.frame.net.ApiBaseResponse;

import app.net.rx.ErrorHandler;
import app.net.rx.ResponseConverter;
import app.net.rx.SchedulerTransformer;
import io.reactivex.Observable;

/**
 * Runs an API call on the io thread, delivers on the main thread and turns each envelope into its
 * entity (or an ApiException) through ResponseConverter.
 */
public class RequestUtils {
    /**
     * Set once by the application; ApiObserver hands every failure to it.
     */
    public static ErrorHandler errorHandler;

    @SuppressWarnings("unchecked")
    public static <T> Observable<ApiBaseResponse<T>> request(Observable<?> observable, Class<T> entityClass) {
        return ((Observable<Object>) observable).compose(new SchedulerTransformer<>()).compose(new ResponseConverter<>(entityClass, null));
    }
}
