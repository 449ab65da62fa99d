package app.login.factory

import and.audm.R

/**
 * The title string of each filter type's screen.
 */
object FilterTitleIds {
    val publisher: Int = R.string.filter_title_publisher
    val narrator: Int = R.string.filter_title_narrator
    val author: Int = R.string.filter_title_author
    val duration: Int = R.string.filter_title_duration
}
