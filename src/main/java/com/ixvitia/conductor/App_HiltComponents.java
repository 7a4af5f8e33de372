/*
 * Declares the app's dependency-injection component tree: an application-wide singleton component,
 * with a service component and an activity-retained component beneath it, an activity component
 * beneath the retained one, fragment and view components beneath the activity, and a
 * view-with-fragment component below the fragment. Each small builder module registers one child
 * component and binds its Builder to the generic Hilt builder type, which is how a parent hands
 * out children. Components implement the matching _GeneratedInjector interfaces, which decides the
 * level each Android class is injected from, and entry-point interfaces let Hilt's component
 * managers fetch child builders at runtime.
 */
package com.ixvitia.conductor;

import androidx.hilt.lifecycle.ViewModelFactoryModules;

import com.ixvitia.conductor.di.module.AbstractActivityModules;
import com.ixvitia.conductor.di.module.AbstractActivityRetainedModule;
import com.ixvitia.conductor.di.module.AbstractApplicationModule;
import com.ixvitia.conductor.di.module.AbstractFragmentModules;
import com.ixvitia.conductor.di.module.AbstractServiceModules;
import com.ixvitia.conductor.di.module.ActivityModules;
import com.ixvitia.conductor.di.module.ActivityRetainedModule;
import com.ixvitia.conductor.di.module.ApplicationModule;
import com.ixvitia.conductor.di.module.FragmentModules;
import com.ixvitia.conductor.ui.dialogue.ParentDetailDialogue_GeneratedInjector;
import com.ixvitia.conductor.ui.dialogue.ScanDialogue_GeneratedInjector;
import com.ixvitia.conductor.ui.screens.AboutFragment_GeneratedInjector;
import com.ixvitia.conductor.ui.screens.AboutUsFragment_GeneratedInjector;
import com.ixvitia.conductor.ui.screens.ConductorLoginFragment_GeneratedInjector;
import com.ixvitia.conductor.ui.screens.DashboardFragment_GeneratedInjector;
import com.ixvitia.conductor.ui.screens.LoginFragment_GeneratedInjector;
import com.ixvitia.conductor.ui.screens.MainActivity_GeneratedInjector;
import com.ixvitia.conductor.ui.screens.NfcScanFragment_GeneratedInjector;
import com.ixvitia.conductor.ui.screens.NotificationListFragment_GeneratedInjector;
import com.ixvitia.conductor.ui.screens.OTPVerificationFragment_GeneratedInjector;
import com.ixvitia.conductor.ui.screens.PivacyPolicyFragment_GeneratedInjector;
import com.ixvitia.conductor.ui.screens.QrScanFragment_GeneratedInjector;
import com.ixvitia.conductor.ui.screens.RegisterFragment_GeneratedInjector;
import com.ixvitia.conductor.ui.screens.RouteFragment_GeneratedInjector;
import com.ixvitia.conductor.ui.screens.SchoolRegisterFragment_GeneratedInjector;
import com.ixvitia.conductor.ui.screens.SosFragment_GeneratedInjector;
import com.ixvitia.conductor.ui.screens.SplashFragment_GeneratedInjector;
import com.ixvitia.conductor.ui.screens.StudentListFragment_GeneratedInjector;
import com.ixvitia.conductor.ui.screens.TechnicalSupportFragment_GeneratedInjector;
import com.ixvitia.conductor.ui.screens.TripDetailsFragment_GeneratedInjector;
import com.ixvitia.conductor.ui.screens.TripListForLoginFragment_GeneratedInjector;
import com.ixvitia.conductor.ui.screens.TripListFragment_GeneratedInjector;
import com.ixvitia.conductor.utils.fcm.FCMService_GeneratedInjector;
import com.ixvitia.conductor.utils.location.BootReceiver_GeneratedInjector;
import com.ixvitia.conductor.utils.location.GPSTracker_GeneratedInjector;
import com.ixvitia.conductor.viewmodel.AboutUsViewModel_HiltModule;
import com.ixvitia.conductor.viewmodel.ConductorViewModel_HiltModule;
import com.ixvitia.conductor.viewmodel.LoginViewModel_HiltModule;
import com.ixvitia.conductor.viewmodel.MainViewModel_HiltModule;
import com.ixvitia.conductor.viewmodel.NotificationViewModel_HiltModule;
import com.ixvitia.conductor.viewmodel.RouteViewModel_HiltModule;
import com.ixvitia.conductor.viewmodel.ScanViewModel_HiltModule;
import com.ixvitia.conductor.viewmodel.SchoolRegisterViewModel_HiltModule;
import com.ixvitia.conductor.viewmodel.SosViewModel_HiltModule;
import com.ixvitia.conductor.viewmodel.SplashViewModel_HiltModule;
import com.ixvitia.conductor.viewmodel.StudentListViewModel_HiltModule;
import com.ixvitia.conductor.viewmodel.TechnicalSupportViewModel_HiltModule;
import com.ixvitia.conductor.viewmodel.TripDetailsViewModel_HiltModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts only as a namespace for the nested components and modules, and the private constructor
 * keeps it from being instantiated.
 */
