/*
 * get(receiver) applies d()'s result to the receiver. The constructor passes the flag 1 unless
 * owner is a qf.b_2, in which case it passes 0.
 */
package kotlin.jvm.internal;

public class w_2 extends v_2 {
    public w_2(qf.c_2 owner, String name, String signature) {
        super(f_2.m, ((h_2) owner).b(), name, signature, !(owner instanceof qf.b_2) ? 1 : 0);
    }

    @Override
    public Object get(Object receiver) {
        return this.d().a(receiver);
    }
}
