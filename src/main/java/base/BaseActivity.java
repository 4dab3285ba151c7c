/*
 * Each activity builds its Hilt component lazily on first request, and injects once when its
 * context becomes available, through the listener registered in the constructor. In onCreate, when
 * the application is itself a component manager, the saved-state holder comes from the component
 * manager; onDestroy clears it. View models come from Hilt's activity factory, which wraps the
 * default factory.
 */
package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of the app's injected activities (kind 0 AuthActivity, 1 MainActivity): the activity
 * component, its saved-state holder and the Hilt view-model factory. Neither activity has fields
 * to inject, so injection only builds the component.
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public final int kind;
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object lock = new Object();
    private boolean injected = false;

    public BaseActivity(int kind) {
        this.kind = kind;
        // Registered here so that inject runs as soon as the context is available during creation.
        addOnContextAvailableListener(new HiltActivityListener(this, 0));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Double-checked locking with the volatile field and the lock yields a single manager even
     * when several threads ask at once.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default view-model creation extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag makes repeated calls do nothing; only the first builds the component.
        if (!injected) {
            injected = true;
            generatedComponent();
        }
    }
}
