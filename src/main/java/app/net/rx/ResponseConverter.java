package app.net.rx;

import com.google.gson.reflect.TypeToken;

import r.b.j;
import r.b.k;

public class ResponseConverter implements k {


    public final Class entityClass;
    public final TypeToken typeToken;

    /**
     * Pass either a Class or a TypeToken; when both are set, ResponseMapper prefers entityClass.
     */
    public ResponseConverter(Class entityClass, TypeToken typeToken) {
        this.entityClass = entityClass;
        this.typeToken = typeToken;
    }

    @Override
    public j a(r.b.g upstream) {
        ResponseMapper mapper = new ResponseMapper(this);
        int bufferSize = r.b.d.a;
        r.b.t.b.b.a(mapper, "mapper is null");
        r.b.t.b.b.b(Integer.MAX_VALUE, "maxConcurrency");
        r.b.t.b.b.b(bufferSize, "bufferSize");
        // map every response through ResponseMapper and merge the results
        r.b.g mapped;
        if (upstream instanceof r.b.t.c.b) {
            Object scalar = ((r.b.t.c.b) upstream).call();
            // When call returns null, the result is r.b.t.e.b.c.a and the mapper is never invoked.
            mapped = scalar == null ? r.b.t.e.b.c.a : new r.b.t.e.b.k<>(scalar, mapper);
        } else {
            mapped = new r.b.t.e.b.e_2<>(upstream, mapper, false, Integer.MAX_VALUE, bufferSize);
        }
        return mapped;
    }
}
