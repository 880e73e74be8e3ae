/*
 * Reads field values and calls static no-argument methods by name through Java reflection.
 * findFieldValue tries class-name and field-name pairs against a view and returns the first field
 * it can read, using getFieldValue to walk the class hierarchy.
 */
package app.util4

import android.view.View

object Reflection {

    @JvmStatic
    @Throws(NoSuchFieldException::class, IllegalAccessException::class)
    fun getFieldValue(fieldName: String, target: Any): Any? {
        val classOfSrc: Class<*> = target.javaClass
        var classToInspect: Class<*> = classOfSrc
        // Searches declared fields from the runtime class up through its superclasses, stopping
        // before Object, so private inherited fields are found; the match nearest the runtime
        // class wins.
        while (classToInspect != Any::class.java) {
            val fields = classToInspect.declaredFields
            for (field in fields) {
                if (fieldName == field.name) {
                    field.isAccessible = true
                    return field[target]
                }
            }
            classToInspect = classToInspect.superclass
        }
        throw NoSuchFieldException("Field " + fieldName + " not found for class " + classOfSrc)
    }

    fun <T> invokeStaticMethod(className: String, methodName: String, returnType: Class<T>): T? {
        val clazz = Class.forName(className)
        val method = clazz.getDeclaredMethod(methodName)
        return returnType.cast(method.invoke(null))
    }

    fun <T> findFieldValue(
        rootObject: View,
        classConditions: List<String?>,
        fieldNames: List<String>,
        returnType: Class<T>
    ): T? {
        // The two lists are paired by index; any failure, including a wrong cast, moves on to the
        // next pair.
        for (i in classConditions.indices) {
            try {
                // A null class condition matches any root class.
                if (classConditions[i] == null || rootObject.javaClass == Class.forName(classConditions[i])) {
                    return returnType.cast(getFieldValue(fieldNames[i], rootObject))
                }
            } catch (ex: Exception) { }
        }
        return null
    }
}
