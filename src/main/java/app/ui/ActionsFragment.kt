/*
 * Bottom sheet whose layout is built entirely in code. onCreateView returns an empty
 * ConstraintLayout, and onViewCreated stacks a tinted separator and two white text actions beneath
 * it. Each action sends clicks to an ActionClickListener that holds this fragment and an index, 0
 * or 1. onViewCreated adds its children to parentView, so it depends on onCreateView having
 * assigned that field first.
 */
package app.ui

import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.common.CallbackHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import tj.teztar.deliver.R

class ActionsFragment : BottomSheetDialogFragment() {

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var profileHolder: CallbackHolder
    lateinit var parentView: ConstraintLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is stored in parentView as well as returned, because onViewCreated adds its
        // children to this field rather than to the view parameter.
        parentView = ConstraintLayout(requireContext()).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            // The 30 bottom padding is in raw pixels rather than dp, so the gap below the last
            // action shrinks as screen density rises.
            setPadding(0, 0, 0, 30)
        }
        return parentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Used with COMPLEX_UNIT_SP, so both actions scale with the user's font size setting.
        val actionFontSize = 18f

        val separator = View(requireContext()).apply {
            // Width and height come from dimension resources that are already converted to pixels
            // for the current density.
            layoutParams = ConstraintLayout.LayoutParams(
                this@ActionsFragment.resources.getDimensionPixelSize(R.dimen.actions_separator_width),
                this@ActionsFragment.resources.getDimensionPixelSize(R.dimen.actions_separator_height)
            )
            id = View.generateViewId()
            background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_template_card)
            // Tinting replaces the drawable's own colour with black through backgroundTintList.
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.black))
        }

        // Constraining both start and end to the parent centres the separator horizontally
        // whenever its width is smaller than the parent's.
        separator.layoutParams = (separator.layoutParams as ConstraintLayout.LayoutParams).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = resources.getDimensionPixelSize(R.dimen.actions_separator_margin_top)
        }

        val generateGroupAction = TextView(requireContext()).apply {
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Generated ids give the constraints below something to reference; for example,
            // createNewSession uses topToBottom on this id.
            id = View.generateViewId()
            text = getString(R.string.toolbar_action_generate_group)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, actionFontSize)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            val padding = resources.getDimensionPixelSize(R.dimen.actions_padding)
            setPadding(padding, padding, padding, padding)
            // Index 0 is what tells the shared listener class that this row is the generate-group
            // action.
            setOnClickListener(ActionClickListener(this@ActionsFragment, 0))
        }

        val createNewSession = TextView(requireContext()).apply {
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            id = View.generateViewId()
            text = getString(R.string.toolbar_action_create_session)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, actionFontSize)
            setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            val padding = resources.getDimensionPixelSize(R.dimen.actions_padding)
            setPadding(padding, padding, padding, padding)
            // Index 1 marks the create-session row.
            setOnClickListener(ActionClickListener(this@ActionsFragment, 1))
        }

        generateGroupAction.layoutParams = (generateGroupAction.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Chains this row under the separator, with a top margin that makes the gap between
            // them.
            topToBottom = separator.id
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = resources.getDimensionPixelSize(R.dimen.actions_text_margin_top)
        }

        createNewSession.layoutParams = (createNewSession.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Without a top margin, this row sits flush against the first action.
            topToBottom = generateGroupAction.id
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }

        // The constraints refer to sibling ids, so all three views must share parentView to
        // resolve; the order of addView does not affect their positions.
        listOf(separator, generateGroupAction, createNewSession).forEach {
            parentView.addView(it)
        }
    }
}
