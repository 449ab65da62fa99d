/*
 * Lists the three main navigation tabs: discover, queue and account.
 */
package navtab

enum class MainTab {
    DISCOVER,
    QUEUE,
    ACCOUNT
}
