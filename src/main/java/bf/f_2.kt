/*
 * Compares in reverse natural order; reversed() returns e_2, so the two objects reverse into each
 * other.
 */
package bf

internal object f_2:Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any> ,b: Comparable<Any> ):Int  {
        return b.compareTo(a)
    }
    override fun reversed():Comparator<Comparable<Any>>  {
        return e_2
     }
}
