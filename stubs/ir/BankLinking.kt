// The bank-linking SDK's models as R8 names them (not served): p3_2 = the session manifest.
package ir

typealias p3_2 = com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest

class l2_2

class z1_2

class a3_2
