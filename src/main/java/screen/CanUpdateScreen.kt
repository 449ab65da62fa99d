package screen

import login.LoginStep

/**
 * Moves the onboarding flow to another step.
 */
interface CanUpdateScreen {
    fun updateScreen(step: LoginStep)
}
