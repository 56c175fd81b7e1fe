package app.viewmodel.ext

import java.util.WeakHashMap
import org.koin.core.definition.BeanDefinition

/** Koin 3 definitions carry no property map, so their properties are kept here. */
private val definitionProperties = WeakHashMap<BeanDefinition<*>, MutableMap<String, Any>>()
private val BeanDefinition<*>.properties get() = definitionProperties.getOrPut(this) { mutableMapOf() }

/**
 * Mark [BeanDefinition] as view model
 */
fun BeanDefinition<*>.markAsViewModel() {
    // Overwrites any earlier value under this key, so repeated calls are harmless.
    properties["isViewModel"] = true
}
