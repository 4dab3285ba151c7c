package tj.teztar.deliver.ui.authorization.forgot


/** Gives the fragment itself (kind 0), the owner its view models are kept in. */
internal class ForgotPasswordInitializer(
    private val kind: Int,
    private val fragment: ForgotPasswordFragment
) : () -> ForgotPasswordFragment {

    override fun invoke() = fragment
}
