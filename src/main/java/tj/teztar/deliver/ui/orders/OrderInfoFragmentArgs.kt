package tj.teztar.deliver.ui.orders

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs

/**
 * Arguments of the order-info screen, in the shape Safe Args gives them: "id" (the order) and, for
 * an active order, "isActive".
 */
class OrderInfoFragmentArgs(private val arguments: Map<String, Any?>) : NavArgs {

    val id: String
        get() = arguments["id"] as String

    fun toBundle(): Bundle = bundleOf(*arguments.toList().toTypedArray())

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = OrderInfoFragmentArgs(bundle.keySet().associateWith { bundle.get(it) })
    }
}
