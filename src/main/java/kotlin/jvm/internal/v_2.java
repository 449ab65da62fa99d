/*
 * Abstract one-argument base. invoke forwards to get with the same receiver, c() delegates to
 * g0_2.d with this instance, and d() is read from the result of i() after casting it to qf.e_2.
 */
package kotlin.jvm.internal;

public abstract class v_2 extends x_2 implements qf.e_2 {
    public v_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    protected qf.a_2 c() {
        return g0_2.d(this);
    }

    @Override
    public qf.g_2.a_2 d() {
        return ((qf.e_2) this.i()).d();
    }

    @Override
    public Object invoke(Object receiver) {
        return this.get(receiver);
    }
}
