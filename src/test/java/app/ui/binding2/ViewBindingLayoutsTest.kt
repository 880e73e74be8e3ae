package app.ui.binding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.objectweb.asm.AnnotationVisitor
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.FieldVisitor
import org.objectweb.asm.Opcodes
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.zenrevan.android.customerapp.RootActivity
import com.zenrevan.android.customerapp.TestPorterApplication

/**
 * Every view binding in the build inflates its layout and finds each view it declares non-null: through its own
 * inflate(LayoutInflater, ViewGroup, boolean), or, for a binding that only binds, through the layout that
 * build/res/genres.py wrote for it (src/test/resources/binding-layouts.txt). A layout that holds a view class not in
 * the build yet can't inflate here, and a binding with no known layout ("-") has nothing to inflate: both are listed
 * as not covered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestPorterApplication::class)
// As StartTest: the app loads its native config library, which the JVM lets one Robolectric sandbox load, so the tests
// that start the app share one sandbox (the same graphics mode)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewBindingLayoutsTest {

    private val appPackage = "com.zenrevan.android.customerapp"

    @Test
    fun `every binding in the build inflates its layout and sets its views`() {
        val rClass = "${appPackage.replace('.', '/')}/R.class"
        val classes = File(javaClass.classLoader!!.getResource(rClass)!!.toURI()).path.removeSuffix(rClass).let(::File)
        val bindOnly = javaClass.getResourceAsStream("/binding-layouts.txt")!!.bufferedReader().readLines()
            .filter { it.isNotBlank() && !it.startsWith("#") }
            .associate { it.substringBefore(' ') to it.substringAfter(' ') }
        // Bottom sheets take their window from the activity, and the RIB views want the app's own, so the views
        // are inflated in a RootActivity (built, not started)
        val context = Robolectric.buildActivity(RootActivity::class.java).get().apply {
            setTheme(Class.forName("$appPackage.R\$style").getField("AppTheme").getInt(null))
        }
        val inflater = LayoutInflater.from(context)

        val failures = mutableListOf<String>()
        val notCovered = mutableListOf<String>()
        var inflated = 0
        classes.walk()
            .filter { it.isFile && it.name.endsWith(".class") && '$' !in it.name }
            .filter { !it.path.contains("/androidx/viewbinding/") }
            .map { it to it.readBytes() }
            .filter { (_, bytes) -> String(bytes, Charsets.ISO_8859_1).contains("androidx/viewbinding/ViewBinding") }
            .forEach { (file, bytes) ->
                val name = file.relativeTo(classes).path.removeSuffix(".class").replace(File.separatorChar, '.')
                val type = Class.forName(name, false, javaClass.classLoader)
                if (!ViewBinding::class.java.isAssignableFrom(type) || type.isInterface || Modifier.isAbstract(type.modifiers)) {
                    return@forEach
                }
                if (bindOnly[name] == "-") {
                    notCovered += "$name: no layout"
                    return@forEach
                }
                try {
                    val inflate = type.methods.firstOrNull {
                        it.name == "inflate" && Modifier.isStatic(it.modifiers) && it.parameterTypes.contentEquals(
                            arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        )
                    }
                    val binding = if (inflate != null) {
                        inflate.invoke(null, inflater, FrameLayout(context), false)
                    } else {
                        val layout = bindOnly[name] ?: error("no layout for this bind-only binding")
                        val id = Class.forName("$appPackage.R\$layout").getField(layout).getInt(null)
                        type.getMethod("bind", View::class.java).invoke(null, inflater.inflate(id, FrameLayout(context), false))
                    }
                    val unset = nonNullFields(bytes).filter { type.getField(it).get(binding) == null }
                    if (unset.isNotEmpty()) failures += "$name: unset $unset" else inflated++
                } catch (e: Throwable) {
                    val cause = if (e is InvocationTargetException) e.targetException else e
                    val missing = generateSequence(cause) { it.cause }.firstOrNull { it is ClassNotFoundException }
                    if (missing != null) notCovered += "$name: ${missing.message} is not in the build" else failures += "$name: $cause"
                }
            }

        println("view bindings: $inflated inflated, ${failures.size} failed, ${notCovered.size} not covered")
        notCovered.forEach { println("not covered: $it") }
        assertTrue("no binding found under $classes", inflated > 0)
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /** The public instance fields of a binding class that are not annotated @Nullable (a CLASS-retained annotation). */
    private fun nonNullFields(bytes: ByteArray): List<String> {
        val fields = mutableListOf<String>()
        ClassReader(bytes).accept(object : ClassVisitor(Opcodes.ASM9) {
            override fun visitField(access: Int, name: String, descriptor: String, signature: String?, value: Any?): FieldVisitor? {
                if (access and Opcodes.ACC_PUBLIC == 0 || access and Opcodes.ACC_STATIC != 0) return null
                return object : FieldVisitor(Opcodes.ASM9) {
                    var nullable = false
                    override fun visitAnnotation(descriptor: String, visible: Boolean): AnnotationVisitor? {
                        if (descriptor.endsWith("/Nullable;")) nullable = true
                        return null
                    }
                    override fun visitEnd() {
                        if (!nullable) fields += name
                    }
                }
            }
        }, ClassReader.SKIP_CODE)
        return fields
    }
}
