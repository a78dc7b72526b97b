// The Firestore plugin's error mapping under its other name (errors.ErrorReporter).
package errormap

typealias ExceptionConverter = errors.ErrorReporter
