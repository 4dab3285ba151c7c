/*
 * Coroutine body for submitting the registration code. The constructor captures the form values
 * and the code, and invoke passes them with the coroutine's continuation to sendRegisterRequest.
 * Returning that call's result lets the request suspend without blocking.
 */
package tj.teztar.deliver.ui.registration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine of a code submit: registers the courier of the form with the code typed.
 */
final class RegisterRequestCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final String dateOfBirth;
    private final RegistrationViewModel viewModel;
    private final String surname;
    private final String name;
    private final String patronymic;
    private final String phoneNumber;
    private final String password;
    private final int code;

    /**
     * The completion continuation is not stored. Only the form values, the view model and the code
     * are kept, in final fields.
     */
    RegisterRequestCoroutine(String dateOfBirth, RegistrationViewModel viewModel, String surname, String name, String patronymic, String phoneNumber, String password, int code, Continuation<?> completion) {
        this.dateOfBirth = dateOfBirth;
        this.viewModel = viewModel;
        this.surname = surname;
        this.name = name;
        this.patronymic = patronymic;
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.code = code;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Arguments go in the constructor's order, with dateOfBirth first and viewModel second, so
        // this order must match sendRegisterRequest's parameters.
        return RegistrationViewModelKt.sendRegisterRequest(dateOfBirth, viewModel, surname, name, patronymic, phoneNumber, password, code, continuation);
    }
}
