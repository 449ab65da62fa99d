@file:JvmName("f_2")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

// Runs the function with the receiver; its result goes to the completion.
public fun <R, T> ((R, Continuation<T>) -> Any?).a(receiver: R, completion: Continuation<T>) {
    (this as suspend R.() -> T).createCoroutineUnintercepted(receiver, completion).intercepted().resumeWith(Result.success(Unit))
}
