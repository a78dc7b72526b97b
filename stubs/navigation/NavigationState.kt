// Stand-in for the bank-linking SDK's navigation state (not served): the route shown.
package navigation

class NavigationState(var route: String?)
