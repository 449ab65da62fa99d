package app.filters.load

import te.a_2
import wd.f_2

class TriggerRelay {

    /**
     * One subject per relay, so every caller of takeFirst shares the same emissions.
     */
    private val subject: a_2<Any> = a_2.J0()

    fun takeFirst(): f_2<Any> = subject.w0(1)

    /**
     * Each emit sends a new Any; the value carries no data.
     */
    fun emit() = subject.e(Any())
}
