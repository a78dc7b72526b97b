// Guava's FutureCallback under the name the merged compat holder uses (served).
package loading

typealias ResultCallback<T> = com.google.common.util.concurrent.FutureCallback<T>
