// Stand-in for the reflection flavour of viewbindingpropertydelegate, which is not served: the
// class-based viewBinding() delegates that the screens call. A binding class is found by its
// static bind(View) and inflate(LayoutInflater).
package by.kirich1409.viewbindingdelegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

@Suppress("UNCHECKED_CAST")
private fun <T : ViewBinding> Class<T>.bind(view: View): T = getMethod("bind", View::class.java).invoke(null, view) as T

/** Binds the activity's content view, or inflates the binding when no content view is set yet. */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> ComponentActivity.viewBinding(viewBindingClass: Class<T>): ReadOnlyProperty<ComponentActivity, T> {
    var binding: T? = null
    return ReadOnlyProperty { activity, _ ->
        binding ?: run {
            val content = activity.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
            if (content != null) viewBindingClass.bind(content)
            else viewBindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, activity.layoutInflater) as T
        }.also { binding = it }
    }
}

/** Binds the fragment's current view; a new view (after the old one was destroyed) is bound anew. */
fun <T : ViewBinding> Fragment.viewBinding(viewBindingClass: Class<T>): ReadOnlyProperty<Fragment, T> {
    var binding: T? = null
    return ReadOnlyProperty { fragment, _ ->
        val view = fragment.requireView()
        binding?.takeIf { it.root === view } ?: viewBindingClass.bind(view).also { binding = it }
    }
}

inline fun <reified T : ViewBinding> Fragment.viewBinding(): ReadOnlyProperty<Fragment, T> = viewBinding(T::class.java)
