// Stand-ins for the payment sheet's option rows (not served): an option and a group of options.
package items

class OptionItem(val id: String)

class OptionGroup(val options: List<OptionItem>)
