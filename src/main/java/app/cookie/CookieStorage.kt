/*
 * Holds the latest fetched cookie string, which stays empty until a fetch succeeds.
 */
package app.cookie

class CookieStorage {
    @Volatile
    var cookie: String = ""
}
