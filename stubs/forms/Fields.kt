// Stand-ins for the payments SDK's form fields (not served): the identifiers of the address
// fields, and a field's entered value.
package forms

enum class FieldIds { NAME, CITY, COUNTRY, LINE1, LINE2, POSTAL_CODE, STATE, PHONE }

class FieldEntry(val value: String?)
