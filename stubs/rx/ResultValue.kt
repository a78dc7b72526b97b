package rx

/** Result's internal `value` as the callbacks read it: the success value, else the failure. */
val Result<*>.value: Any?
    get() = if (isSuccess) getOrNull() else exceptionOrNull()
