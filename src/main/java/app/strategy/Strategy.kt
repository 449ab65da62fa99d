package app.strategy

/**
 * What ThrowableSuppressor.createStrategy hands out.
 */
interface Strategy
