package navigation

/**
 * The onboarding activity as the host of the login steps; OnboardingModule binds it.
 */
interface LoginPresenter
