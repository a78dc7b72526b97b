package attrs

import android.content.Context
import android.util.TypedValue
import com.google.android.material.resources.MaterialAttributes

/** Material's MaterialAttributes.resolveTypedValueOrThrow (argument order of the R8 form): a theme attribute's value. */
object AttributeResolver {
    @JvmStatic
    fun resolveAttribute(attribute: Int, context: Context, name: String): TypedValue =
        MaterialAttributes.resolveTypedValueOrThrow(context, attribute, name)
}
