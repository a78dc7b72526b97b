// Stand-in for the bank-linking SDK's panel entry (not served): only passed on.
package entries

class EntryData
