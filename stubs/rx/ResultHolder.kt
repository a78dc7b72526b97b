package rx

/** kotlin.Result as the renamed callbacks name it (boxed, cast from their argument). */
typealias ResultHolder = Result<Any?>

/** Result's internal `value` as the callbacks read it: the success value, else the failure. */
val Result<*>.value: Any?
    get() = if (isSuccess) getOrNull() else exceptionOrNull()
