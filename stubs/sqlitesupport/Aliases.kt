package sqlitesupport

/** androidx.sqlite's SupportSQLiteQuery (served) as the cursor factory names it. */
typealias SupportQuery = androidx.sqlite.db.SupportSQLiteQuery
