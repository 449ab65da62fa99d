package app.coroutines

// Base for elements that are given their key.
public abstract class a_2(
    override val key: g_2.c_2<*>
) : g_2.b_2
