package tj.teztar.deliver.ui.orders

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Receives the Firebase token request: a delivered token goes to OrdersCallback with the same type
 * and target (type 1 with the orders view model sends it to the server).
 */
class TokenCompleteListener(private val type: Int, private val target: Any) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            OrdersCallback(type, target).invoke(task.result)
        }
    }
}
