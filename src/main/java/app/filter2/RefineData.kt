/*
 * Holds narrator and author counts with flags for showing each.
 */
package app.filter2

data class RefineData(
  val narratorsCount: Int,
  val showNarrators: Boolean,
  val authorsCount: Int,
  val showAuthors: Boolean
)
