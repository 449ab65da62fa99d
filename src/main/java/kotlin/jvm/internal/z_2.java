/*
 * Abstract zero-argument base. invoke() with no arguments returns get(), and c() delegates to
 * g0_2.e with this instance.
 */
package kotlin.jvm.internal;

public abstract class z_2 extends b0_2 implements qf.f_2 {
    public z_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    protected qf.a_2 c() {
        return g0_2.e(this);
    }

    @Override
    public Object invoke() {
        return this.get();
    }
}
