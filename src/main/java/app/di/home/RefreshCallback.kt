/*
 * Reports that a refresh either finished or failed with a message.
 */
package app.di.home

interface RefreshCallback {
    fun onFinished()

    fun onFailed(message: String)
}
