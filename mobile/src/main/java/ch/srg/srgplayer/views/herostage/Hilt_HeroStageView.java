package ch.srg.srgplayer.views.herostage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the
 * Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_HeroStageView extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_HeroStageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs inside the constructor, before subclass property initialisers and init blocks, so those
    // may already use the injected fields.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // true makes the view look up its component from the hosting fragment, so it expects a
    // fragment's context.
    return new ViewComponentManager(this, true /* hasFragmentBindings */);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on first use, which is reached from inject() during construction.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // The guard keeps a repeated inject() from assigning the fields twice.
    if (!injected) {
      injected = true;
      ((HeroStageView_GeneratedInjector) this.generatedComponent()).injectHeroStageView(UnsafeCasts.<HeroStageView>unsafeCast(this));
    }
  }
}
