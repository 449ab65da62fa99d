/*
 * Exposes whether startup should START or do NOTHING.
 */
package app.start

interface StartModeProvider {
  enum class StartMode {
    START,
    NOTHING
  }

  val startMode: StartMode
}
