package ey

/** kotlin.jvm.functions.Function1 as the renamed lambdas name it. */
typealias OneArgFunction = Function1<Any?, Any?>
