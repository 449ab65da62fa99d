/*
 * Contract for anything that writes a message under a tag.
 */
package app.listener

interface LogSink {
    fun log(tag: String, message: String)
}
