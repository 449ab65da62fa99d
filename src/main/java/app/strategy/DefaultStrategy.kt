package app.strategy

/**
 * The strategy ThrowableSuppressor creates unless a subclass overrides createStrategy.
 */
class DefaultStrategy : Strategy
