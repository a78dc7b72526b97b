package attrs

import android.content.Context
import android.util.TypedValue

/** Material's MaterialAttributes.resolveOrThrow (restricted there): a theme attribute's value. */
object AttributeResolver {
    @JvmStatic
    fun resolveAttribute(attribute: Int, context: Context, name: String?): TypedValue {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(attribute, value, true)) {
            throw IllegalArgumentException("$name requires a value for the attribute ${context.resources.getResourceName(attribute)} in the theme")
        }
        return value
    }
}
