/*
 * Compares in natural order; reversed() returns the f_2 object rather than building a new
 * comparator.
 */
package bf

internal object e_2:Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any> ,b: Comparable<Any> ):Int  {
        return a.compareTo(b)
    }
    override fun reversed():Comparator<Comparable<Any>>  {
        return f_2
     }
}
