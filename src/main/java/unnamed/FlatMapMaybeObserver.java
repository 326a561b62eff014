/*
 * The constructor fixes the mode, and each field takes a different role per mode. In mode 0 the
 * three callbacks come from static fields of m48, this AtomicReference holds the upstream
 * disposable, and each terminal signal first marks that reference DISPOSED. In mode 1 the upstream
 * disposable is kept in the upstream field instead. Success values go through the mapper, and the
 * resulting source is subscribed with a jw1 wrapping this; completion and errors pass straight to
 * the downstream observer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maybe observer with two modes: mode 0 forwards the signals to callbacks, mode 1 maps a success value to
 * another Maybe source and subscribes to it.
 */
public final class FlatMapMaybeObserver extends AtomicReference implements aj4, ou1 {
    /**
     * Success callback in mode 0; downstream observer in mode 1.
     */
    public final Object downstream;
    /**
     * Error callback in mode 0; function to the next Maybe source in mode 1.
     */
    public final Object mapper;
    public final int mode;
    /**
     * Completion callback in mode 0; upstream disposable in mode 1, stored by d and disposed by c.
     */
    public Object upstream;

    public FlatMapMaybeObserver() {
        this.mode = 0;
        mg0 onSuccess = m48.t;
        uf0 onError = m48.u;
        hg0 onComplete = m48.s;
        this.downstream = onSuccess;
        this.mapper = onError;
        this.upstream = onComplete;
    }
    
    public FlatMapMaybeObserver(aj4 downstream, pv2 selector) {
        this.mode = 1;
        this.downstream = downstream;
        this.mapper = selector;
    }

    @Override
    public final void a() {
        switch (this.mode) {
            case 0: {
                lazySet(uu1.DISPOSED);
                try {
                    ((hg0) this.upstream).getClass();
                } catch (Throwable th) {
                    // A Throwable from this step goes to sh0.O and then m48.U instead of
                    // propagating out of a.
                    sh0.O(th);
                    m48.U(th);
                }
                return;
            }
            default: {
                ((aj4) this.downstream).a();
                return;
            }
        }
    }

    @Override
    public final void b(Object t) {
        int i = this.mode;
        Object obj = this.downstream;
        switch (i) {
            case 0: {
                lazySet(uu1.DISPOSED);
                try {
                    ((mg0) obj).getClass();
                } catch (Throwable th) {
                    sh0.O(th);
                    m48.U(th);
                }
                return;
            }
            default: {
                ki4 ki4Var;
                try {
                    // Only Exception is caught, so an Error thrown by the mapper escapes b.
                    Object apply = ((pv2) this.mapper).apply(t);
                    xl9.W(apply, "The mapper returned a null MaybeSource");
                    ki4Var = (ki4) apply;
                } catch (Exception e) {
                    sh0.O(e);
                    ((aj4) obj).onError(e);
                    return;
                }
                // If the value held in this reference is already disposed, the mapped source is
                // dropped without being subscribed.
                if (!uu1.b((ou1) get())) {
                    ki4Var.b(new jw1(this));
                }
                return;
            }
        }
    }

    @Override
    public final void c() {
        switch (this.mode) {
            case 0: {
                uu1.a(this);
                return;
            }
            default: {
                // Mode 1 disposes this reference first, then the upstream disposable.
                uu1.a(this);
                ((ou1) this.upstream).c();
                return;
            }
        }
    }

    @Override
    public final void d(ou1 ou1Var) {
        switch (this.mode) {
            case 0: {
                uu1.e(this, ou1Var);
                return;
            }
            default: {
                // The new disposable is stored and this handed downstream only when uu1.f accepts
                // it.
                if (uu1.f((ou1) this.upstream, ou1Var)) {
                    this.upstream = ou1Var;
                    ((aj4) this.downstream).d(this);
                }
                return;
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.mode) {
            case 0: {
                lazySet(uu1.DISPOSED);
                try {
                    ((uf0) this.mapper).accept(th);
                } catch (Throwable th2) {
                    sh0.O(th2);
                    // f11 carries both the original error and the callback's failure to m48.U.
                    m48.U(new f11(th, th2));
                }
                return;
            }
            default: {
                ((aj4) this.downstream).onError(th);
                return;
            }
        }
    }
}
