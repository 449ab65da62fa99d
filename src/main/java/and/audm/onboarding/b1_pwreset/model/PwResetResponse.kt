/*
 * Declares a class with no fields, so instances carry no data.
 */
package and.audm.onboarding.b1_pwreset.model

class PwResetResponse
