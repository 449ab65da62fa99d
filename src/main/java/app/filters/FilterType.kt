package app.filters

import app.login.factory.FilterTitleIds

/**
 * Each type carries an Int titleResource taken from FilterTitleIds.
 */
enum class FilterType(titleResource: Int) {
    PUBLISHER(FilterTitleIds.publisher),
    NARRATOR(FilterTitleIds.narrator),
    AUTHOR(FilterTitleIds.author),
    DURATION(FilterTitleIds.duration);


    val titleResource: Int = titleResource

}
