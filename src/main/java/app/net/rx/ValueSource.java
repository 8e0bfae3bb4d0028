package app.net.rx;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ValueSource implements ObservableOnSubscribe {
    public final Object value;

    public ValueSource(Object value) {
        this.value = value;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {

        // Any exception while emitting is passed to the emitter's onError instead of being thrown.
        try {
            emitter.onNext(value);
            emitter.onComplete();
        } catch (Exception e) {
            emitter.onError(e);
        }

    }
}
