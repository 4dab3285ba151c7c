/*
 * Serves as one base class for ten injected fragment kinds, with the int passed to the constructor
 * choosing the layout and the branch taken in every overridden method. On attach, x or y first
 * builds a context wrapper once through an ensure method, then, guarded by the injected flag,
 * fetches the component from generatedComponent(), which lazily creates the single
 * FragmentComponentManager under componentLock. j() hands out that same wrapper as the fragment's
 * context, while D clones the inflater around a fresh wrapper. Only the home kind copies a
 * dependency out of the component; the other kinds fetch and cast it.
 */
package app.hilt.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.di.FragmentComponentImpl;
import app.forgot.ForgotPasswordComponent;
import app.history.HistoryComponent;
import app.home.HomeFragmentComponent;
import app.orders.OrderInfoComponent;
import app.orders.OrdersComponent;
import app.registration.RegistrationComponent;
import app.ui.listeners.ProfileComponent;
import app.ui.listeners.ProfileSettingsComponent;

import tj.teztar.deliver.services.LocationClient;
import tj.teztar.deliver.ui.authorization.AuthorizationFragment;
import tj.teztar.deliver.ui.authorization.ModerationFragment;
import tj.teztar.deliver.ui.authorization.forgot.ForgotPasswordFragment;
import tj.teztar.deliver.ui.history.HistoryFragment;
import tj.teztar.deliver.ui.home.HomeFragment;
import tj.teztar.deliver.ui.orders.OrderInfoFragment;
import tj.teztar.deliver.ui.orders.OrdersFragment;
import tj.teztar.deliver.ui.profile.ProfileFragment;
import tj.teztar.deliver.ui.profile.ProfileSettingsFragment;
import tj.teztar.deliver.ui.registration.RegistrationFragment;

/**
 * Shared base of the app's injected fragments; the constructor argument selects
 * the fragment kind, its layout and its injection path.
 */
