package app.property

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A base class for properties that react to changes.
 */
abstract class ObservableProperty(private var value: Any?) : ReadWriteProperty<Any?, Any?> {

    /**
     * Called before the value changes. If `true` is returned, the changes are
     * also visible in the property.
     */
    abstract fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean

    /**
     * Called after the value changed.
     */
    open fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // do nothing
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        return this.value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val oldValue = this.value
        if (!this.beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        this.afterChange(property, oldValue, value)
    }

    override fun toString(): String {
        return "ObservableProperty(value=$value)"
    }
}
