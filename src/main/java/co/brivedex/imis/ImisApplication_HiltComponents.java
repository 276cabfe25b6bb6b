package co.brivedex.imis;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import builders.ActivityComponentBuilder;
import builders.ActivityRetainedComponentBuilder;
import builders.FragmentComponentBuilder;
import builders.ServiceComponentBuilder;
import builders.ViewComponentBuilder;
import builders.ViewModelComponentBuilder;
import builders.ViewWithFragmentComponentBuilder;

import co.brivedex.imis.core.notifications.di.NotificationsEntryPoint;

import components.ActivityComponent;
import components.ActivityRetainedComponent;
import components.FragmentComponent;
import components.ServiceComponent;
import components.ViewComponent;
import components.ViewModelComponent;
import components.ViewWithFragmentComponent;

import factories.HiltInternalFactoryFactory;

import java.util.Map;
import java.util.Set;

import managers.SavedStateHandleHolder;

/**
 * Only holds component declarations, and the private constructor keeps it from being instantiated.
 * Each nested class is one component, and its Builder lists the inputs needed to build it.
 */
public final class ImisApplication_HiltComponents {
  private ImisApplication_HiltComponents() {
  }

  /**
   * Each BuilderModule binds a nested Builder to its general builder type, so a request for the
   * general type gets this component's builder.
   */
  public interface ViewWithFragmentCBuilderModule {

    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  public interface FragmentCBuilderModule {

    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewCBuilderModule {

    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  public interface ViewModelCBuilderModule {

    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  public interface ActivityCBuilderModule {

    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {

    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {

    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Built from a Service instance.
   */
  public abstract static class ServiceC implements components.ServiceComponent, generated.GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      ServiceComponentBuilder service(Service service);
    }
  }

  public abstract static class ViewC implements components.ViewComponent, generated.GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Needs a SavedStateHandle and a ViewModelLifecycle. It exposes the plain and assisted
   * view-model maps.
   */
  public abstract static class ViewModelC implements components.ViewModelComponent, factories.ViewModelFactoryHolder, generated.GeneratedComponent {
    @Override
    public abstract Map getHiltViewModelAssistedMap();

    @Override
    public abstract Map getHiltViewModelMap();

    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(lifecycles.ViewModelLifecycle lifecycle);
    }
  }

  /**
   * Built from a SavedStateHandleHolder, and hands out the ActivityC builder through
   * activityComponentBuilder.
   */
  public abstract static class ActivityRetainedC implements components.ActivityRetainedComponent, managers.ActivityRetainedEntryPoint, managers.ActivityRetainedEntry, generated.GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract lifecycles.ActivityRetainedLifecycle getActivityRetainedLifecycle();

    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  /**
   * Implements MainActivity_GeneratedInjector, which Hilt_MainActivity.inject casts the component
   * to. Without it that cast fails at runtime.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, components.ActivityComponent, factories.FactoryEntryPoint, factories.ActivityEntryPoint, generated.GeneratedComponent {
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract HiltInternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewComponentBuilder viewComponentBuilder();

    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Built from a Fragment, and provides its own factory and the view-with-fragment builder.
   */
  public abstract static class FragmentC implements components.FragmentComponent, generated.GeneratedComponent {
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    public abstract HiltInternalFactoryFactory getHiltInternalFactoryFactory();

    public interface Builder extends FragmentComponentBuilder {
      FragmentComponent build();

      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Built from a View within a fragment.
   */
  public abstract static class ViewWithFragmentC implements components.ViewWithFragmentComponent, generated.GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Implements ImisApplication_GeneratedInjector, which Hilt_ImisApplication casts the component
   * to when injecting. It also hands out the retained and service builders.
   */
  public abstract static class SingletonC implements ImisApplication_GeneratedInjector, NotificationsEntryPoint, managers.SingletonEntryPoint, generated.GeneratedComponent {
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract Set getDisableFragmentGetContextFix();

    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }
}
