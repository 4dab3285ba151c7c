package tj.teztar.deliver.ui.authorization

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.hilt.fragments.HiltFragmentBase
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import tj.teztar.deliver.databinding.ModerationFragmentBinding
import tj.teztar.deliver.ui.MainActivity

@AndroidEntryPoint
class ModerationFragment : HiltFragmentBase(1) {

    private val viewModel: AuthorizationViewModel by activityViewModels()

    private val _binding by viewBinding(ModerationFragmentBinding::class.java)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any emission switches to MainActivity, whatever its value. Observing on
        // viewLifecycleOwner stops this once the view is destroyed.
        viewModel.moderationState.observe(viewLifecycleOwner) {
            activity?.switchTo<MainActivity>()
        }
    }
}
