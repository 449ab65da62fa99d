package app.player

import ob.i_2

/**
 * Pairs the autoplay flag with an id that may be absent.
 */
data class SetNewArticleDataHolder(
      val shouldPlayWhenReady: Boolean,
      val optionalId: i_2<String>) {

}
