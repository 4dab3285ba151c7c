// Stand-in for the reflection flavour of viewbindingpropertydelegate, which is not served: the
// class-based viewBinding() delegates that the screens call, built on the served no-reflection
// flavour. A binding class is found by its static bind(View) and inflate(LayoutInflater).
package by.kirich1409.viewbindingdelegate

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** Binds the activity's content view, or inflates the binding when no content view is set yet. */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> ComponentActivity.viewBinding(viewBindingClass: Class<T>): ViewBindingProperty<ComponentActivity, T> =
    viewBinding { activity: ComponentActivity ->
        val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        if (content != null) {
            viewBindingClass.getMethod("bind", View::class.java).invoke(null, content) as T
        } else {
            viewBindingClass.getMethod("inflate", android.view.LayoutInflater::class.java)
                .invoke(null, activity.layoutInflater) as T
        }
    }

/** Binds the fragment's view. */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> Fragment.viewBinding(viewBindingClass: Class<T>): ViewBindingProperty<Fragment, T> =
    viewBinding { fragment: Fragment ->
        viewBindingClass.getMethod("bind", View::class.java).invoke(null, fragment.requireView()) as T
    }

inline fun <reified T : ViewBinding> Fragment.viewBinding(): ViewBindingProperty<Fragment, T> =
    viewBinding(T::class.java)
