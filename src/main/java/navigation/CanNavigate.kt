package navigation

/**
 * The onboarding activity as the screen that moves between its steps; OnboardingModule binds it.
 */
interface CanNavigate