public final class App_HiltComponents {
  private App_HiltComponents() {
  }

  /**
   * Installed in ApplicationC; the subcomponents attribute makes ActivityRetainedC a child of the
   * application component, so retained components see every application binding, including
   * singletons.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC a child of the activity component, so fragments
   * resolve activity and retained bindings through their parent.
   */
  @Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager ask for a FragmentComponentBuilder via ActivityC's
     * FragmentComponentBuilderEntryPoint and receive FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so each activity component is created from, and inherits the
   * bindings of, the retained component.
   */
  @Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Resolved by ActivityComponentManager through ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in FragmentC: views that need fragment bindings get a child of the fragment
   * component rather than of the activity.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so plain views hang off the activity component and cannot see fragment
   * bindings.
   */
  @Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Reached through ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ApplicationC, so services sit directly under the application component and skip
   * the retained, activity and fragment levels.
   */
  @Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Reached through ApplicationC's ServiceComponentBuilderEntryPoint when a service is injected.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Fragment-level component: each injector listed adds an inject method for that dialogue or
   * screen, so those fragments resolve fragment, activity, retained and application bindings.
   * DefaultViewModelFactories.FragmentEntryPoint and the two ViewModel factory modules supply the
   * default ViewModel factory a fragment uses.
   */
  @Subcomponent(
      modules = {
          AbstractFragmentModules.class,
          ViewWithFragmentCBuilderModule.class,
          DefaultViewModelFactories.FragmentModule.class,
          FragmentModules.class,
          ViewModelFactoryModules.FragmentModule.class
      }
  )
  public abstract static class FragmentC implements ParentDetailDialogue_GeneratedInjector,
      ScanDialogue_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      AboutUsFragment_GeneratedInjector,
      ConductorLoginFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      NfcScanFragment_GeneratedInjector,
      NotificationListFragment_GeneratedInjector,
      OTPVerificationFragment_GeneratedInjector,
      PivacyPolicyFragment_GeneratedInjector,
      QrScanFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      RouteFragment_GeneratedInjector,
      SchoolRegisterFragment_GeneratedInjector,
      SosFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      StudentListFragment_GeneratedInjector,
      TechnicalSupportFragment_GeneratedInjector,
      TripDetailsFragment_GeneratedInjector,
      TripListForLoginFragment_GeneratedInjector,
      TripListFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // The builder that FragmentCBuilderModule binds to FragmentComponentBuilder; it is given the
    // fragment instance before build().
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Activity-level component with MainActivity_GeneratedInjector as its one injector;
   * FragmentCBuilderModule and ViewCBuilderModule make fragments and views its children.
   */
  @Subcomponent(
      modules = {
          AbstractActivityModules.class,
          ActivityModules.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          ViewModelFactoryModules.ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule; it receives the activity before
    // build().
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Retained component holding every per-ViewModel _HiltModule. Because these modules sit here and
   * not in ActivityC, a ViewModel can depend only on retained and application bindings, never on
   * activity or fragment ones. It injects no Android class itself and only exposes the activity
   * builder.
   */
  @Subcomponent(
      modules = {
          AbstractActivityRetainedModule.class,
          ActivityRetainedModule.class,
          ActivityCBuilderModule.class,
          AboutUsViewModel_HiltModule.class,
          ConductorViewModel_HiltModule.class,
          LoginViewModel_HiltModule.class,
          MainViewModel_HiltModule.class,
          NotificationViewModel_HiltModule.class,
          RouteViewModel_HiltModule.class,
          ScanViewModel_HiltModule.class,
          SchoolRegisterViewModel_HiltModule.class,
          SosViewModel_HiltModule.class,
          SplashViewModel_HiltModule.class,
          StudentListViewModel_HiltModule.class,
          TechnicalSupportViewModel_HiltModule.class,
          TripDetailsViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          AbstractApplicationModule.class,
          ApplicationModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements App_GeneratedInjector,
      BootReceiver_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Service component whose only module is AbstractServiceModules; FCMService and GPSTracker are
   * injected here and see application bindings but nothing from the activity side.
   */
  @Subcomponent(
      modules = {
          AbstractServiceModules.class
      }
  )
  public abstract static class ServiceC implements FCMService_GeneratedInjector,
      GPSTracker_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    // Bound to ServiceComponentBuilder; it receives the service instance before build().
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Declares no modules and no injectors, so it adds no bindings beyond those of its parent
   * activity component.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound to ViewComponentBuilder through ViewCBuilderModule.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Like ViewC but parented by FragmentC, so views created inside a fragment can resolve fragment
   * bindings; it also declares no modules.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder through ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
