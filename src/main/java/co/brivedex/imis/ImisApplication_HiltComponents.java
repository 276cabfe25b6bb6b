/*
 * Declares the abstract Hilt component tree for the app. SingletonC hands out builders for
 * ActivityRetainedC and ServiceC, ActivityRetainedC for ActivityC, ActivityC for FragmentC and
 * ViewC, and FragmentC for ViewWithFragmentC. ViewModelC stands beside them. Each component has a
 * Builder extending Hilt's generic builder type, and each BuilderModule interface binds that
 * Builder to the generic type.
 */
package co.brivedex.imis;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import co.brivedex.imis.core.notifications.di.NotificationsEntryPoint;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class ImisApplication_HiltComponents {
  /**
   * Private so the class serves only as a namespace for the nested types.
   */
  private ImisApplication_HiltComponents() {
  }

  /**
   * Every BuilderModule interface follows this shape: bind maps a component's own Builder onto the
   * generic Hilt builder type.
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
   * Built per Service instance through service(...).
   */
  public abstract static class ServiceC implements ServiceComponent, dagger.hilt.internal.GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      ServiceComponentBuilder service(Service service);
    }
  }

  public abstract static class ViewC implements ViewComponent, dagger.hilt.internal.GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Exposes the two view model maps that Hilt's view model factory reads. Its builder takes a
   * SavedStateHandle and a ViewModelLifecycle.
   */
  public abstract static class ViewModelC implements ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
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
      ViewModelComponentBuilder viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle);
    }
  }

  /**
   * Built with the SavedStateHandleHolder that Hilt_MainActivity fetches in onCreate. It supplies
   * the builder for ActivityC.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle();

    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();

      @Override
      ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
    }
  }

  /**
   * Implements MainActivity_GeneratedInjector, the type Hilt_MainActivity.inject casts its
   * component to. It also supplies builders for its fragment and view children.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector, ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.internal.GeneratedComponent {
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewComponentBuilder viewComponentBuilder();

    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Parent of ViewWithFragmentC and supplies its own internal factory factory.
   */
  public abstract static class FragmentC implements FragmentComponent, dagger.hilt.internal.GeneratedComponent {
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

    public interface Builder extends FragmentComponentBuilder {
      FragmentComponent build();

      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, dagger.hilt.internal.GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Root component: implements ImisApplication_GeneratedInjector, which
   * Hilt_ImisApplication.hiltInternalInject casts to, and NotificationsEntryPoint.
   */
  public abstract static class SingletonC implements ImisApplication_GeneratedInjector, NotificationsEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract Set getDisableFragmentGetContextFix();

    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }
}
