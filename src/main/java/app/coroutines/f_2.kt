@file:JvmName("f_2")

package app.coroutines

import kotlin.coroutines.Continuation as d_2
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

// Runs the function with the receiver; its result goes to the completion.
public fun <R, T> ((R, d_2<T>) -> Any?).a(receiver: R, completion: d_2<T>) {
    (this as suspend R.() -> T).createCoroutineUnintercepted(receiver, completion).intercepted().resumeWith(Result.success(Unit))
}
