/*
 * Asks for a yes-or-no answer that is delivered through a Callback.
 */
package app.callbacks

interface BooleanRequester {

    interface Callback {
        fun onResult(result: Boolean)
    }

    fun request(callback: Callback)
}
