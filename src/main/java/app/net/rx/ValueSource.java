package app.net.rx;

import r.b.i;

public class ValueSource implements i {
    public final Object value;

    public ValueSource(Object value) {
        this.value = value;
    }

    @Override
    public void a(r.b.h emitter) {

        // Any exception while emitting is passed to the emitter's b instead of being thrown.
        try {
            Object v = value;
            ((r.b.t.e.b.b.a) emitter).c(v);
        } catch (Exception e) {
            ((r.b.t.e.b.b.a) emitter).b(e);
        }

    }
}
