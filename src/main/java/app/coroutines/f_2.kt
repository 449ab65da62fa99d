@file:JvmName("f_2")

package app.coroutines

// Runs the function with the receiver; its result goes to the completion.
public fun <R, T> ((R, d_2<T>) -> Any?).a(receiver: R, completion: d_2<T>) {
    df.b_2.c(df.b_2.b(this, receiver, completion)).resumeWith(Result.success(Unit))
}
