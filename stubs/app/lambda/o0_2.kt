// LambdaDispatcher under the R8 name that the payment sheet's lambdas use.
package app.lambda

typealias o0_2 = LambdaDispatcher