public abstract class HiltFragmentBase extends
    ShortNamedFragment
    implements
    GeneratedComponentManager<Object> {

    /**
     * Fragment kind, fixed for the object's lifetime: 0 authorization, 1 moderation, 2 forgot
     * password, 3 history, 4 home, 5 order info, 6 orders, 7 profile, 8 profile settings, and any
     * other value registration, as the casts in x and y show. Every switch reads it, so a subclass
     * must pass the value matching its own type, or the casts there throw ClassCastException.
     */
    public final int caseIndex;

    /**
     * The layout id comes from a static helper because the superclass constructor runs before any
     * instance field, caseIndex included, is assigned.
     */
    public HiltFragmentBase(int caseIndex) {
        super(layoutId(caseIndex));
        this.caseIndex = caseIndex;
        // The lock is created here, while componentManager and componentContext stay null until
        // first use.
        componentLock = new Object();
        // Starts unset so that whichever of x or y runs first performs the one-time component
        // fetch.
        injected = false;
    }

    // Layout resource used by each fragment kind.
    private static int layoutId(int caseIndex) {
        // This switch maps values differently from the others: 1 to 9 each get their own id, while
        // 0 and every value outside 1 to 9 fall to the default id. For example caseIndex 9 returns
        // the case-9 id, while caseIndex 0 or 12 returns the default one.
        switch (caseIndex) {
            case 1:
                return 2131427409;
            case 2:
                return 2131427382;
            case 3:
                return 2131427383;
            case 4:
                return 2131427384;
            case 5:
                return 2131427457;
            case 6:
                return 2131427385;
            case 7:
                return 2131427386;
            case 8:
                return 2131427460;
            case 9:
                return 2131427461;
            default:
                return 2131427364;
        }
    }
    /**
     * Built lazily on the first generatedComponent() call. It is volatile so the double-checked lock
     * publishes a fully built instance to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor for the double-checked creation of componentManager; being final, every thread locks
     * the same object.
     */
    public final Object componentLock;
    /**
     * Context wrapper returned by j(); the shown methods assign it only while it is null, so it
     * keeps the host context seen on the first ensure call.
     */
    public ContextWrapper componentContext;
    /**
     * Captured from FragmentGetContextFix.isFragmentGetContextFixDisabled at the moment
     * componentContext is first built. j() reads it when the host context is gone.
     */
    public boolean disableGetContext;
    /**
     * Shared by x, y and injectFragment so that the component is fetched, and for the home kind
     * the dependency copied, once even when both attach callbacks run.
     */
    public boolean injected;

    /**
     * Returns the component object that the attach methods cast to a kind-specific interface.
     * Every branch, inline or through a helper method, reads the same componentManager field, so
     * the manager is built once per fragment whatever the kind. The outer null test skips locking
     * once the manager exists; the inner test stops a thread that waited on componentLock from
     * building a second one.
     */
    @Override
    public final Object generatedComponent() {
        switch (caseIndex) {
            case 0:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            case 1:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            case 2:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            // Kinds 3 to 8 take the same lazy path through one helper each; the helpers are
            // interchangeable because they share one field.
            case 3:
                return historyComponent();
            case 4:
                return homeComponent();
            case 5:
                return orderInfoComponent();
            case 6:
                return ordersComponent();
            case 7:
                return profileComponent();
            case 8:
                return profileSettingsComponent();
            // The registration kind and any unlisted index build the manager inline, like kinds 0
            // to 2 above.
            default:
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
        }
    }

    /**
     * Shares the single componentManager field with generatedComponent() and the other helpers, so
     * whichever runs first builds it.
     */
    private final Object historyComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Same lazy creation as historyComponent; called only from the kind 4 branch of
     * generatedComponent().
     */
    private final Object homeComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Same lazy creation; called only from the kind 5 branch of generatedComponent().
     */
    private final Object orderInfoComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Same lazy creation; called only from the kind 6 branch of generatedComponent().
     */
    private final Object ordersComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Same lazy creation; called only from the kind 7 branch of generatedComponent().
     */
    private final Object profileComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Same lazy creation; called only from the kind 8 branch of generatedComponent().
     */
    private final Object profileSettingsComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Wraps the superclass factory with DefaultViewModelFactories.getFragmentFactory so view
     * models created for this fragment can be supplied from the injection graph, with the
     * superclass factory passed in as the delegate.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds componentContext on the first call from the context the superclass currently reports,
     * then records the get-context flag from that same context. Both are written only while
     * componentContext is null, so a later change of host context has no effect here. The ensure
     * methods below have identical bodies; each kind calls its own.
     */
    public void ensureAuthorizationContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.j(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    /**
     * Identical to ensureAuthorizationContext; reached from the kind 1 branches of j() and x and
     * y.
     */
    public void ensureModerationContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.j(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    /**
     * Identical body; reached from the kind 2 branches of j() and x and y.
     */
    public void ensureForgotPasswordContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.j(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    /**
     * Identical body; reached from the kind 3 branches of j() and x and y.
     */
    public void ensureHistoryContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.j(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    /**
     * Identical body; reached from the kind 4 branches of j() and x and y.
     */
    public void ensureHomeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.j(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    /**
     * Identical body; reached from the kind 5 branches of j() and x and y.
     */
    public void ensureOrderInfoContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.j(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    /**
     * Identical body; reached from the kind 6 branches of j() and x and y.
     */
    public void ensureOrdersContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.j(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    /**
     * Identical body; reached from the kind 7 branches of j() and x and y.
     */
    public void ensureProfileContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.j(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    /**
     * Identical body; reached from the kind 8 branches of j() and x and y.
     */
    public void ensureProfileSettingsContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.j(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    /**
     * Identical body; reached from the registration branches of j() and x and y, which cover every
     * index outside 0 to 8.
     */
    public void ensureRegistrationContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.j(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.j());
        }
    }

    /**
     * Returns the wrapped context instead of the raw host context. When the host context is null
     * and the flag is false, it returns null without building anything. The ensure methods set the
     * flag only together with the wrapper, so a true flag means the wrapper exists and it is
     * returned even with no host. Example: before attach nothing is set, super.j() is null, and
     * null comes back.
     */
    @Override
    public final Context j() {
        switch (caseIndex) {
            case 0:
                // A null host with an unset flag means there is nothing to wrap yet; all ten
                // branches make the same test.
                if (super.j() == null && !disableGetContext) {
                    return null;
                }
                // Reached with a non-null host or a set flag; the ensure call does nothing after
                // the first time.
                ensureAuthorizationContext();
                return componentContext;
            case 1:
                if (super.j() == null && !disableGetContext) {
                    return null;
                }
                ensureModerationContext();
                return componentContext;
            case 2:
                if (super.j() == null && !disableGetContext) {
                    return null;
                }
                ensureForgotPasswordContext();
                return componentContext;
            case 3:
                if (super.j() == null && !disableGetContext) {
                    return null;
                }
                ensureHistoryContext();
                return componentContext;
            case 4:
                if (super.j() == null && !disableGetContext) {
                    return null;
                }
                ensureHomeContext();
                return componentContext;
            case 5:
                if (super.j() == null && !disableGetContext) {
                    return null;
                }
                ensureOrderInfoContext();
                return componentContext;
            case 6:
                if (super.j() == null && !disableGetContext) {
                    return null;
                }
                ensureOrdersContext();
                return componentContext;
            case 7:
                if (super.j() == null && !disableGetContext) {
                    return null;
                }
                ensureProfileContext();
                return componentContext;
            case 8:
                if (super.j() == null && !disableGetContext) {
                    return null;
                }
                ensureProfileSettingsContext();
                return componentContext;
            default:
                if (super.j() == null && !disableGetContext) {
                    return null;
                }
                ensureRegistrationContext();
                return componentContext;
        }
    }

    /**
     * Attach path that receives an Activity. The check passes only when no wrapper exists yet or
     * when FragmentComponentManager.findActivity of the existing wrapper is the same activity. A
     * second attach to a different activity therefore stops with the given message.
     */
    @Override
    public final void x(Activity activity) {
        switch (caseIndex) {
            case 0:
                // S is assigned before the check, so it stays true even when checkState throws.
                S = true;
                // The existing wrapper's activity is compared by identity, so attaching to a new
                // instance of the same activity class also fails the check.
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // The wrapper is built only after the check, so on a first attach there is nothing
                // to compare and the check passes.
                ensureAuthorizationContext();
                // The flag is set before the component is fetched, so if the cast below throws, a
                // later attach does not try again.
                if (!injected) {
                    injected = true;
                    AuthorizationComponent component = (AuthorizationComponent) generatedComponent();
                    AuthorizationFragment fragment = (AuthorizationFragment) this;
                    component.getClass();
                }
                return;
            case 1:
                S = true;
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureModerationContext();
                if (!injected) {
                    injected = true;
                    ModerationComponent component = (ModerationComponent) generatedComponent();
                    ModerationFragment fragment = (ModerationFragment) this;
                    component.getClass();
                }
                return;
            case 2:
                S = true;
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureForgotPasswordContext();
                if (!injected) {
                    injected = true;
                    ForgotPasswordComponent component = (ForgotPasswordComponent) generatedComponent();
                    ForgotPasswordFragment fragment = (ForgotPasswordFragment) this;
                    component.getClass();
                }
                return;
            case 3:
                S = true;
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureHistoryContext();
                if (!injected) {
                    injected = true;
                    HistoryComponent component = (HistoryComponent) generatedComponent();
                    HistoryFragment fragment = (HistoryFragment) this;
                    component.getClass();
                }
                return;
            case 4:
                S = true;
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureHomeContext();
                // The home kind delegates to injectFragment, which keeps the same injected guard.
                injectFragment();
                return;
            case 5:
                S = true;
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureOrderInfoContext();
                if (!injected) {
                    injected = true;
                    OrderInfoComponent component = (OrderInfoComponent) generatedComponent();
                    OrderInfoFragment fragment = (OrderInfoFragment) this;
                    component.getClass();
                }
                return;
            case 6:
                S = true;
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureOrdersContext();
                if (!injected) {
                    injected = true;
                    OrdersComponent component = (OrdersComponent) generatedComponent();
                    OrdersFragment fragment = (OrdersFragment) this;
                    component.getClass();
                }
                return;
            case 7:
                S = true;
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureProfileContext();
                if (!injected) {
                    injected = true;
                    ProfileComponent component = (ProfileComponent) generatedComponent();
                    ProfileFragment fragment = (ProfileFragment) this;
                    component.getClass();
                }
                return;
            case 8:
                S = true;
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureProfileSettingsContext();
                if (!injected) {
                    injected = true;
                    ProfileSettingsComponent component = (ProfileSettingsComponent) generatedComponent();
                    ProfileSettingsFragment fragment = (ProfileSettingsFragment) this;
                    component.getClass();
                }
                return;
            default:
                S = true;
                Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureRegistrationContext();
                if (!injected) {
                    injected = true;
                    RegistrationComponent component = (RegistrationComponent) generatedComponent();
                    RegistrationFragment fragment = (RegistrationFragment) this;
                    component.getClass();
                }
                return;
        }
    }

    /**
     * Context-based attach path: the superclass's y runs first, then the wrapper is built and the
     * one-time fetch runs. Unlike x it makes no activity check, and since it shares the injected
     * flag with x, whichever of the two runs first does the fetch.
     */
    @Override
    public final void y(Context context) {
        switch (caseIndex) {
            case 0:
                super.y(context);
                ensureAuthorizationContext();
                if (!injected) {
                    injected = true;
                    AuthorizationComponent component = (AuthorizationComponent) generatedComponent();
                    AuthorizationFragment fragment = (AuthorizationFragment) this;
                    component.getClass();
                }
                return;
            case 1:
                super.y(context);
                ensureModerationContext();
                if (!injected) {
                    injected = true;
                    ModerationComponent component = (ModerationComponent) generatedComponent();
                    ModerationFragment fragment = (ModerationFragment) this;
                    component.getClass();
                }
                return;
            case 2:
                super.y(context);
                ensureForgotPasswordContext();
                if (!injected) {
                    injected = true;
                    ForgotPasswordComponent component = (ForgotPasswordComponent) generatedComponent();
                    ForgotPasswordFragment fragment = (ForgotPasswordFragment) this;
                    component.getClass();
                }
                return;
            case 3:
                super.y(context);
                ensureHistoryContext();
                if (!injected) {
                    injected = true;
                    HistoryComponent component = (HistoryComponent) generatedComponent();
                    HistoryFragment fragment = (HistoryFragment) this;
                    component.getClass();
                }
                return;
            case 4:
                super.y(context);
                ensureHomeContext();
                // A second call after x has already run leaves the home fragment untouched because
                // of the flag.
                injectFragment();
                return;
            case 5:
                super.y(context);
                ensureOrderInfoContext();
                if (!injected) {
                    injected = true;
                    OrderInfoComponent component = (OrderInfoComponent) generatedComponent();
                    OrderInfoFragment fragment = (OrderInfoFragment) this;
                    component.getClass();
                }
                return;
            case 6:
                super.y(context);
                ensureOrdersContext();
                if (!injected) {
                    injected = true;
                    OrdersComponent component = (OrdersComponent) generatedComponent();
                    OrdersFragment fragment = (OrdersFragment) this;
                    component.getClass();
                }
                return;
            case 7:
                super.y(context);
                ensureProfileContext();
                if (!injected) {
                    injected = true;
                    ProfileComponent component = (ProfileComponent) generatedComponent();
                    ProfileFragment fragment = (ProfileFragment) this;
                    component.getClass();
                }
                return;
            case 8:
                super.y(context);
                ensureProfileSettingsContext();
                if (!injected) {
                    injected = true;
                    ProfileSettingsComponent component = (ProfileSettingsComponent) generatedComponent();
                    ProfileSettingsFragment fragment = (ProfileSettingsFragment) this;
                    component.getClass();
                }
                return;
            default:
                super.y(context);
                ensureRegistrationContext();
                if (!injected) {
                    injected = true;
                    RegistrationComponent component = (RegistrationComponent) generatedComponent();
                    RegistrationFragment fragment = (RegistrationFragment) this;
                    component.getClass();
                }
                return;
        }
    }

    /**
     * Returns a clone of the superclass inflater whose context is a wrapper around that inflater
     * and this fragment, so views inflated through it get a fragment-tied context. All ten
     * branches are identical.
     */
    @Override
    public final LayoutInflater D(Bundle savedInstanceState) {
        switch (caseIndex) {
            case 0:
                LayoutInflater inflater = super.D(savedInstanceState);
                // A new wrapper is built on every call; componentContext is neither read nor set
                // here.
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            case 1:
                LayoutInflater inflater1 = super.D(savedInstanceState);
                return inflater1.cloneInContext(FragmentComponentManager.createContextWrapper(inflater1, this));
            case 2:
                LayoutInflater inflater2 = super.D(savedInstanceState);
                return inflater2.cloneInContext(FragmentComponentManager.createContextWrapper(inflater2, this));
            case 3:
                LayoutInflater inflater3 = super.D(savedInstanceState);
                return inflater3.cloneInContext(FragmentComponentManager.createContextWrapper(inflater3, this));
            case 4:
                LayoutInflater inflater4 = super.D(savedInstanceState);
                return inflater4.cloneInContext(FragmentComponentManager.createContextWrapper(inflater4, this));
            case 5:
                LayoutInflater inflater5 = super.D(savedInstanceState);
                return inflater5.cloneInContext(FragmentComponentManager.createContextWrapper(inflater5, this));
            case 6:
                LayoutInflater inflater6 = super.D(savedInstanceState);
                return inflater6.cloneInContext(FragmentComponentManager.createContextWrapper(inflater6, this));
            case 7:
                LayoutInflater inflater7 = super.D(savedInstanceState);
                return inflater7.cloneInContext(FragmentComponentManager.createContextWrapper(inflater7, this));
            case 8:
                LayoutInflater inflater8 = super.D(savedInstanceState);
                return inflater8.cloneInContext(FragmentComponentManager.createContextWrapper(inflater8, this));
            default:
                LayoutInflater inflater9 = super.D(savedInstanceState);
                return inflater9.cloneInContext(FragmentComponentManager.createContextWrapper(inflater9, this));
        }
    }

    // Home fragment is the only kind that receives a dependency.
    public void injectFragment() {
        // Runs only once; a repeat call from the other attach path leaves the existing
        // locationClient in place.
        if (!injected) {
            injected = true;
            // The provider is reached through FragmentComponentImpl's appComponent, so the
            // component must be that class and this fragment must be a HomeFragment; for any other
            // kind the casts throw ClassCastException.
            HomeFragmentComponent component = (HomeFragmentComponent) generatedComponent();
            ((HomeFragment) this).locationClient = (LocationClient) ((FragmentComponentImpl) component).appComponent.locationClientProvider.get();
        }
    }
}
