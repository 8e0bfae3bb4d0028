package app.net.rx;

import r.b.j;
import r.b.k;
import r.b.m;
import r.b.t.e.b.o;

public class SchedulerTransformer implements k {
    @Override
    public j a(r.b.g upstream) {
        // The same r.b.u.a.a_5 is passed both to upstream.g and to o.
        r.b.g source = upstream.g(r.b.u.a.a_5);
        m scheduler = r.b.u.a.a_5;
        r.b.t.b.b.a(scheduler, "scheduler is null");
        // subscribe on the scheduler, then deliver results on the observe scheduler
        r.b.g subscribed = new o<>(source, scheduler);
        m observeScheduler = r.b.p.a.a.a_5;
        // A null r.b.p.a.a.a_5 throws NullPointerException here, when the transformer is applied.
        if (observeScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        return subscribed.e(observeScheduler);
    }
}
