// Stand-in for a datastore's description (not served): its file name.
package prefs

class StoreSpec(val name: String)
