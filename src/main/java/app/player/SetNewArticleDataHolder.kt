/*
 * Pairs an autoplay flag with an optional article id; Java sees the flag's getter as
 * isShouldPlayWhenReady.
 */
package app.player

import com.google.common.base.Optional

data class SetNewArticleDataHolder(
      @get:JvmName("isShouldPlayWhenReady") val shouldPlayWhenReady: Boolean,
      val optionalId: Optional<String>) {

}
