/*
 * Saves an item by returning its saveValue(); the scope argument is ignored.
 */
package app.actions

import kotlin.jvm.internal.Lambda

object ItemSaver:Lambda<Any?>(2),(Any?, Any?) -> Any?{override fun invoke(scope:Any?,item:Any?): Any?{return(item as SaveableItem).saveValue()}}
