package app.payments.analytics

/** Marks an analytics event that carries no error detail. */
object Ignored
