package util

/** Kotlin's (start until end step step).toList() as an R8 outline names it. */
fun rangeList(start: Int, end: Int, step: Int): List<Int> = (start until end step step).toList()
