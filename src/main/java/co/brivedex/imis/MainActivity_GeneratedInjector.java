package co.brivedex.imis;

/**
 * The activity component implements this, and Hilt_MainActivity.inject casts the component to it
 * to inject the activity's members.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
