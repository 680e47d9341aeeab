// Stand-in for JetpackMvvm (not served): finds the VM type argument of a BaseVmDbActivity/BaseVmDbFragment subclass.
package me.hgj.jetpackmvvm.base

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> viewModelClassOf(owner: Any): Class<VM> {
    var type = owner.javaClass.genericSuperclass
    // Walks up the superclasses until a ViewModel type argument turns up, whereas the library
    // reads only the direct superclass's first type argument.
    while (type != null) {
        if (type is ParameterizedType) {
            val first = type.actualTypeArguments.firstOrNull()
            if (first is Class<*> && ViewModel::class.java.isAssignableFrom(first)) {
                return first as Class<VM>
            }
            type = (type.rawType as Class<*>).genericSuperclass
        } else {
            type = (type as Class<*>).genericSuperclass
        }
    }
    throw IllegalStateException("${owner.javaClass.name} gives no ViewModel type argument")
}
