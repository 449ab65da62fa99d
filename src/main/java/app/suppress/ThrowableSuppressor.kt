/*
 * Attaches one throwable to another as suppressed through a reflectively found addSuppressed, and
 * does nothing when that method is absent. It also supplies a DefaultStrategy, and subclasses can
 * override both.
 */
package app.suppress

import app.strategy.DefaultStrategy
import app.strategy.Strategy
import java.lang.reflect.Method

open class ThrowableSuppressor {

  open fun suppress(cause: Throwable, exception: Throwable) {
    val addSuppressedMethod = ReflectionCache.addSuppressedMethod
    // Skipped when no method was found; the object's init, and so the lookup, runs once on first
    // access.
    addSuppressedMethod?.invoke(cause, exception)
  }

  open fun createStrategy(): Strategy = DefaultStrategy()

  // Looked up reflectively; each stays null when Throwable does not offer it.
  private object ReflectionCache {
    val addSuppressedMethod: Method?
    val getSuppressedMethod: Method?

    init {
      var addSuppressed: Method? = null
      var getSuppressed: Method? = null

      // The first matching method of each kind wins.
      for (method in Throwable::class.java.methods) {
        when (method.name) {
          "addSuppressed" -> {
            val params = method.parameterTypes
            // Only the overload taking exactly one Throwable parameter qualifies.
            if (addSuppressed == null && params.size == 1 && params[0] === Throwable::class.java) {
              addSuppressed = method
            }
          }
          "getSuppressed" -> if (getSuppressed == null) getSuppressed = method
        }
      }

      addSuppressedMethod = addSuppressed
      getSuppressedMethod = getSuppressed
    }
  }
}
