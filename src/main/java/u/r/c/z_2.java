/*
 * Checks at runtime that an object is a function of an expected arity, and raises a
 * ClassCastException with a readable message when it is not. a works out the object's arity and
 * compares it with the requested one. It asks g for getArity first, then tries the Function0 to
 * Function22 interfaces. On a mismatch a hands off to b, which builds the message and always
 * throws, so a never returns normally in that case.
 */
package u.r.c;

import u.r.b.Function0;
import u.r.b.Function1;
import u.r.b.Function10;
import u.r.b.Function11;
import u.r.b.Function12;
import u.r.b.Function13;
import u.r.b.Function14;
import u.r.b.Function15;
import u.r.b.Function16;
import u.r.b.Function17;
import u.r.b.Function18;
import u.r.b.Function19;
import u.r.b.Function2;
import u.r.b.Function20;
import u.r.b.Function21;
import u.r.b.Function22;
import u.r.b.Function3;
import u.r.b.Function4;
import u.r.b.Function5;
import u.r.b.Function6;
import u.r.b.Function7;
import u.r.b.Function8;
import u.r.b.Function9;

public class z_2 {

    // Throws a ClassCastException unless obj is a function of the given arity
    public static Object a(Object obj, int arity) {
        // g is tested first, so an object that is both a g and a FunctionN reports getArity's
        // value. Null or any other object gets -1, which fails every non-negative arity. For
        // example, a Function2 checked against arity 3 gives 2 != 3 and throws.
        int functionArity = obj instanceof g ? ((g) obj).getArity()
                : obj instanceof Function0 ? 0
                : obj instanceof Function1 ? 1
                : obj instanceof Function2 ? 2
                : obj instanceof Function3 ? 3
                : obj instanceof Function4 ? 4
                : obj instanceof Function5 ? 5
                : obj instanceof Function6 ? 6
                : obj instanceof Function7 ? 7
                : obj instanceof Function8 ? 8
                : obj instanceof Function9 ? 9
                : obj instanceof Function10 ? 10
                : obj instanceof Function11 ? 11
                : obj instanceof Function12 ? 12
                : obj instanceof Function13 ? 13
                : obj instanceof Function14 ? 14
                : obj instanceof Function15 ? 15
                : obj instanceof Function16 ? 16
                : obj instanceof Function17 ? 17
                : obj instanceof Function18 ? 18
                : obj instanceof Function19 ? 19
                : obj instanceof Function20 ? 20
                : obj instanceof Function21 ? 21
                : obj instanceof Function22 ? 22 : -1;
        if (functionArity != arity) {
            // The target type names the requested arity, not the actual one, e.g. arity 3 yields
            // "... cannot be cast to kotlin.jvm.functions.Function3".
            b(obj, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }
        return obj;
    }

    public static void b(Object obj, String targetType) {
        // A null object is reported by the word "null" instead of a class name, so building the
        // message cannot itself fail on null.
        String m = (obj == null ? "null" : obj.getClass().getName()) + " cannot be cast to " + targetType;
        ClassCastException e = new ClassCastException(m);
        Intrinsics.j(e, z_2.class.getName());
        throw e;
    }
}
