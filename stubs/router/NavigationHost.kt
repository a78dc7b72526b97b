// Stand-in for the bank-linking SDK's navigation host (not served): its start route.
package router

class NavigationHost(val startRoute: String)
